/*
 * One Observer class serves five call sites, chosen by the kind given at construction. Kind 0
 * reports a feedback submission, 1 an issue report, 2 a customer order from the home fragment, and
 * 3 a registration with documents. Any other kind forwards non-null values to a wrapped observer
 * and then clears the source. Each branch casts owner, viewModel and the emitted value to its own
 * types, so the constructor arguments must match the kind or the first change throws
 * ClassCastException.
 */
package app.aboutus.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.rallerix.grgrider.domains.CustomerOrderResponseModel;
import com.rallerix.grgrider.screens.CustomerOrderActivity;
import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;
import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;
import com.rallerix.grgrider.screens.dashboard.HomeFragment;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel;

import app.dashboard.callbacks.CustomerOrderIntentExtras;
import app.dashboard.callbacks.DefaultUnitAction;
import app.databinding.OrdersBaseBinding;
import app.lifecycle.ObservableState;
import app.ui.AddressResultRenderer;
import app.orderdialog.CommonDialog;
import app.registration.NavigateToLoginAction;
import app.network.NetworkResponse;
import kotlin.jvm.internal.Intrinsics;

/** Observer shared by several screens; kind selects which one it serves. */
public final class ActivityObserver implements Observer {
    /**
     * Branch selector: 0 to 3 pick a screen, and any other value picks the single-delivery
     * wrapper.
     */
    public final int kind;
    /**
     * Holds the activity or fragment for kinds 0 to 3, and the downstream Observer for the default
     * branch.
     */
    public final Object owner; 
    /**
     * Holds a view model that is only null-checked for kinds 0 to 3, and the ObservableState that
     * is reset for the default branch.
     */
    public final Object viewModel;
    public ActivityObserver(final int kind_, final Object owner_, final Object viewModel_) {
        kind =  kind_;
        owner = owner_;
        viewModel = viewModel_;
    }

    @Override
    public final void onChanged(final Object value_) {
        Object result = value_;
        switch (this.kind) { 
            case 0 :{
                final FeedbackActivity this$0 = (FeedbackActivity) owner;
                final AboutUsViewModel this_apply = (AboutUsViewModel) viewModel;
                // The response is cast without a null check, so a null emission throws
                // NullPointerException when status is read.
                final NetworkResponse networkResponse = (NetworkResponse) result;

                final int n = FeedbackActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // A true status shows a fixed success title, otherwise the server message.
                // FeedbackDialogCallback receives the response, so the OK action can depend on the
                // outcome.
                CommonDialog.showCommonDialog(this$0, networkResponse.status ? "Feedback Submitted" : networkResponse.message, "", "OK", new FeedbackDialogCallback(networkResponse, this$0), "AboutUsViewModel");
            } break; 
            case 1 :{
                    final ReportIssueActivity this$01 = (ReportIssueActivity) owner;
                    final AboutUsViewModel this_apply2 = (AboutUsViewModel) viewModel;
                    final NetworkResponse networkResponse2 = (NetworkResponse) result;
                    final int n = ReportIssueActivity.zeroValue;
                    Intrinsics.checkNotNullParameter(this$01, "this$0");
                    Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                    // ReportIssueDialogCallback finishes the activity on OK only when status is
                    // true, so a failed report keeps the form open for another try.
                    CommonDialog.showCommonDialog(this$01, networkResponse2.status ? "Report Submitted" : networkResponse2.message, "", "OK", new ReportIssueDialogCallback(networkResponse2, this$01), "AboutUsViewModel");
                } break; 
            case 2 : {
                    final HomeFragment this$02 = (HomeFragment) owner;
                    final OrderPayloadViewModel this_apply3 = (OrderPayloadViewModel) viewModel;
                    final CustomerOrderResponseModel customerOrderResponseModel = (CustomerOrderResponseModel)result;
                    final int n = HomeFragment.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Intrinsics.checkNotNullParameter(this_apply3, "$this_apply");
                    // A null order response is ignored: no message is shown and the progress bar
                    // is left as it is.
                    if (customerOrderResponseModel != null) {
                        // On success the message is shown, CustomerOrderIntentExtras fills the
                        // intent from the response, and the order screen is started with request
                        // code -1, so no result returns.
                        if (customerOrderResponseModel.getStatus()) {
                            AddressResultRenderer.showMessage(this$02, customerOrderResponseModel.getMessage());
                            final ComponentActivity requireActivity = this$02.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            final CustomerOrderIntentExtras invoke = new CustomerOrderIntentExtras(customerOrderResponseModel);
                            final Intent intent = new Intent(requireActivity, CustomerOrderActivity.class);
                            invoke.invoke(intent);
                            requireActivity.startActivityForResult(intent, -1, null);
                        }
                        else {
                            // On failure the server message is shown with DefaultUnitAction on OK,
                            // and the progress bar is hidden. A missing binding throws as an
                            // uninitialized property.
                            final Context requireContext = this$02.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            CommonDialog.showCommonDialog(requireContext, customerOrderResponseModel.getMessage(), null, "OK", DefaultUnitAction.INSTANCE, "OrderPayloadViewModel");
                            final OrdersBaseBinding mBinding = this$02.mBinding;
                            if (mBinding != null) {
                                final View progressBar = mBinding.progressBar;
                                Intrinsics.checkNotNullExpressionValue(progressBar, "mBinding.progressBar");
                                progressBar.setVisibility(View.GONE);
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    }
                } break;     
                case 3 : {
                    final RegisterDocumentAttachmentActivity this$03 = (RegisterDocumentAttachmentActivity) owner;
                    final AuthenticationViewModel this_apply4 = (AuthenticationViewModel) viewModel;
                    final NetworkResponse networkResponse3 = (NetworkResponse) value_;
                    final int n = RegisterDocumentAttachmentActivity.initialValue;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    Intrinsics.checkNotNullParameter(this_apply4, "$this_apply");
                    // On success a fixed dialog is shown whose OK runs NavigateToLoginAction with
                    // the response; otherwise only the server message is shown through
                    // AddressResultRenderer.
                    if (networkResponse3.status) {
                        CommonDialog.showCommonDialog(this$03, "Registration submitted!", "Please wait for your application to be accepted in few days in email that you provided.", "OK", new NavigateToLoginAction(networkResponse3, this$03), "AuthenticationViewModel");
                    }
                    else {
                        AddressResultRenderer.showMessage(this$03, networkResponse3.message);
                    }
                } break;    
            default :{

                final Observer observer = (Observer) owner;
                final ObservableState this$0 = (ObservableState) viewModel;
                final int b = ObservableState.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(observer, "$observer");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Deliver each value once, then clear it.
                if (value_ != null) {
                    observer.onChanged(value_);
                    this$0.setValue(null);
                }
            }
        }
    }
}
