/*
 * Profile menu binding whose only bound view is the version text. Dirty bit 0x1 marks a change
 * reported for local field 0 and 0x4 marks a full invalidation; executeBindings does its work
 * whenever any bit in 0x7 is set, clearing the slot 0 LiveData registration and setting the text
 * to null.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.rallerix.grgrider.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfileMenuBindingImpl extends ProfileMenuBinding {

    /**
     * The root at slot 0 and the version text view at slot 1 are not in this map; the constructor
     * reads them directly.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_title, 2);
        viewIdMap.put(R.id.circle_image_view_profile1, 3);
        viewIdMap.put(R.id.ratingBar_profile1, 4);
        viewIdMap.put(R.id.button_my_profile1, 5);
        viewIdMap.put(R.id.button_my_address1, 6);
        viewIdMap.put(R.id.button_about_us1, 7);
        viewIdMap.put(R.id.button_logout1, 8);
        viewIdMap.put(R.id.text_view_version1, 9);
    }

    public long dirtyFlags = -1L;

    public ProfileMenuBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, null, viewIdMap));
    }

    private ProfileMenuBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.versionTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirty & 0x7L) != 0) {
            // Passing null drops any LiveData registered in local field slot 0, so later changes
            // to it no longer reach onFieldChange.
            updateLiveDataRegistration(0, null);
        }

        if ((dirty & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.versionTextView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int index) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the one slot this binding declares; other ids report no
                // change.
                return onChangeLiveVersion((LiveData) value, index);
        }
        return false;
    }

    private boolean onChangeLiveVersion(LiveData<String> value, int fieldId) {
        // Only property id 0 marks the binding dirty; returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
