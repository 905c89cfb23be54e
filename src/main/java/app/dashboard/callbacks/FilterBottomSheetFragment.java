/*
 * Bottom sheet that collects a status and a start/end date range and passes them to the caller's
 * three-argument callback. onCreateView inflates the binding, restores the status highlight and
 * the end field's enabled state from selectedStatus and startDate, and wires five click handlers.
 * The two date handlers open MaterialDatePicker dialogs, and DatePickerSelectionListener writes
 * each result into the text fields and, for the start date, into startDate. The filter handler
 * checks both fields, passes the values to filterCallback, clears all state and dismisses the
 * sheet. Every access to binding throws an uninitialized-property exception if onCreateView has
 * not yet run.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import app.databinding.FilterDialogBinding;
import app.ui.AddressResultRenderer;
import app.util.ViewClickBinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import app.util.AppUtils;

public final class FilterBottomSheetFragment extends HiltBottomSheetFragmentBase {
   /**
    * Set in onCreateView and replaced each time the view is inflated again; every use checks it
    * for null first.
    */
   public FilterDialogBinding binding;
   /**
    * Called as (status, start text, end text) once both dates are filled in; the status may be an
    * empty string if no status button was pressed.
    */
   public final Function3 filterCallback;
   /**
    * Formatted start date, or "" when none is picked. DatePickerSelectionListener kind 0 writes
    * it, the end picker parses it, onCreateView uses it to enable the end field, and a successful
    * filter clears it.
    */
   public String startDate;
   /**
    * Text of the last status button pressed, or "" for none; onCreateView uses it to restore which
    * button is highlighted.
    */
   public String selectedStatus;
   public final Lazy dateConstraints;

   /**
    * Both strings start empty, so a freshly created sheet shows no highlight and keeps the end
    * field disabled.
    */
   public FilterBottomSheetFragment(Function3 filterCallback) {
      this.filterCallback = filterCallback;
      this.startDate = "";
      this.selectedStatus = "";
      // Constraints for the start date picker, built on first use
      this.dateConstraints = LazyKt.lazy(DateConstraintsInitializer.INSTANCE);
   }

   // Highlights either the "complete" or the "cancel" status button
   public final void updateButtonColors(boolean completeSelected) {
      Context context;
      FilterDialogBinding current;
      if (completeSelected) {
         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            current.completeButton.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.colorPrimary));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            current.completeButton.setTextColor(context.getColor(com.rallerix.grgrider.R.color.white));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            current.cancelButton.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.white));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            current.cancelButton.setTextColor(context.getColor(com.rallerix.grgrider.R.color.black));
         }
      } else {
         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            current.completeButton.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.white));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            current.completeButton.setTextColor(context.getColor(com.rallerix.grgrider.R.color.black));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            current.cancelButton.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.colorPrimary));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            current.cancelButton.setTextColor(context.getColor(com.rallerix.grgrider.R.color.white));
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates without attaching to the container; the root returned below becomes the sheet's
      // content.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.rallerix.grgrider.R.layout.layout_bottom_sheet_filter_type, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf\u2026          false\n        )");
      // The binding is stored before any later step, because every later step reads it through the
      // field.
      View root = (this.binding = (FilterDialogBinding) inflated).getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
      // Re-applies the highlight when a status was already chosen: a value that matches
      // "Completed" exactly (the match is whole-string and case-sensitive) highlights complete,
      // and any other non-empty value highlights cancel.
      if (this.selectedStatus.length() > 0) {
         String status = this.selectedStatus;
         Pattern pattern = Pattern.compile("Completed");
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
         Intrinsics.checkNotNullParameter(status, "input");
         this.updateButtonColors(pattern.matcher(status).matches());
      }

      FilterDialogBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }
      // The end date can only be picked once a start date is set
      current.endEditText.setEnabled(this.startDate.length() != 0);

      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }
      MaterialButton completeButton = current.completeButton;
      Intrinsics.checkNotNullExpressionValue(completeButton, "mBinding.buttonComplete");
      // Click handlers are bound again on every inflation because each inflation creates new
      // views.
      ViewClickBinder.bindClick(completeButton, new ButtonCompleteClickHandler());

      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }
      MaterialButton cancelButton = current.cancelButton;
      Intrinsics.checkNotNullExpressionValue(cancelButton, "mBinding.buttonCancel");
      ViewClickBinder.bindClick(cancelButton, new ButtonCancelClickHandler());

      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }
      TextInputEditText startInput = current.startEditText;
      Intrinsics.checkNotNullExpressionValue(startInput, "mBinding.textInputEditTextStart");
      ViewClickBinder.bindClick(startInput, new StartDatePickerClickHandler());

      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }
      TextInputEditText endInput = current.endEditText;
      Intrinsics.checkNotNullExpressionValue(endInput, "mBinding.textInputEditTextEnd");
      ViewClickBinder.bindClick(endInput, new EndDatePickerClickHandler());

      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mBinding");
         throw null;
      }
      Button filterButton = current.filterButton;
      Intrinsics.checkNotNullExpressionValue(filterButton, "mBinding.buttonFilter");
      ViewClickBinder.bindClick(filterButton, new FilterClickHandler());
      return root;
   }

   /**
    * Records the complete button's label as the status and highlights that button.
    */
   final class ButtonCompleteClickHandler extends Lambda implements Function1 {
      public ButtonCompleteClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         Intrinsics.checkNotNullParameter((View) view, "it");
         FilterBottomSheetFragment fragment = FilterBottomSheetFragment.this;
         FilterDialogBinding current = fragment.binding;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
         }
         // Stores the label text rather than a fixed value, so the onCreateView check depends on
         // this text being "Completed".
         fragment.selectedStatus = current.completeButton.getText().toString();
         FilterBottomSheetFragment.this.updateButtonColors(true);
         return Unit.INSTANCE;
      }
   }

   /**
    * Records the cancel button's label as the status and highlights that button.
    */
   final class ButtonCancelClickHandler extends Lambda implements Function1 {
      public ButtonCancelClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         Intrinsics.checkNotNullParameter((View) view, "it");
         FilterBottomSheetFragment fragment = FilterBottomSheetFragment.this;
         FilterDialogBinding current = fragment.binding;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
         }
         fragment.selectedStatus = current.cancelButton.getText().toString();
         FilterBottomSheetFragment.this.updateButtonColors(false);
         return Unit.INSTANCE;
      }
   }

   /**
    * Opens the start-date picker, preselected to today and limited by the lazily built
    * constraints. The picked value reaches DatePickerSelectionListener kind 0.
    */
   final class StartDatePickerClickHandler extends Lambda implements Function1 {
      public StartDatePickerClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         Intrinsics.checkNotNullParameter((View) view, "it");
         MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
         FilterBottomSheetFragment fragment = FilterBottomSheetFragment.this;
         builder.setTitleText("Start Date");
         // The first click builds the constraints through DateConstraintsInitializer; later clicks
         // reuse the same object.
         builder.setCalendarConstraints((CalendarConstraints) fragment.dateConstraints.getValue());
         int pickerMode = MaterialDatePicker.INPUT_MODE_CALENDAR;
         // MaterialDatePicker selections are UTC-midnight milliseconds, so today's value is taken
         // in UTC.
         builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
         MaterialDatePicker picker = builder.build();
         FilterBottomSheetFragment owner = FilterBottomSheetFragment.this;
         DatePickerSelectionListener listener = new DatePickerSelectionListener(owner, 0);
         picker.addOnPositiveButtonClickListener(listener);
         // Shown on the hosting activity's fragment manager under the tag "datePicker";
         // requireActivity throws if the sheet is not attached.
         picker.show(FilterBottomSheetFragment.this.requireActivity().getSupportFragmentManager(), "datePicker");
         return Unit.INSTANCE;
      }
   }

   /**
    * Opens the end-date picker, constrained by and preselected to the current start date; the pick
    * reaches DatePickerSelectionListener kind 1.
    */
   final class EndDatePickerClickHandler extends Lambda implements Function1 {
      public EndDatePickerClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         Intrinsics.checkNotNullParameter((View) view, "it");
         // Built fresh on each click from startDate, so changing the start date changes the
         // allowed end range.
         CalendarConstraints constraints = AppUtils.INSTANCE.buildCalendarConstraints(FilterBottomSheetFragment.this.startDate, Boolean.FALSE, true);
         // The start date is stored as day/month/year
         List parts = StringsKt.split(FilterBottomSheetFragment.this.startDate, new String[]{"/"}, false, 0);
         Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
         // clear resets every field, including time of day, so only the three values set below
         // define the instant.
         calendar.clear();
         // This needs three parts, so an empty or malformed start date throws here. That is why
         // the end field stays disabled until a start exists. Fields 1, 2 and 5 are YEAR, MONTH
         // and DAY_OF_MONTH, and MONTH is zero-based: "05/03/..." gives day 5, month index 2. The
         // time of day is midnight UTC, as the picker expects.
         calendar.set(1, Integer.parseInt((String) parts.get(2)));
         calendar.set(2, Integer.parseInt((String) parts.get(1)) - 1);
         calendar.set(5, Integer.parseInt((String) parts.get(0)));
         // This UTC-midnight instant of the start day makes the picker open on the start date.
         long selection = calendar.getTimeInMillis();
         MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
         builder.setTitleText("End Date");
         builder.setCalendarConstraints(constraints);
         builder.setSelection(selection);
         MaterialDatePicker picker = builder.build();
         FilterBottomSheetFragment owner = FilterBottomSheetFragment.this;
         DatePickerSelectionListener listener = new DatePickerSelectionListener(owner, 1);
         picker.addOnPositiveButtonClickListener(listener);
         picker.show(FilterBottomSheetFragment.this.requireActivity().getSupportFragmentManager(), "datePicker");
         return Unit.INSTANCE;
      }
   }

   /**
    * Runs the filter only when both date fields hold text; otherwise it shows a prompt and leaves
    * the sheet open with its state unchanged.
    */
   final class FilterClickHandler extends Lambda implements Function1 {
      public FilterClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         Intrinsics.checkNotNullParameter((View) view, "it");
         FilterDialogBinding current = FilterBottomSheetFragment.this.binding;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
         }
         CharSequence startText = current.startEditText.getText();
         // A null or empty start text fails here before the end field is looked at.
         if (startText != null && startText.length() != 0) {
            current = FilterBottomSheetFragment.this.binding;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }
            CharSequence endText = current.endEditText.getText();
            if (endText != null && endText.length() != 0) {
               FilterBottomSheetFragment fragment = FilterBottomSheetFragment.this;
               Function3 callback = fragment.filterCallback;
               String status = fragment.selectedStatus;
               current = fragment.binding;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  throw null;
               }
               String start = String.valueOf(current.startEditText.getText());
               current = FilterBottomSheetFragment.this.binding;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  throw null;
               }
               // The callback is called before the reset below, so it receives the values the user
               // entered.
               callback.invoke(status, start, String.valueOf(current.endEditText.getText()));

               // Reset the form before closing the sheet
               FilterBottomSheetFragment self = FilterBottomSheetFragment.this;
               FilterDialogBinding form = self.binding;
               if (form == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                  throw null;
               }
               // Clearing both strings means a later reopening of this instance shows no highlight
               // and keeps the end field disabled.
               self.selectedStatus = "";
               self.startDate = "";
               form.startEditText.setText("");
               form.endEditText.setText("");
               // Both buttons are unselected and unchecked, and their backgrounds go back to
               // white; text colours are left as they were.
               form.completeButton.setSelected(false);
               form.completeButton.setChecked(false);
               Context context = self.getContext();
               if (context != null) {
                  FilterDialogBinding colorBinding = self.binding;
                  if (colorBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                     throw null;
                  }
                  colorBinding.completeButton.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.white));
               }

               form.cancelButton.setSelected(false);
               form.cancelButton.setChecked(false);
               context = self.getContext();
               if (context != null) {
                  FilterDialogBinding colorBinding = self.binding;
                  if (colorBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                     throw null;
                  }
                  colorBinding.cancelButton.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.white));
               }

               // The sheet closes only after a successful filter; the prompt branches below keep
               // it open.
               FilterBottomSheetFragment.this.dismiss();
            } else {
               // The end field is empty while the start field is filled.
               AddressResultRenderer.showMessage(FilterBottomSheetFragment.this, "Please select start and end date");
            }
         } else {
            // The start field is empty or null.
            AddressResultRenderer.showMessage(FilterBottomSheetFragment.this, "Please select start and end date");
         }

         return Unit.INSTANCE;
      }
   }
}
