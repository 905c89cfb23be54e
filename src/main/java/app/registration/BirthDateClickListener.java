/*
 * Opens a Material date picker titled Birth Date when the birthday control is clicked. The
 * confirmed selection goes to a DatePickerSelectionListener built on the same binding with the
 * argument 2.
 */
package app.registration;

import android.view.View;

import app.dashboard.callbacks.DatePickerSelectionListener;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AuthenticationBinding;

public final class BirthDateClickListener extends Lambda implements Function1 {

    public final RegisterBasicInfoActivity activity;
    public final AuthenticationBinding mBinding;

    public BirthDateClickListener(AuthenticationBinding basicInfoBinding, RegisterBasicInfoActivity registerBasicInfoActivity) {
        super(1);
        this.activity = registerBasicInfoActivity;
        this.mBinding = basicInfoBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        RegisterBasicInfoActivity registerBasicInfoActivity = this.activity;
        builder.setTitleText("Birth Date");
        // The allowed date range comes from the activity's defaultState holder, not from this
        // listener.
        builder.setCalendarConstraints((CalendarConstraints) registerBasicInfoActivity.defaultState.getValue());
        // The picker opens on today's date, given in UTC milliseconds as MaterialDatePicker
        // expects.
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        MaterialDatePicker<Long> picker = builder.build();
        // The chosen date is handled by that listener, which receives the binding rather than the
        // activity.
        picker.addOnPositiveButtonClickListener(new DatePickerSelectionListener(this.mBinding, 2));
        // The picker is shown through the activity's fragment manager under the tag datePicker.
        picker.show(this.activity.getSupportFragmentManager(), "datePicker");
        return Unit.INSTANCE;
    }
}
