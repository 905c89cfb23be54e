package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.rallerix.grgrider.R;
import views.ViewHelper;

/**
 * Splash binding with no variables. After the first pass there is nothing to rebind.
 */
public final class SplashBinding extends ProgressBarBinding2 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_logo, 2);
        // Slots 2 and 3 must match the logo and progress bar casts in the constructor.
        viewIdMap.put(R.id.progress_loading, 3);
    }

    public long dirtyFlags = -1;

    public SplashBinding(@Nullable final c_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.S0(bindingComponent, view, 4, null, viewIdMap));
    }

    private SplashBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (ProgressBar) bindings[3]
        );

        ImageView imageLogo = (ImageView)
                bindings[2];
        // the included layout at index 1 may be absent
        Object includedLayout = bindings[1];
        if (includedLayout != null) {
            ViewHelper.bind((View) includedLayout);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // 0x1 is the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        V0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean T0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void M0() {
        synchronized (this) {
            // No values are bound, so the pass only clears the flags. After that, P0 returns
            // false.
            this.dirtyFlags = 0;
        }
    }
}
