/*
 * Abstract binding base holding one progress bar and reserving one observable slot, which
 * OrderPagerBinding uses as local field 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressBarBinding(Object obj, View view, ProgressBar progressBar) {
        super(obj, view, 1);
        this.progressBar = progressBar;
    }
}
