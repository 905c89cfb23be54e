package app.callbacks2;

import android.content.Intent;

// Launch configuration that adds nothing to the intent.
public final class LaunchIntentNoopAlt extends sb.k_2 implements rb.l {
    /**
     * Stateless, so the single static instance is shared by every launch.
     */
    public static final LaunchIntentNoopAlt INSTANCE;

    public LaunchIntentNoopAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object intent) {
        sb.i_2.f((Intent) intent, "$this$launchActivity");
        return hb.k_2.a;
    }

    static {
        LaunchIntentNoopAlt instance = new LaunchIntentNoopAlt();
        INSTANCE = instance;
    }
}
