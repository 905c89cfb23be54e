package app.callbacks2;

import android.content.Intent;
import android.os.RemoteException;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.database.entity.EntityLocation;
import com.rallerix.grgrider.domains.ProfileDataModel;
import com.rallerix.grgrider.network.response.DefaultResponseNetwork;
import com.rallerix.grgrider.screens.OthersActivity;
import com.rallerix.grgrider.screens.StatusActivity;
import com.rallerix.grgrider.screens.dashboard.MapFragment;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;

import app.databinding.RegisterFormBinding;
import broadcast.BroadcastManager;
import camera.ExceptionUtils;
import dynamic.DynamiteObjectWrapper;
import icons.IconFactory;
import mapdelegate.MapDelegate;
import maps.GoogleMapWrapper;
import markers.MarkerConfig;
import messaging.AddressResultRenderer;
import runtime.NullChecks;
import text.StringUtils;
import ui.ViewHelper;

import java.util.List;

/**
 * One observer serves four screens, and type selects the branch. The target and emitted value must
 * match it: 0 others, 1 status, 2 map, and any other value registration documents. A mismatch
 * throws ClassCastException.
 */
public final class ViewModelObserver implements Observer {
    public final int type;
    public final Object target;

    public ViewModelObserver(
            final Object target,
            final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object noname) {
        final int type = this.type;
        switch(type) {
            default : {
                final RegisterDocumentAttachmentActivity instance = (RegisterDocumentAttachmentActivity) target;
                final Boolean isValid = (Boolean) noname;
                final int initialValue = RegisterDocumentAttachmentActivity.initialValue;
                NullChecks.requireNotNullParameter(instance, "this$0");
                NullChecks.requireNotNullValue(isValid, "isValid");
                // A false validation result does nothing. A null one fails the check above.
                if (!isValid) {
                    break;
                }
                final RegistrationInfo info = instance.registrationInfo;
                // With no registrationInfo the form copy is skipped, but the requireNotNull below
                // still receives it before submitting.
                if (info != null) {
                    RegisterFormBinding binding = instance.mBinding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    // Each value is trimmed text. The binding is re-read and re-checked before
                    // every field.
                    info.setLicenseId(StringUtils.trim(String.valueOf(binding.mobileEdit.getText())).toString());
                    RegisterFormBinding binding2 = instance.mBinding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    info.setPlateNumber(StringUtils.trim(String.valueOf(binding2.btnRegistration.getText())).toString());
                    RegisterFormBinding binding3 = instance.mBinding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    info.setModel(StringUtils.trim(String.valueOf(binding3.lastNameEdit.getText())).toString());
                    RegisterFormBinding binding4 = instance.mBinding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    info.setBrand(StringUtils.trim(String.valueOf(binding4.emailEdit.getText())).toString());
                    RegisterFormBinding binding5 = instance.mBinding;
                    if (binding5 == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    info.setColor(StringUtils.trim(String.valueOf(binding5.confirmEdit.getText())).toString());
                    RegisterFormBinding binding6 = instance.mBinding;
                    if (binding6 == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    info.setLicenseIdAttachment(StringUtils.trim(String.valueOf(binding6.firstNameEdit.getText())).toString());
                    RegisterFormBinding binding7 = instance.mBinding;
                    if (binding7 == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    info.setOfficialReceiptAttachment(StringUtils.trim(String.valueOf(binding7.addressEdit.getText())).toString());
                    RegisterFormBinding binding8 = instance.mBinding;
                    if (binding8 == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    info.setCertificateRegistrationAttachment(StringUtils.trim(String.valueOf(binding8.passwordEdit.getText()))
                            .toString());
                    RegisterFormBinding binding9 = instance.mBinding;
                    if (binding9 == null) {
                        NullChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    info.setVaccinationCardAttachment(StringUtils.trim(String.valueOf(binding9.zipEdit.getText())).toString());
                }
                final AuthenticationViewModel viewModel = (AuthenticationViewModel) instance.viewModelDelegate.getValue();
                final RegistrationInfo info2 = instance.registrationInfo;
                NullChecks.requireNotNull(info2);
                // Submits only after every field has been copied into info2.
                viewModel.onSubmitApplication(instance, info2);
                break;
            }
            case 2 : {
                final MapFragment instance2 = (MapFragment) target;
                final List list = (List) noname;
                final int initialState = MapFragment.INITIAL_STATE;
                NullChecks.requireNotNullParameter(instance2, "this$0");
                // Does nothing for a null or empty list, or before the map is set. Only the first
                // location is used.
                if ((list != null && !list.isEmpty()) && instance2.mGoogleMap != null) {
                    final LatLng latLng1 = ((EntityLocation) list.get(0)).getLatLng();
                    final GoogleMapWrapper googleMapWrapper = instance2.mGoogleMap;
                    if (googleMapWrapper == null) {
                        NullChecks.throwUninitialized("mGoogleMap");
                        throw null;
                    }
                    // The map is cleared before adding the marker, so only one rider marker
                    // remains.
                    try {
                        ((MapDelegate) googleMapWrapper.delegate).clear();
                    } catch (RemoteException e) {
                        // The remote failure is rethrown unchecked, because onChanged cannot
                        // declare RemoteException.
                        throw new RuntimeRemoteException(e);
                    }
                    final GoogleMapWrapper googleMapWrapper1 = instance2.mGoogleMap;
                    if (googleMapWrapper1 == null) {
                        NullChecks.throwUninitialized("mGoogleMap");
                        throw null;
                    }
                    final MarkerConfig markerConfig = new MarkerConfig();
                    if (latLng1 == null) {
                        // A location without coordinates aborts the update after the map has
                        // already been cleared.
                        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                    }
                    markerConfig.position = latLng1;
                    // 0.5, 0.5 centres the icon on the position instead of hanging it from its
                    // bottom edge.
                    markerConfig.anchorU = 0.5f;
                    markerConfig.anchorV = 0.5f;
                    markerConfig.icon = IconFactory.fromResource(R.drawable.ic_rider);
                    googleMapWrapper1.addMarker(markerConfig);
                    final GoogleMapWrapper googleMapWrapper2 = instance2.mGoogleMap;
                    if (googleMapWrapper2 == null) {
                        NullChecks.throwUninitialized("mGoogleMap");
                        throw null;
                    }
                    // Fixed zoom used every time the location updates.
                    final float n = 13.5f;
                    final ViewHelper latLngZoom = ExceptionUtils.latLngZoom(latLng1, n);
                    try {
                        ((MapDelegate) googleMapWrapper2.delegate).moveCamera((DynamiteObjectWrapper) latLngZoom.wrapped);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                break;
            }
            case 1 : {
                final StatusActivity statusActivity = (StatusActivity) target;
                final DefaultResponseNetwork defaultResponseNetwork = (DefaultResponseNetwork) noname;
                final int requestNone = StatusActivity.REQUEST_NONE;
                NullChecks.requireNotNullParameter(statusActivity, "this$0");
                // The message is shown for every response. A null response throws
                // NullPointerException here.
                final String message = defaultResponseNetwork.getMessage();
                AddressResultRenderer.showMessage(statusActivity, message);
                final boolean status = defaultResponseNetwork.getStatus();
                // Only a successful status broadcasts and closes the screen.
                if (!status) {
                    break;
                }
                final Intent intent = new Intent("ACTION_STATUS");
                intent.putExtra("INTENT_IS_AUTO_MAP_REDIRECT", true);
                final BroadcastManager broadcastManager = statusActivity.mBroadcastManager;
                if (broadcastManager != null) {
                    // The broadcast is sent before finish so receivers get it while this activity
                    // still exists.
                    broadcastManager.sendBroadcast(intent);
                    statusActivity.finish();
                } else {
                    NullChecks.throwUninitialized("mBroadcastManager");
                    throw null;
                }
                break;
            }
            case 0 : {
                final OthersActivity othersActivity = (OthersActivity) target;
                final ProfileDataModel data = (ProfileDataModel) noname;
                final int defaultValue = OthersActivity.DEFAULT_VALUE;
                // Profile updates do nothing beyond this parameter check.
                NullChecks.requireNotNullParameter(othersActivity, "this$0");
                break;
            }
        }
    }
}
