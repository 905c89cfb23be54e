/*
 * Singleton Kotlin function object that receives an Intent, checks that it is not null, and
 * returns Unit without changing it.
 */
package app.callbacks2;

import android.content.Intent;

// Launch configuration that adds nothing to the intent.
public final class EmptyIntentConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Built once in the static initializer, and shared by every caller.
     */
    public static final EmptyIntentConfigurer INSTANCE;

    public EmptyIntentConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object intent) {
        // A null intent throws here; any other intent is left as it is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Intent) intent, "$this$launchActivity");
        return kotlin.Unit.INSTANCE;
    }

    static {
        EmptyIntentConfigurer instance = new EmptyIntentConfigurer();
        INSTANCE = instance;
    }
}
