/*
 * Click lambda for the Exit button. It closes the registration screen and returns Unit, as
 * Function1 requires.
 */
package registration;

import android.view.View;

import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Exit button of registration step 1: leaves the registration.
 */
public final class ExitClickListener extends Lambda implements Function1 {
    public final RegisterBasicInfoActivity activity;

    public ExitClickListener(RegisterBasicInfoActivity activity) {
        // Declares an arity of 1 for the Kotlin lambda base class.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null view fails here, before the activity is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Ends only this activity; any earlier screens stay on the back stack.
        activity.finish();
        return Unit.INSTANCE;
    }
}
