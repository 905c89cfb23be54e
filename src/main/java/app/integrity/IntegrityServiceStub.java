/*
 * Abstract base for a local IntegrityService implementation that also defines a constant
 * DEFAULT_VALUE of 0.
 */
package app.integrity;

public abstract class IntegrityServiceStub extends BinderStub implements IntegrityService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected IntegrityServiceStub() {
        super(null);
    }
}
