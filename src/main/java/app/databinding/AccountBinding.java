/*
 * Binds an AuthenticationViewModel to an account screen: the user profile LiveData drives a rating
 * bar and a title text, and a loading LiveData switches between two layouts. Pending work is
 * tracked as bits in mDirtyFlags. onFieldChange sets bit 1 or 2 when an observed LiveData emits,
 * setViewModel sets bit 4 and invalidateAll sets bit 8, and each leads to a call to
 * executeBindings. executeBindings rereads only the sources whose bits are set and writes only the
 * views those sources affect. The included shimmer binding is invalidated, executed and given the
 * lifecycle owner along with this one.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.ProfileDataModel;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public final class AccountBinding extends ActionButtonsBinding {
    /**
     * Table of included layouts: its one entry is registered under slot 2, so the included layout
     * sits inside the view at index 2 of the bindings array, and its binding is placed at index 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding tag to fixed slots 7 to 14 of the bindings array; the
     * constructor reads slots 10 to 14 through this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout detailLayout;
    /**
     * Bits: 1 means the profile LiveData changed, 2 the loading LiveData changed, 4 a new view
     * model, and 8 a full invalidation. After construction, every method that touches it holds the
     * lock on this.
     */
    public long mDirtyFlags;
    public final ProfileMenuBinding shimmerBinding;

    static {
        // The size 15 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includedLayouts;
        String[] layouts = {"shimmer_account"};
        int[] indexes = {6};
        int[] layoutIds = {R.layout.shimmer_account};
        includedLayouts.layouts[2] = layouts;
        includedLayouts.indexes[2] = indexes;
        includedLayouts.layoutIds[2] = layoutIds;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_view_container, 7);
        sparseIntArray.put(R.id.text_view_title, 8);
        sparseIntArray.put(R.id.circle_image_view_profile, 9);
        sparseIntArray.put(R.id.button_my_profile, 10);
        sparseIntArray.put(R.id.button_my_address, 11);
        sparseIntArray.put(R.id.button_about_us, 12);
        sparseIntArray.put(R.id.button_logout, 13);
        sparseIntArray.put(R.id.text_view_version, 14);
    }

    public AccountBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 15-slot array from the include and id
        // tables, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed to the base binding.
    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[12], (Button) bindings[13], (Button) bindings[11],
                (Button) bindings[10], (RatingBar) bindings[5], (TextView) bindings[4], (TextView) bindings[14]);
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with bit 8 alone, which still falls inside every mask that executeBindings checks.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each setTag(null) clears the tag by which mapBindings found the view, now that the view
        // is held in a field or passed to the base class.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ProfileMenuBinding profileMenuBinding = (ProfileMenuBinding) bindings[6];
        this.shimmerBinding = profileMenuBinding;
        // Links the shimmer binding as a child; execution, pending checks, invalidation and the
        // lifecycle owner are all forwarded to it.
        setContainedBinding(profileMenuBinding);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[3];
        this.detailLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        this.ratingBar.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for another pass, so that change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float ratingValue;
        String fullName;
        int contentVisibility;
        int detailVisibility;
        AuthenticationViewModel authenticationViewModel = this.mViewModel;
        // 13 is 1|4|8 (the profile group), 14 is 2|4|8 (the loading group), and 15 is any bit at
        // all. For example, a profile change alone leaves dirtyFlags at 1: that passes 13 but not
        // 14, so only the rating bar and title are rewritten.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<ProfileDataModel> userProfileModel = authenticationViewModel != null ? authenticationViewModel.getUserProfileModel() : null;
                // Index 0 ties this LiveData to localFieldId 0 in onFieldChange, which sets bit 1.
                updateLiveDataRegistration(0, userProfileModel);
                ProfileDataModel profileDataModel = userProfileModel != null ? userProfileModel.getValue() : null;
                Float rating;
                if (profileDataModel != null) {
                    rating = profileDataModel.getRating();
                    fullName = profileDataModel.getFullName();
                } else {
                    fullName = null;
                    rating = null;
                }
                // A missing view model, profile or rating gives 0.0f, and the title gets null.
                ratingValue = rating != null ? rating : 0.0f;
            } else {
                ratingValue = 0.0f;
                fullName = null;
            }
            long loadingFlags = dirtyFlags & 14;
            if (loadingFlags != 0) {
                LiveData<Boolean> liveDataIsLoading = authenticationViewModel != null ? authenticationViewModel.isLoading() : null;
                updateLiveDataRegistration(1, liveDataIsLoading);
                Boolean loading = liveDataIsLoading != null ? liveDataIsLoading.getValue() : null;
                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // screen is treated as not loading.
                boolean isLoading = ViewDataBinding.safeUnbox(loading);
                if (loadingFlags != 0) {
                    dirtyFlags = isLoading ? dirtyFlags | 32 | 128 : dirtyFlags | 16 | 64;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. While loading, contentLayout is shown and
                // detailLayout is hidden, and the reverse holds once loading ends.
                detailVisibility = isLoading ? 8 : 0;
                contentVisibility = isLoading ? 0 : 8;
            } else {
                contentVisibility = 0;
                detailVisibility = 0;
            }
        } else {
            ratingValue = 0.0f;
            fullName = null;
            detailVisibility = 0;
            contentVisibility = 0;
        }
        if ((dirtyFlags & 14) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.detailLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 13) != 0) {
            RatingBar bar = this.ratingBar;
            // Only touch the rating bar when the value changed
            if (bar.getRating() != ratingValue) {
                bar.setRating(ratingValue);
            }
            TextViewBindingAdapter.setText(this.titleView, fullName);
        }
        // The child's bindings run after this binding's own views are written.
        executeBindingsOn(this.shimmerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has no pending bits, the shimmer binding decides the answer.
        return this.shimmerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 8 lies in both masks 13 and 14, so the next pass
            // rereads every source.
            this.mDirtyFlags = 8L;
        }
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only BR.authViewModel is accepted, and any other id returns false. The cast throws
     * ClassCastException if the value is not an AuthenticationViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.authViewModel == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 (profile) sets bit 1, and 1
     * (loading) sets bit 2. Only fieldId 0, a change to the whole value, counts; returning true
     * asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * The shimmer binding gets the same owner, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 4 lies in masks 13 and 14, so a new view model makes both the profile and loading
     * LiveData be re-registered and reread.
     */
    @Override
    public final void setViewModel(AuthenticationViewModel authenticationViewModel) {
        this.mViewModel = authenticationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }
}
