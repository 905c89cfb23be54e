package app.dashboard.callbacks;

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
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import app.databinding.FilterDialogBinding;
import extensions.ViewClickBinder;
import app.util.AppUtils;

/**
 * Bottom sheet for filtering by status and a start/end date range. Results go to filterCallback,
 * and the form then resets itself.
 */
public final class FilterBottomSheetFragment extends HiltBottomSheetFragmentBase {
   public FilterDialogBinding binding;
   public final e.s_2 filterCallback;
   /**
    * Start date as day/month/year text, empty until picked. The end picker parses it, so it must
    * be set before the end field can be used.
    */
   public String startDate;
   /**
    * Text of the last tapped status button, or empty for no status. onCreateView uses it to
    * restore the highlight.
    */
   public String selectedStatus;
   public final hb.i_2 dateConstraints;

   public FilterBottomSheetFragment(e.s_2 filterCallback) {
      this.filterCallback = filterCallback;
      this.startDate = "";
      this.selectedStatus = "";
      // Constraints for the start date picker, built on first use
      this.dateConstraints = k7.d.Z(DateConstraintsInitializer.INSTANCE);
   }

   // Highlights either the "complete" or the "cancel" status button
   public final void updateButtonColors(boolean completeSelected) {
      // Every step re-reads the context and skips its colour while the fragment has none. A null
      // binding reaches the throw, which raises a NullPointerException.
      Context context;
      FilterDialogBinding current;
      if (completeSelected) {
         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            current.buttonComplete.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.colorPrimary));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            current.buttonComplete.setTextColor(context.getColor(com.rallerix.grgrider.R.color.white));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            current.buttonCancel.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.white));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            current.buttonCancel.setTextColor(context.getColor(com.rallerix.grgrider.R.color.black));
         }
      } else {
         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            current.buttonComplete.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.white));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            current.buttonComplete.setTextColor(context.getColor(com.rallerix.grgrider.R.color.black));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            current.buttonCancel.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.colorPrimary));
         }

         context = this.getContext();
         if (context != null) {
            current = this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            current.buttonCancel.setTextColor(context.getColor(com.rallerix.grgrider.R.color.white));
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      sb.i_2.f(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.c(inflater, com.rallerix.grgrider.R.layout.layout_bottom_sheet_filter_type, container);
      sb.i_2.e(inflated, "inflate(\n            inf\u2026          false\n        )");
      // The binding is stored before anything below reads it. Every handler later depends on it
      // being set.
      View root = (this.binding = (FilterDialogBinding) inflated).D0;
      sb.i_2.e(root, "mBinding.root");
      // Restores the highlight when the view is recreated with a kept status. matches() needs the
      // whole text to equal "Completed", so any other non-empty status highlights cancel.
      if (this.selectedStatus.length() > 0) {
         String status = this.selectedStatus;
         Pattern pattern = Pattern.compile("Completed");
         sb.i_2.e(pattern, "compile(pattern)");
         sb.i_2.f(status, "input");
         this.updateButtonColors(pattern.matcher(status).matches());
      }

      FilterDialogBinding current = this.binding;
      if (current == null) {
         sb.i_2.m("mBinding");
         throw null;
      }
      // The end date can only be picked once a start date is set
      current.textInputEditTextEnd.setEnabled(this.startDate.length() != 0);

      current = this.binding;
      if (current == null) {
         sb.i_2.m("mBinding");
         throw null;
      }
      MaterialButton completeButton = current.buttonComplete;
      sb.i_2.e(completeButton, "mBinding.buttonComplete");
      // Handlers are rebound on every view creation. Each one reads the binding at click time, not
      // here.
      ViewClickBinder.bindClick(completeButton, new ButtonCompleteClickHandler());

      current = this.binding;
      if (current == null) {
         sb.i_2.m("mBinding");
         throw null;
      }
      MaterialButton cancelButton = current.buttonCancel;
      sb.i_2.e(cancelButton, "mBinding.buttonCancel");
      ViewClickBinder.bindClick(cancelButton, new ButtonCancelClickHandler());

      current = this.binding;
      if (current == null) {
         sb.i_2.m("mBinding");
         throw null;
      }
      TextInputEditText startInput = current.textInputEditTextStart;
      sb.i_2.e(startInput, "mBinding.textInputEditTextStart");
      ViewClickBinder.bindClick(startInput, new StartDatePickerClickHandler());

      current = this.binding;
      if (current == null) {
         sb.i_2.m("mBinding");
         throw null;
      }
      TextInputEditText endInput = current.textInputEditTextEnd;
      sb.i_2.e(endInput, "mBinding.textInputEditTextEnd");
      ViewClickBinder.bindClick(endInput, new EndDatePickerClickHandler());

      current = this.binding;
      if (current == null) {
         sb.i_2.m("mBinding");
         throw null;
      }
      Button filterButton = current.buttonFilter;
      sb.i_2.e(filterButton, "mBinding.buttonFilter");
      ViewClickBinder.bindClick(filterButton, new FilterClickHandler());
      return root;
   }

   final class ButtonCompleteClickHandler extends sb.k_2 implements rb.l {
      public ButtonCompleteClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         sb.i_2.f((View) view, "it");
         FilterBottomSheetFragment fragment = FilterBottomSheetFragment.this;
         FilterDialogBinding current = fragment.binding;
         if (current == null) {
            sb.i_2.m("mBinding");
            throw null;
         }
         // The status is the button's visible text, so renaming the button changes both the value
         // sent to the callback and the "Completed" check.
         fragment.selectedStatus = current.buttonComplete.getText().toString();
         FilterBottomSheetFragment.this.updateButtonColors(true);
         return hb.k_2.a;
      }
   }

   final class ButtonCancelClickHandler extends sb.k_2 implements rb.l {
      public ButtonCancelClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         sb.i_2.f((View) view, "it");
         FilterBottomSheetFragment fragment = FilterBottomSheetFragment.this;
         FilterDialogBinding current = fragment.binding;
         if (current == null) {
            sb.i_2.m("mBinding");
            throw null;
         }
         fragment.selectedStatus = current.buttonCancel.getText().toString();
         FilterBottomSheetFragment.this.updateButtonColors(false);
         return hb.k_2.a;
      }
   }

   final class StartDatePickerClickHandler extends sb.k_2 implements rb.l {
      public StartDatePickerClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         sb.i_2.f((View) view, "it");
         MaterialDatePicker.Builder builder = new MaterialDatePicker.Builder<>(new SingleDateSelector());
         FilterBottomSheetFragment fragment = FilterBottomSheetFragment.this;
         builder.d = "Start Date";
         builder.c = 0;
         // The same constraints object is reused every time the start picker opens.
         builder.b = (CalendarConstraints) fragment.dateConstraints.getValue();
         int pickerMode = MaterialDatePicker.Z;
         builder.e = com.google.android.material.datepicker.m0_2.d().getTimeInMillis();
         MaterialDatePicker picker = builder.a();
         FilterBottomSheetFragment owner = FilterBottomSheetFragment.this;
         // Kind 0 makes the listener store the start date and unlock the end field.
         DatePickerSelectionListener listener = new DatePickerSelectionListener(owner, 0);
         picker.z.add(listener);
         // requireActivity throws IllegalStateException if the sheet is detached when tapped.
         picker.show(FilterBottomSheetFragment.this.requireActivity().getSupportFragmentManager(), "datePicker");
         return hb.k_2.a;
      }
   }

   final class EndDatePickerClickHandler extends sb.k_2 implements rb.l {
      public EndDatePickerClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         sb.i_2.f((View) view, "it");
         // End picker constraints are rebuilt from the current start date each time it opens.
         CalendarConstraints constraints = AppUtils.buildCalendarConstraints(FilterBottomSheetFragment.this.startDate, Boolean.FALSE, true);
         // The start date is stored as day/month/year
         List parts = he.n_2.r1(FilterBottomSheetFragment.this.startDate, new String[]{"/"});
         Calendar calendar = Calendar.getInstance();
         // This needs three parts, so an empty or malformed start date throws here. That is why
         // the end field stays disabled until a start exists. Fields 1, 2 and 5 are YEAR, MONTH
         // and DAY_OF_MONTH, and MONTH is zero-based: "05/03/..." gives day 5, month index 2. The
         // time of day keeps the current clock time.
         calendar.set(1, Integer.parseInt((String) parts.get(2)));
         calendar.set(2, Integer.parseInt((String) parts.get(1)) - 1);
         calendar.set(5, Integer.parseInt((String) parts.get(0)));
         long selection = calendar.getTimeInMillis();
         MaterialDatePicker.Builder builder = new MaterialDatePicker.Builder<>(new SingleDateSelector());
         builder.d = "End Date";
         builder.c = 0;
         builder.b = constraints;
         // The end picker opens on the chosen start date.
         builder.e = selection;
         MaterialDatePicker picker = builder.a();
         FilterBottomSheetFragment owner = FilterBottomSheetFragment.this;
         // Kind 1 only fills the end field and leaves startDate as is.
         DatePickerSelectionListener listener = new DatePickerSelectionListener(owner, 1);
         picker.z.add(listener);
         picker.show(FilterBottomSheetFragment.this.requireActivity().getSupportFragmentManager(), "datePicker");
         return hb.k_2.a;
      }
   }

   final class FilterClickHandler extends sb.k_2 implements rb.l {
      public FilterClickHandler() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         sb.i_2.f((View) view, "it");
         FilterDialogBinding current = FilterBottomSheetFragment.this.binding;
         if (current == null) {
            sb.i_2.m("mBinding");
            throw null;
         }
         CharSequence startText = current.textInputEditTextStart.getText();
         // Both date fields must be non-empty. The status may be empty and is passed on as is.
         if (startText != null && startText.length() != 0) {
            current = FilterBottomSheetFragment.this.binding;
            if (current == null) {
               sb.i_2.m("mBinding");
               throw null;
            }
            CharSequence endText = current.textInputEditTextEnd.getText();
            if (endText != null && endText.length() != 0) {
               FilterBottomSheetFragment fragment = FilterBottomSheetFragment.this;
               rb.q_2 callback = (rb.q_2) fragment.filterCallback.b;
               String status = fragment.selectedStatus;
               current = fragment.binding;
               if (current == null) {
                  sb.i_2.m("mBinding");
                  throw null;
               }
               String start = String.valueOf(current.textInputEditTextStart.getText());
               current = FilterBottomSheetFragment.this.binding;
               if (current == null) {
                  sb.i_2.m("mBinding");
                  throw null;
               }
               // Arguments go in the order status, start, end.
               callback.j(status, start, String.valueOf(current.textInputEditTextEnd.getText()));

               // Reset the form before closing the sheet
               FilterBottomSheetFragment self = FilterBottomSheetFragment.this;
               FilterDialogBinding form = self.binding;
               if (form == null) {
                  sb.i_2.m("mBinding");
                  throw null;
               }
               // Clearing startDate matters: a recreated view then keeps the end field disabled
               // until a new start is picked.
               self.selectedStatus = "";
               self.startDate = "";
               form.textInputEditTextStart.setText("");
               form.textInputEditTextEnd.setText("");
               form.buttonComplete.setSelected(false);
               form.buttonComplete.setChecked(false);
               Context context = self.getContext();
               if (context != null) {
                  FilterDialogBinding colorBinding = self.binding;
                  if (colorBinding == null) {
                     sb.i_2.m("mBinding");
                     throw null;
                  }
                  colorBinding.buttonComplete.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.white));
               }

               form.buttonCancel.setSelected(false);
               form.buttonCancel.setChecked(false);
               context = self.getContext();
               if (context != null) {
                  FilterDialogBinding colorBinding = self.binding;
                  if (colorBinding == null) {
                     sb.i_2.m("mBinding");
                     throw null;
                  }
                  colorBinding.buttonCancel.setBackgroundColor(context.getColor(com.rallerix.grgrider.R.color.white));
               }

               FilterBottomSheetFragment.this.f();
            } else {
               // The same message is shown whether the start or the end is missing.
               k7.d.w0(FilterBottomSheetFragment.this, "Please select start and end date");
            }
         } else {
            k7.d.w0(FilterBottomSheetFragment.this, "Please select start and end date");
         }

         return hb.k_2.a;
      }
   }
}
