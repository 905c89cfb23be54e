/*
 * Abstract binding base holding an image and three text views, with no variable and no observed
 * sources.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;

    public FeedbackBaseBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        // Zero local field slots: nothing in this layout is observed for changes.
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }
}
