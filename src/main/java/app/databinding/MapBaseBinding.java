/*
 * Declares the map view field of a map screen and reserves no observable-source slots in the
 * parent binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapBaseBinding extends ViewDataBinding {
    public final MapView mapView;


    public MapBaseBinding(Object _bindingComponent, View _root, MapView mapView) {
        super(_bindingComponent, _root, 0);
        this.mapView = mapView;
    }

}
