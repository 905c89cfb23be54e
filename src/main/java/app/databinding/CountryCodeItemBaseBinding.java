/*
 * Base for a list row that shows one country code in a text view, and keeps the row's data item
 * and click handler for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.network.response.CountryCodeDataNetwork;
import listeners.ClickAction;

public abstract class CountryCodeItemBaseBinding extends ViewDataBinding {

    public CountryCodeItemBaseBinding(@Nullable final Object bindingComponent,
            @NonNull final View view,
            @Nullable final TextView textViewCountryCode) {
        // Zero local field slots, because nothing in this binding is observed.
        super(bindingComponent, view, 0);
        this.countryCodeText = textViewCountryCode;
    }

    public abstract void setCountryCode(@Nullable final CountryCodeDataNetwork countryCode);

    public abstract void setClickHandler(@Nullable final ClickAction clickHandler);

    /**
     * Public fields written by the setters. CountryCodeItemBinding reads both at click time rather
     * than binding them into views.
     */
    public CountryCodeDataNetwork countryCode;

    public ClickAction clickHandler;

    @NonNull
    public final TextView countryCodeText;
}
