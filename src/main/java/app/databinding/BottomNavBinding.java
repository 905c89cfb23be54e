/*
 * Abstract base binding for a layout with a bottom navigation view and a content constraint
 * layout; both views are fixed at construction, while mContext is left for subclasses to fill
 * through setContext.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
  public Context mContext;
  public final BottomNavigationView mBottomNavigation;
  public final ConstraintLayout mContentLayout;

  public BottomNavBinding(Object bindingComponent, View root,
      BottomNavigationView bottomNavigation, ConstraintLayout contentLayout) {
    super(bindingComponent, root, 0);
    mBottomNavigation = bottomNavigation;
    mContentLayout = contentLayout;
  }

  public abstract void setContext(Context context);
}
