/*
 * Abstract binding that stores the version text view and declares one observable local field for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuBinding extends ViewDataBinding {

    public final TextView versionTextView;

    public ProfileMenuBinding(Object obj, View root, TextView versionTextView) {
        super(obj, root, 1);
        this.versionTextView = versionTextView;
    }
}
