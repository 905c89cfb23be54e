package app.registration;

import android.view.View;

import app.dashboard.callbacks.DatePickerSelectionListener;
import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.i0_2;
import com.google.android.material.datepicker.m0_2;
import com.google.android.material.datepicker.x;
import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;
import hb.KotlinUnit;
import functions.Function1;
import sb.KotlinLambda;
import sb.NullChecks;
import app.databinding.BasicInfoBinding;

/**
 * Builds and shows a new date picker on each click of the birth date field.
 */
public final class BirthDateClickListener extends KotlinLambda implements Function1 {

    public final RegisterBasicInfoActivity activity;
    public final BasicInfoBinding mBinding;

    public BirthDateClickListener(BasicInfoBinding basicInfoBinding, RegisterBasicInfoActivity registerBasicInfoActivity) {
        super(1);
        this.activity = registerBasicInfoActivity;
        this.mBinding = basicInfoBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkNotNullParameter((View) obj, "it");
        x.d builder = new x.d<>(new i0_2());
        RegisterBasicInfoActivity registerBasicInfoActivity = this.activity;
        builder.d = "Birth Date";
        builder.c = 0;
        // The builder value comes from the activity's defaultState on each click.
        builder.b = (a_2) registerBasicInfoActivity.defaultState.getValue();
        int i = x.Z;
        builder.e = m0_2.d().getTimeInMillis();
        x picker = builder.a();
        // The selection listener receives this screen's binding and the value 2.
        picker.z.add(new DatePickerSelectionListener(this.mBinding, 2));
        // Shown on the activity's fragment manager under the tag "datePicker".
        picker.k(this.activity.getSupportFragmentManager(), "datePicker");
        return KotlinUnit.INSTANCE;
    }
}
