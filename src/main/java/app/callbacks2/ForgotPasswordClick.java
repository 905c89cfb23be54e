/*
 * Click handler on the login screen that opens ForgotPasswordActivity. The intent passes through
 * the no-op EmptyIntentConfigurer before it is started.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.ForgotPasswordActivity;
import com.rallerix.grgrider.screens.LoginActivity;

public final class ForgotPasswordClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginActivity activity;

    @Override
    public final Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
        ComponentActivity context = this.activity;
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        EmptyIntentConfigurer.INSTANCE.invoke(intent);
        // A negative request code means Android delivers no result to onActivityResult, so this
        // acts like a plain startActivity; the null bundle adds no launch options.
        context.startActivityForResult(intent, -1, null);
        return kotlin.Unit.INSTANCE;
    }

    public ForgotPasswordClick(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }
}
