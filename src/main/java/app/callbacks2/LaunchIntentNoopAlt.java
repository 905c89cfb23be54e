/*
 * Singleton Kotlin function object that takes an Intent, null-checks it, and returns Unit while
 * leaving the intent unchanged.
 */
package app.callbacks2;

import android.content.Intent;

// Launch configuration that adds nothing to the intent.
public final class LaunchIntentNoopAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Created once in the static block, and shared by all callers.
     */
    public static final LaunchIntentNoopAlt INSTANCE;

    public LaunchIntentNoopAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object intent) {
        // A null intent throws here; nothing else happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Intent) intent, "$this$launchActivity");
        return kotlin.Unit.INSTANCE;
    }

    static {
        LaunchIntentNoopAlt instance = new LaunchIntentNoopAlt();
        INSTANCE = instance;
    }
}
