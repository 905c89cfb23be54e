/*
 * Declares the toolbar, action button, content layout and three text views of a geo location
 * screen, together with a view model slot. The setter that stores the view model is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel;

public abstract class GeoLocationBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    /**
     * Holds the view model for the subclass's binding logic; it stays null until the abstract
     * setter is implemented and called.
     */
    public GeoLocationViewModel mGeoLocationViewModel;

    public GeoLocationBaseBinding(Object _bindingComponent, View _root, Button actionButton,
            ConstraintLayout contentLayout, MaterialToolbar toolbar, TextView titleText, TextView subtitleText,
            TextView hintText) {
        // One observable-source slot is reserved in the parent, for a subclass to register a
        // source that can trigger rebinding.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    public abstract void setGeoLocationViewModel(GeoLocationViewModel geoLocationViewModel);


}
