/*
 * Keeps an about-us form screen in step with its view model. It observes three LiveData values, a
 * loading flag and two error strings, and writes them to a button, a progress bar and two input
 * layouts. Changes and setViewModel only set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the object's lock, then redoes only the
 * groups whose mask overlaps them. Each LiveData sits in a numbered slot that must match the case
 * numbers in onFieldChange.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel;

import adapters.BindingAdapters;

public final class AboutUsBinding2 extends AboutUsBinding {
  /**
   * Places view ids that carry no binding expression at fixed slots 5 to 11 of the array built by
   * mapBindings; the lower slots hold the root and the bound views handed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.rallerix.grgrider.R.id.app_bar_layout, 5);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_logo, 6);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_exit, 7);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_title, 8);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.autocomplete_textview_type, 9);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.edittext_description, 10);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_description_count, 11);
  }

  // 0x1 isLoading, 0x2 type error, 0x4 comment error, 0x8 view model, 0x10 invalidate all
  public long mDirtyFlags = -1L;

  public AboutUsBinding2(DataBindingComponent bindingComponent, View root) {
    // Twelve slots cover indices 0 to 11; no layouts are included, so the include table is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private AboutUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (MaterialAutoCompleteTextView) bindings[9],
        (Button) bindings[3],
        (TextInputEditText) bindings[10],
        (ImageView) bindings[7],
        (ProgressBar) bindings[4],
        (TextInputLayout) bindings[2],
        (TextInputLayout) bindings[1],
        (TextView) bindings[11]);
    // Clears the layout tags that mapBindings used to find these views.
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.inputLayout.setTag(null);
    this.inputLayoutSecondary.setTag(null);
    // Stores this binding on the root view under the dataBinding id so it can be looked up from
    // the view later.
    root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
    // Although the field starts at -1 with every bit set, this replaces it with 0x10 and schedules
    // the first pass, which gives the views their initial state.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags in one locked step means a change arriving while views are
    // being written sets fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AboutUsViewModel viewModel = this.viewModel;
    int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    String viewModelTypeErrorLiveDataGetValue = null;
    String viewModelCommentErrorLiveDataGetValue = null;

    // 0x1f is all five flags; 0x19, 0x1a and 0x1c each join one LiveData's bit with the view-model
    // bit 0x8 and the invalidate-all bit 0x10, so a new view model or full refresh recomputes
    // every group.
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData<Boolean> viewModelIsLoading = null;
        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading = viewModel.isLoading();
        }
        // Slot 0 here matches localFieldId 0 in onFieldChange.
        updateLiveDataRegistration(0, viewModelIsLoading);
        // safeUnbox turns a missing LiveData or null value into false, so with no view model the
        // button shows and the progress bar is hidden.
        boolean loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        if (loading) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
        // Example: loading true gives the button INVISIBLE and the progress bar VISIBLE; false
        // gives VISIBLE and GONE. INVISIBLE keeps the button's space so the layout does not shift
        // while loading.
        viewModelIsLoadingViewINVISIBLEViewVISIBLE = loading ? View.INVISIBLE : View.VISIBLE;
        viewModelIsLoadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        LiveData viewModelTypeErrorLiveData = null;
        if (viewModel != null) {
          // read viewModel.getTypeErrorLiveData()
          viewModelTypeErrorLiveData = viewModel.getTypeErrorLiveData();
        }
        // Re-registers slot 1 against whatever LiveData the current view model returns, matching
        // case 1 of onFieldChange.
        updateLiveDataRegistration(1, viewModelTypeErrorLiveData);
        if (viewModelTypeErrorLiveData != null) {
          // read viewModel.getTypeErrorLiveData().getValue()
          viewModelTypeErrorLiveDataGetValue = (String) viewModelTypeErrorLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        LiveData viewModelCommentErrorLiveData = null;
        if (viewModel != null) {
          // read viewModel.getCommentErrorLiveData()
          viewModelCommentErrorLiveData = viewModel.getCommentErrorLiveData();
        }
        updateLiveDataRegistration(2, viewModelCommentErrorLiveData);
        if (viewModelCommentErrorLiveData != null) {
          // read viewModel.getCommentErrorLiveData().getValue()
          viewModelCommentErrorLiveDataGetValue = (String) viewModelCommentErrorLiveData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      this.button.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
      this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      // Comment errors go to inputLayout and type errors to inputLayoutSecondary; a null string is
      // passed on when there is no view model or value.
      BindingAdapters.setError(this.inputLayout, viewModelCommentErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      BindingAdapters.setError(this.inputLayoutSecondary, viewModelTypeErrorLiveDataGetValue);
    }
  }

  @Override
  public final void setViewModel(AboutUsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers of property id 9, then schedules a pass that reads the new model because
    // 0x8 is in every group mask.
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than BR.viewModel returns false so the caller can tell the variable is not part
    // of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((AboutUsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases must match the first argument of each updateLiveDataRegistration call; an unknown slot
    // reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
      case 1:
        return onChangeViewModelTypeErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2:
        return onChangeViewModelCommentErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int ViewModelIsLoadingId) {
    // Only a fieldId of 0 sets bit 0x1 and returns true, which leads to a rebind.
    if (ViewModelIsLoadingId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTypeErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelTypeErrorLiveData, int ViewModelTypeErrorLiveDataId) {
    if (ViewModelTypeErrorLiveDataId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCommentErrorLiveData(androidx.lifecycle.MutableLiveData ViewModelCommentErrorLiveData, int ViewModelCommentErrorLiveDataId) {
    if (ViewModelCommentErrorLiveDataId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough because 0x10 is in every group mask, so the next
      // pass redoes all views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
