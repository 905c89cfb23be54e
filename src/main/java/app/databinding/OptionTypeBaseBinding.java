/*
 * Abstract base binding holding one label TextView and a CustomerOptionTypeModel; the 0 reserves
 * no observable slots, and subclasses implement setOptionType.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.domains.CustomerOptionTypeModel;

public abstract class OptionTypeBaseBinding extends ViewDataBinding {

    public final TextView textLabel;
    public CustomerOptionTypeModel optionType;

    public OptionTypeBaseBinding(Object _bindingComponent, View _root,
        TextView textLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.textLabel = textLabel;
    }

    public abstract void setOptionType(CustomerOptionTypeModel optionType);
}
