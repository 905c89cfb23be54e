/*
 * Shared intent configurator that does nothing. invoke only rejects a null argument and returns
 * Unit, so NavigateToLoginAction's intent goes out exactly as built.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntentHandler extends Lambda implements Function1 {
    public static final NoOpIntentHandler INSTANCE = new NoOpIntentHandler();

    public NoOpIntentHandler() {
        super(1);
    }

    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "$this$launchActivity");
        return Unit.INSTANCE;
    }
}
