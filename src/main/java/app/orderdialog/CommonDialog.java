/*
 * Builds and shows a single-button Material alert dialog from a data-binding layout, with a title,
 * an optional message and a button label. The dialog cannot be cancelled by back press or outside
 * touch, so the button is the only way to close it. Clicking the button runs the caller's action
 * and then dismisses the dialog. The click handler is created before the dialog exists, so it
 * reaches the dialog through a shared Ref.ObjectRef that is filled right after builder.create()
 * and before show(). The dialog window is pinned to the top of the screen when a window is
 * available.
 */
package app.orderdialog;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.DialogMessageBinding;
import kotlin.Unit;
import app.callbacks2.CommonHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util.ViewClickBinder;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;

public final class CommonDialog {
    /**
     * context, title, onButtonAction and tag must be non-null or the checks below throw; message
     * and buttonText may be null.
     */
    public static final void showCommonDialog(Context context, String title, String message, String buttonText, Function0<Unit> onButtonAction, final String tag) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onButtonAction, "onButtonAction");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The tag is only used to label this debug log line.
        Timber.d(CommonHelpers.concatTwo("Common dialog context name: ", tag));
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.rallerix.grgrider.R.layout.layout_dialog_assign_order, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n        LayoutI\u2026_order, null, false\n    )");
        final DialogMessageBinding binding = (DialogMessageBinding) inflated;
        // Empty holder for the dialog, filled once builder.create() returns, so the click lambda
        // can dismiss a dialog that does not exist yet.
        final Ref.ObjectRef dialogRef = new Ref.ObjectRef<>();
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        // the inflated layout becomes the dialog's view
        builder.setView(binding.getRoot());
        // With cancel disabled, the button click is the only path here that dismisses the dialog.
        builder.setCancelable(false);
        binding.titleText.setText(title);
        binding.messageText.setText(message);
        binding.buttonText.setText(buttonText);

        // An empty title, for example "", collapses its view with GONE so it takes no space.
        binding.titleText.setVisibility(title.length() == 0 ? View.GONE : View.VISIBLE);
        // A null or empty message is hidden the same way.
        binding.messageText.setVisibility((message == null || message.length() == 0) ? View.GONE : View.VISIBLE);


        TextView textViewButton = binding.buttonText;
        Intrinsics.checkNotNullExpressionValue(textViewButton, "textViewButton");
        // The action runs before dismiss, so it executes while the dialog is still showing.
        ViewClickBinder.bindClick(textViewButton, new Function1() {
            @Override
            public final Object invoke(Object p1) { Intrinsics.checkNotNullParameter((View) p1, "it");
                onButtonAction.invoke();
                Object object = dialogRef.element;
                if (object == null) { Intrinsics.throwUninitializedPropertyAccessException("dialog"); throw null; }
                ((androidx.appcompat.app.AlertDialog) object).dismiss();
                return Unit.INSTANCE; } });
        Dialog dialog = builder.create();
        // The ref must be set before show(), or a click would find it empty.
        dialogRef.element = dialog;
        Window window = dialog.getWindow();
        // getWindow() can be null, so the top gravity is applied only when a window exists.
        if (window != null) { window.setGravity(Gravity.TOP); }
        Object object = dialogRef.element;
        if (object == null) { Intrinsics.throwUninitializedPropertyAccessException("dialog"); throw null; }
        ((androidx.appcompat.app.AlertDialog) object).show(); } }
