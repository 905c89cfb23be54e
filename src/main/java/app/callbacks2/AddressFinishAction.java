package app.callbacks2;

import com.rallerix.grgrider.screens.AddressActivity;

/**
 * Zero-argument action that finishes AddressActivity; it is passed as the address dialog's action.
 */
public final class AddressFinishAction extends sb.k_2 implements rb.a_2 {
    public final AddressActivity activity;

    @Override
    public final Object b() {
        this.activity.finish();
        return hb.k_2.a;
    }

    public AddressFinishAction(AddressActivity activity) {
        super(0);
        this.activity = activity;
    }
}
