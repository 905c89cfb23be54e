/*
 * Kotlin no-argument function object that finishes the given AddressActivity and returns Unit. It
 * is used as the dialog action after an address update.
 */
package app.callbacks2;

import com.rallerix.grgrider.screens.AddressActivity;

public final class AddressFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddressActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public AddressFinishAction(AddressActivity activity) {
        super(0);
        this.activity = activity;
    }
}
