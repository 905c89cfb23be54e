package app.callbacks2;

import android.content.Intent;

// Launch configuration that adds nothing to the intent.
public final class EmptyIntentConfigurer extends sb.k_2 implements rb.l {
    /**
     * Holds no state, so this one instance serves every launch.
     */
    public static final EmptyIntentConfigurer INSTANCE;

    public EmptyIntentConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object intent) {
        // Leaves the intent exactly as the caller built it.
        sb.i_2.f((Intent) intent, "$this$launchActivity");
        return hb.k_2.a;
    }

    static {
        EmptyIntentConfigurer instance = new EmptyIntentConfigurer();
        INSTANCE = instance;
    }
}
