/*
 * Abstract base holding one progress-bar view; the 0 passed to the superclass reserves no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding2 extends ViewDataBinding {
  public final ProgressBar mProgressBar;

  public ProgressBarBinding2(Object bindingComponent, View root, ProgressBar progressBar) {
    super(bindingComponent, root, 0);
    mProgressBar = progressBar;
  }
}
