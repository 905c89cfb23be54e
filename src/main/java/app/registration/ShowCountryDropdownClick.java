/*
 * On click, opens the dropdown of the captured binding's autoCompleteTextView with showDropDown,
 * which shows the suggestion list without waiting for typed characters, even when the field is
 * empty.
 */
package app.registration;

import app.databinding.AuthenticationBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCountryDropdownClick extends Lambda implements Function1 {
    public final AuthenticationBinding2 $this_initListeners;
    
    public ShowCountryDropdownClick(final AuthenticationBinding2 $this_initListeners) {
        super(1);
        this.$this_initListeners = $this_initListeners;
    }
    
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        this.$this_initListeners.autoCompleteTextView.showDropDown();
        return Unit.INSTANCE;
    }
}
