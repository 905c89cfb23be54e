/*
 * Base binding that exposes one RecyclerView from its layout and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public RecyclerBaseBinding(@Nullable final Object bindingComponent,
            @NonNull final View view,
            @Nullable final RecyclerView recyclerView) {
        // Zero local field slots, because no observable value is bound.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final RecyclerView recyclerView;
}
