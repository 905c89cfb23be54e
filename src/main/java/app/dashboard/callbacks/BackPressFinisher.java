/*
 * Kotlin function object used as an OnBackPressedCallback body: each invoke() checks its callback
 * argument is non-null, finishes the held DashboardActivity and returns Unit.
 */
package app.dashboard.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

public final class BackPressFinisher extends Lambda implements Function1 {

    public final DashboardActivity activity;

    public BackPressFinisher(DashboardActivity dashboardActivity) {
        super(1);
        this.activity = dashboardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails this check, and an argument of another type fails the cast first.
        Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
        activity.finish();
        return Unit.INSTANCE;
    }
}
