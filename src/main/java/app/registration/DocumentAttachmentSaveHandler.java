/*
 * Handles saving on the document-attachment registration screen as a one-argument Kotlin function
 * that takes a View. It copies the trimmed text of nine form fields into the activity's
 * registrationInfo. It then sets RESULT_OK with that object as the INTENT_REGISTRATION_INFO extra.
 * Finally it finishes the screen unless termsWebView is visible, in which case it only clears the
 * binding's loading flag. The activity's mBinding must be set, since every read of it throws when
 * it is null.
 */
package app.registration;

import android.content.Intent;
import android.view.View;

import app.databinding.RegisterFormBinding;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DocumentAttachmentSaveHandler extends Lambda implements Function1 {
    public final RegisterDocumentAttachmentActivity activity;

    public DocumentAttachmentSaveHandler(RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity) {
        // An arity of 1 matches Function1: invoke receives exactly one argument.
        super(1);
        this.activity = registerDocumentAttachmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null argument throws here, before any field or result is written.
        Intrinsics.checkNotNullParameter(view, "it");
        RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity = this.activity;
        RegistrationInfo registrationInfo = registerDocumentAttachmentActivity.registrationInfo;
        // When registrationInfo is null, the copying is skipped, but the result below is still
        // set, with a null extra.
        if (registrationInfo != null) {
            RegisterFormBinding registerFormBinding = registerDocumentAttachmentActivity.mBinding;
            if (registerFormBinding != null) {
                // Field mapping: mobileEdit to licenseId, cityEdit to plateNumber, lastNameEdit to
                // model, emailEdit to brand, confirmEdit to color, firstNameEdit to
                // licenseIdAttachment, addressEdit to officialReceiptAttachment, passwordEdit to
                // certificateRegistrationAttachment and zipEdit to vaccinationCardAttachment. Each
                // value is trimmed, so "  AB 123 " is saved as "AB 123".
                registrationInfo.setLicenseId(StringsKt.trim(String.valueOf(registerFormBinding.mobileEdit.getText())).toString());
                // mBinding is reread from the activity before each field. A null at any step
                // throws after the earlier fields were already written, and no result is set.
                RegisterFormBinding registerFormBinding2 = this.activity.mBinding;
                if (registerFormBinding2 != null) {
                    registrationInfo.setPlateNumber(StringsKt.trim(String.valueOf(registerFormBinding2.cityEdit.getText())).toString());
                    RegisterFormBinding registerFormBinding3 = this.activity.mBinding;
                    if (registerFormBinding3 != null) {
                        registrationInfo.setModel(StringsKt.trim(String.valueOf(registerFormBinding3.lastNameEdit.getText())).toString());
                        RegisterFormBinding registerFormBinding4 = this.activity.mBinding;
                        if (registerFormBinding4 != null) {
                            registrationInfo.setBrand(StringsKt.trim(String.valueOf(registerFormBinding4.emailEdit.getText())).toString());
                            RegisterFormBinding registerFormBinding5 = this.activity.mBinding;
                            if (registerFormBinding5 != null) {
                                registrationInfo.setColor(StringsKt.trim(String.valueOf(registerFormBinding5.confirmEdit.getText())).toString());
                                RegisterFormBinding registerFormBinding6 = this.activity.mBinding;
                                if (registerFormBinding6 != null) {
                                    registrationInfo.setLicenseIdAttachment(StringsKt.trim(String.valueOf(registerFormBinding6.firstNameEdit.getText())).toString());
                                    RegisterFormBinding registerFormBinding7 = this.activity.mBinding;
                                    if (registerFormBinding7 != null) {
                                        registrationInfo.setOfficialReceiptAttachment(StringsKt.trim(String.valueOf(registerFormBinding7.addressEdit.getText())).toString());
                                        RegisterFormBinding registerFormBinding8 = this.activity.mBinding;
                                        if (registerFormBinding8 != null) {
                                            registrationInfo.setCertificateRegistrationAttachment(StringsKt.trim(String.valueOf(registerFormBinding8.passwordEdit.getText())).toString());
                                            RegisterFormBinding registerFormBinding9 = this.activity.mBinding;
                                            if (registerFormBinding9 != null) {
                                                registrationInfo.setVaccinationCardAttachment(StringsKt.trim(String.valueOf(registerFormBinding9.zipEdit.getText())).toString());
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                // A null mBinding at the first read throws before any field or result is written.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        // -1 is Activity.RESULT_OK. The result is set before the visibility check, so it is in
        // place whether or not the screen finishes.
        this.activity.setResult(-1, new Intent().putExtra("INTENT_REGISTRATION_INFO", this.activity.registrationInfo));
        RegisterFormBinding registerFormBinding10 = this.activity.mBinding;
        if (registerFormBinding10 != null) {
            View view2 = registerFormBinding10.termsWebView;
            // Throws if the binding's termsWebView is null.
            Intrinsics.checkNotNullExpressionValue(view2, "mBinding.termsWebView");
            // i stays 1 unless the terms web view is VISIBLE. So the screen finishes only when
            // that view is INVISIBLE or GONE.
            int i = 1;
            if (view2.getVisibility() == View.VISIBLE) {
                i = 0;
            }
            if (i != 0) {
                // Finishing delivers the result set above to the screen that launched this one.
                this.activity.finish();
            } else {
                // The web view is showing: clear the loading state instead of closing the screen
                RegisterFormBinding registerFormBinding11 = this.activity.mBinding;
                if (registerFormBinding11 != null) {
                    // The result set above stays in place and is delivered if the screen finishes
                    // later.
                    registerFormBinding11.setLoading(Boolean.valueOf(false));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Unit.INSTANCE is the no-value result that the Function1 contract returns.
            return Unit.INSTANCE;
        }
        // Reached only when mBinding is null after the result was set. The screen then neither
        // finishes nor clears loading.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
