package app.dashboard.callbacks;

public final class DefaultUnitAction extends sb.k_2 implements rb.a_2 {
    /**
     * A single shared instance is enough: b() only returns hb.k_2.a.
     */
    public static final DefaultUnitAction INSTANCE = new DefaultUnitAction();

    public DefaultUnitAction() {
        super(0);
    }

    @Override
    public final Object b() {
        return hb.k_2.a;
    }
}
