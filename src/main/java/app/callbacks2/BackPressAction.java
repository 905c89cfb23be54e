/*
 * Handles a back press on the profile screen by saving the profile through the activity. The
 * OnBackPressedCallback it receives is only checked for null, and the lambda then returns Unit.
 */
package app.callbacks2;

import androidx.activity.OnBackPressedCallback;

import com.rallerix.grgrider.screens.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function1 {
    public final ProfileActivity activity;

    public BackPressAction(ProfileActivity activity) {
        // Arity 1: the Kotlin lambda takes the registered callback as its single argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        OnBackPressedCallback callback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        int defaultValue = ProfileActivity.DEFAULT_VALUE;
        this.activity.saveProfile();
        return Unit.INSTANCE;
    }
}
