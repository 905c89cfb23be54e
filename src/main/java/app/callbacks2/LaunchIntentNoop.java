/*
 * Singleton Kotlin function object that takes an Intent, null-checks it, and returns Unit while
 * leaving the intent unchanged.
 */
package app.callbacks2;

import android.content.Intent;

// Launch configuration that adds nothing to the intent.
public final class LaunchIntentNoop extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Created once in the static block, and reused by every caller.
     */
    public static final LaunchIntentNoop INSTANCE;

    public LaunchIntentNoop() {
        super(1);
    }

    @Override
    public final Object invoke(Object intent) {
        // Only a null intent has any effect, and it causes a throw.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Intent) intent, "$this$launchActivity");
        return kotlin.Unit.INSTANCE;
    }

    static {
        LaunchIntentNoop instance = new LaunchIntentNoop();
        INSTANCE = instance;
    }
}
