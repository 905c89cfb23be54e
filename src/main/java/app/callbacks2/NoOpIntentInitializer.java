/*
 * Launch-intent initializer that leaves the intent unchanged. It only rejects a null intent and
 * returns Unit, and callers share the single INSTANCE.
 */
package app.callbacks2;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntentInitializer extends Lambda implements Function1 {
    public static final NoOpIntentInitializer INSTANCE = new NoOpIntentInitializer();

    public NoOpIntentInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intent it = (Intent) obj;
        Intrinsics.checkNotNullParameter(it, "$this$launchActivity");
        return Unit.INSTANCE;
    }
}
