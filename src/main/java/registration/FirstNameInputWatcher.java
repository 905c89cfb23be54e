package registration;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher the firstname field of registration step 1 carries; the step's other watchers on that field
 * clear its error and cap its length, and nothing the screen passes gives this one more to do.
 */
public final class FirstNameInputWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
