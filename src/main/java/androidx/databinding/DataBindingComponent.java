package androidx.databinding;

/**
 * The component the binding compiler generates for the app: it has one getter per class that
 * declares instance BindingAdapter methods. The app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
