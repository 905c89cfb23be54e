/*
 * Positive-button handler shared by three date pickers, with the field to fill chosen by kind.
 * Kinds 0 and 1 treat target as a FilterBottomSheetFragment and fill its start or end field, and
 * any other kind treats target as an AuthenticationBinding and fills the birthday field. Every
 * branch formats the picked milliseconds with AppUtils.formatTimestamp before showing them. A
 * target of the wrong type fails with a ClassCastException when the click arrives.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.callbacks2.CommonHelpers;
import app.databinding.AuthenticationBinding;
import app.databinding.FilterDialogBinding;
import app.util.AppUtils;

public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
   /**
    * Selects the branch: 0 is the filter start date, 1 is the filter end date, and any other value
    * is the birthday field.
    */
   public final int kind;
   /**
    * Either the filter fragment or the auth binding, depending on kind.
    */
   public final Object target;

   public DatePickerSelectionListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onPositiveButtonClick(Object selection) {
      switch (this.kind) {
         // Start date of the filter sheet
         case 0: {
            FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) this.target;
            Long millis = (Long) selection;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(millis, "it");
            // The formatted start is also stored in startDate, because the end picker later parses
            // it to build its constraints and its preselected day.
            String formatted = fragment.startDate = AppUtils.INSTANCE.formatTimestamp(millis);
            FilterDialogBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            binding.startEditText.setText(formatted);
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            // A start date now exists, so the end field is enabled and the end picker can be
            // opened.
            binding.endEditText.setEnabled(true);
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            binding.startLayout.setError(null);
            return;
         }
         // End date of the filter sheet
         case 1: {
            FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) this.target;
            Long millis = (Long) selection;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(millis, "it");
            // The end date only goes into the text field and is not kept on the fragment;
            // FilterClickHandler reads it back from the field.
            String formatted = AppUtils.INSTANCE.formatTimestamp(millis);
            FilterDialogBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            binding.endEditText.setText(formatted);
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            binding.endLayout.setError(null);
            return;
         }
         // Birthday field
         default: {
            AuthenticationBinding authBinding = (AuthenticationBinding) this.target;
            Long millis = (Long) selection;
            Intrinsics.checkNotNullParameter(authBinding, "$this_apply");
            TextView birthdayView = authBinding.birthdayInput;
            Intrinsics.checkNotNullExpressionValue(millis, "it");
            birthdayView.setText(AppUtils.INSTANCE.formatTimestamp(millis.longValue()));
            // Passes the birth-date layout to CommonHelpers.setFieldError with a null message and
            // false, once a date has been picked.
            CommonHelpers.setFieldError(authBinding.birthDateLayout, "textInputLayoutBirthday", null, false);
            return;
         }
      }
   }
}
