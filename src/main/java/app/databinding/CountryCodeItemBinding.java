/*
 * Binds a country-code row. The first pass attaches a click listener to the root layout, and a
 * click forwards the current country code to the click handler's action. The setters only store
 * their value and set a dirty bit, because executeBindings draws neither value into a view. The
 * click reads both fields when it happens, so a change takes effect on the next click without a
 * rebind.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.AcceptClickListener;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork;
import listeners.ClickAction;

public final class CountryCodeItemBinding extends CountryCodeItemBaseBinding implements AcceptClickListener.AcceptCallback {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the text view has an id entry. The root at slot 0 is found without one, and the
        // constructor clears its tag.
        viewIdMap.put(R.id.text_view_country_code, 1);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built in the constructor with this binding as its callback, and attached to the root on the
     * first pass.
     */
    public final AcceptClickListener clickListener;
    public long dirtyFlags = -1;

    public CountryCodeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root at index 0 and the country code text at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private CountryCodeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (TextView) bindings[1]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings pass attaches it.
        this.clickListener = new AcceptClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // executeBindings tests only bit 0x4, so only this full-rebind path attaches the
            // listener. Bits 0x1 and 0x2 from the setters cause a pass that attaches nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCountryCode((CountryCodeDataNetwork) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((ClickAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because the base constructor asks for zero slots and none are registered.
        return false;
    }

    @Override
    public final void setCountryCode(@Nullable final CountryCodeDataNetwork countryCode) {
        this.countryCode = countryCode;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setClickHandler(@Nullable final ClickAction clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setCountryCode the flags are 0x1, and 0x1 & 0x4 is zero, so the listener
        // is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick() {
        // Reads both fields at click time, so the row reports whatever was set last, not what was
        // set when the listener was attached.
        CountryCodeDataNetwork countryCode = this.countryCode;
        ClickAction clickHandler = this.clickHandler;

        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler the click is ignored. If a handler exists, a null country code is still
        // passed to its action.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.action.invoke(countryCode);
        }
    }
}
