/*
 * Reads the issue type and comment fields on a submit click and passes both, trimmed, to the
 * AboutUsViewModel's onSubmitReport.
 */
package app.aboutus.handlers;

import android.text.Editable;
import android.view.View;

import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel;

import app.databinding.AboutUsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReportIssueSubmitClickListener extends Lambda implements Function1 {
  public final AboutUsBinding $this_apply;

  public final ReportIssueActivity this$0;
  public ReportIssueSubmitClickListener(AboutUsBinding $receiver, ReportIssueActivity activity) {
    super(1);
    this.$this_apply = $receiver;
    this.this$0 = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    String type;
    String comments;
    Intrinsics.checkNotNullParameter((View)p_1, "it");
    // The type comes from the auto-complete field. Missing text becomes null, and whitespace is
    // trimmed, so " Payment " becomes "Payment".
    Editable editable = $this_apply.autoCompleteTextView.getText();
    if (editable != null) {
        String string = editable.toString();
        if (string != null) type = StringsKt.trim(string).toString();
        else type = null;
    } else type = null;
    // The comments are read the same way, so missing text is sent as null rather than as an empty
    // string.
    Editable text = $this_apply.textInputEditText.getText();
    if (text != null) {
        String string = text.toString();
        if (string != null) comments = StringsKt.trim(string).toString();
        else comments = null;
    } else comments = null;

    // The view model is fetched through the activity's viewModelLazy holder at click time, with
    // type first and comments second.
    ReportIssueActivity reportIssueActivity = this$0;
    int n = ReportIssueActivity.zeroValue;
    ((AboutUsViewModel) reportIssueActivity.viewModelLazy.getValue()).onSubmitReport(type, comments);
    return Unit.INSTANCE;
  }
}
