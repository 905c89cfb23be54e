/*
 * One checked-change listener class serves three kinds of control, chosen by kind: 0 for a Chip, 1
 * for the accept-order toggle on HomeFragment, and any other value for a registration form's
 * checkbox. target is cast to the type that matches kind, so a wrong pairing fails with
 * ClassCastException on the first change.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.RegisterFormBinding;
import app.ui.AddressResultRenderer;
import app.util.AppUtils;

import com.google.android.material.chip.Chip;
import com.rallerix.grgrider.screens.dashboard.HomeFragment;
import com.rallerix.grgrider.services.RiderTrackingService;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0 -> checkedChanged(compoundButton, isChecked);
            case 1 -> acceptOrderChanged(isChecked);
            default -> documentCheckChanged(isChecked);
        }

    }

    private void checkedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = (Chip)target;
        // Material's Chip forwards to its inner listener itself; that listener is private to Chip,
        // so nothing is forwarded here.
    }

    // Shows or hides the pending order views and starts or stops the tracking service.
    private void acceptOrderChanged(boolean isChecked) {
        HomeFragment fragment = (HomeFragment) target;
        // The view model gets the new state before any view or service changes, on both branches.
        fragment.getFirebaseViewModel().setAcceptOrder(isChecked);
        if (isChecked) {
            View recyclerView = fragment.mBinding.recyclerView;
            recyclerView.setVisibility(View.VISIBLE);
            View pendingOrderText = fragment.mBinding.textNumber;
            pendingOrderText.setVisibility(View.VISIBLE);
            Context context = fragment.requireContext();
            // The running check prevents a second startService, and if the service is already
            // running the user sees a message instead.
            if (!AppUtils.INSTANCE.isServiceRunning(context)) {
                fragment.requireContext().startService(new Intent(fragment.requireContext(), RiderTrackingService.class));
            } else {
                AddressResultRenderer.showMessage(fragment, "Tracking service was already started");
            }
            // put takes the value first and the key second, so true is stored under
            // SP_ACCEPT_ORDER.
            fragment.sharedPrefs.put(Boolean.TRUE, "SP_ACCEPT_ORDER");
        } else {
            View recyclerView = fragment.mBinding.recyclerView;
            recyclerView.setVisibility(View.GONE);
            View pendingOrderText = fragment.mBinding.textNumber;
            pendingOrderText.setVisibility(View.GONE);
            Context context = fragment.requireContext();
            if (AppUtils.INSTANCE.isServiceRunning(context)) {
                fragment.requireContext().stopService(new Intent(fragment.requireContext(), RiderTrackingService.class));
            }
            // Only the off branch touches the order payload view model, dropping any pending order
            // it holds.
            fragment.getOrderPayloadViewModel().clearPendingOrder();
            fragment.sharedPrefs.put(Boolean.FALSE, "SP_ACCEPT_ORDER");
        }
    }

    private void documentCheckChanged(boolean isChecked) {
        RegisterFormBinding binding = (RegisterFormBinding) target;
        // The submit button is enabled exactly while the box is checked, and unchecking disables
        // it again.
        binding.submitButton.setEnabled(isChecked);
    }
}
