package app.orderdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogMessageBinding;
import hb.k_2;
import app.callbacks2.CommonHelpers;
import functions.l;
import sb.i_2;
import sb.y_2;
import views.ViewClickBinder;

public final class CommonDialog {
    /**
     * Shows a single-button dialog at the top of the screen. An empty title or a null or empty
     * message hides that text view. Only title among the texts is null-checked, and message may be
     * null.
     */
    public static final void showCommonDialog(Context context, String title, String message, String buttonText, rb.a_2<k_2> onButtonAction, final String tag) {
        i_2.f(context, "context");
        i_2.f(title, "title");
        i_2.f(onButtonAction, "onButtonAction");
        i_2.f(tag, "tag");
        mf.a_2.a.b(CommonHelpers.concatTwo("Common dialog context name: ", tag));
        ViewDataBinding inflated = androidx.databinding.d.c(LayoutInflater.from(context),
                com.rallerix.grgrider.R.layout.layout_dialog_assign_order, null);
        i_2.e(inflated, "inflate(\n        LayoutI\u2026_order, null, false\n    )");
        final DialogMessageBinding binding = (DialogMessageBinding) inflated;
        // The holder lets the click lambda reach the dialog, which is only built after the
        // listener is attached.
        final y_2 dialogRef = new y_2<>();
        final q6.b_2 builder = new q6.b_2(context);
        // the inflated layout becomes the dialog's view
        AlertController.b_2 params = builder.a;
        params.q = binding.D0;
        params.k = false;
        binding.titleText.setText(title);
        binding.messageText.setText(message);
        binding.buttonText.setText(buttonText);

        binding.titleText.setVisibility(title.length() == 0 ? View.GONE : View.VISIBLE);
        binding.messageText.setVisibility((message == null || message.length() == 0) ? View.GONE : View.VISIBLE);


        TextView textViewButton = binding.buttonText;
        i_2.e(textViewButton, "textViewButton");
        ViewClickBinder.setOnClick(textViewButton, new l() {
            @Override
            public final Object invoke(Object p1) { i_2.f((View) p1, "it");
                // The caller's action runs before the dialog is dismissed.
                onButtonAction.b();
                Object object = dialogRef.a;
                // dialogRef is filled before show(), so a click finds the dialog. A null here ends
                // in an exception.
                if (object == null) { i_2.m("dialog"); throw null; }
                ((androidx.appcompat.app.b_2) object).dismiss();
                return k_2.a; } });
        Dialog dialog = builder.a();
        // This must be set before the show() below, which reads it back.
        dialogRef.a = dialog;
        Window window = dialog.getWindow();
        // 48 is Gravity.TOP
        if (window != null) { window.setGravity(48); }
        Object object = dialogRef.a;
        if (object == null) { i_2.m("dialog"); throw null; }
        ((androidx.appcompat.app.b_2) object).show(); } }
