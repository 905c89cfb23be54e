/*
 * Binds the about screen layout: the constructor resolves views into a fourteen-slot array, and
 * the only live expression sets the web view's visibility from the webViewVisible variable.
 * Setting the variable or invalidating marks dirty bits under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and applies visibility when either bit
 * is set.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.R;

public final class AboutBindingImpl extends AboutBinding {

  /**
   * Maps ids of views without binding expressions to their slots; the root (slot 0) and the web
   * view (slot 1) are found through their binding tags instead.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.image_view_exit, 2);
    viewIdMap.put(R.id.image_view_logo, 3);
    viewIdMap.put(R.id.text_view_about, 4);
    viewIdMap.put(R.id.text_view_customers, 5);
    viewIdMap.put(R.id.text_view_restaurants, 6);
    viewIdMap.put(R.id.text_view_rider, 7);
    viewIdMap.put(R.id.text_view_footer, 8);
    viewIdMap.put(R.id.text_view_rallerix, 9);
    viewIdMap.put(R.id.text_view_terms_and_conditions, 10);
    viewIdMap.put(R.id.text_view_privacy_policy, 11);
    viewIdMap.put(R.id.text_view_contact_us, 12);
    viewIdMap.put(R.id.text_view_version, 13);
  }

  public long dirtyFlags;

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private AboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Fields take slots by position, so aboutText gets slot 12 (text_view_contact_us) and
    // riderText gets slot 13 (text_view_version); changing an index changes which view a field
    // refers to.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (WebView) bindings[1]
        );
    // Every bit is set first; invalidateAll then replaces the value with 0x2.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.webView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so a full invalidation always
      // reapplies visibility.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the BR.loading id reaches setWebViewVisible; any other id returns false and changes
    // nothing.
    if (BR.loading == variableId) {
      setWebViewVisible((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
    // bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int webViewVisibleBooleanViewVISIBLEViewGONE = 0;
    Boolean webViewVisible = mWebViewVisible;
    boolean webViewVisibleBoolean = false;
    // Example: setWebViewVisible(null) sets bit 0x1; safeUnbox turns null into false, so the web
    // view is set to GONE.
    if ((dirtyFlags & 0x3L) != 0) {



        // read safeUnbox(webViewVisible)
        webViewVisibleBoolean = ViewDataBinding.safeUnbox(webViewVisible);
        if ((dirtyFlags & 0x3L) != 0) {
          if(webViewVisibleBoolean) {
                  // The branch bits only mark the local copy and are not read again.
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


        // read safeUnbox(webViewVisible) ? View.VISIBLE : View.GONE
        webViewVisibleBooleanViewVISIBLEViewGONE = ((webViewVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.webView.setVisibility(webViewVisibleBooleanViewVISIBLEViewGONE);
    }
  }

  /* flag mapping
      flag 0 (0x1L): webViewVisible
      flag 1 (0x2L): null
      flag 2 (0x4L): webViewVisible is false
      flag 3 (0x8L): webViewVisible is true
    flag mapping end*/
  @Override
  public  void setWebViewVisible(Boolean webViewVisible) {
    this.mWebViewVisible = webViewVisible;
    synchronized(this) {
      // Set under the lock so a bit added while executeBindings runs survives its snapshot and
      // leads to another pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
}
