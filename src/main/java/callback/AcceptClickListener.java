package callback;

import android.view.View;

/**
 * The click listener the binding compiler generates for a listener binding
 * (android:onClick="@{() -> ...}"): it hands the click to the binding that owns it.
 */
public final class AcceptClickListener implements View.OnClickListener {
  final AcceptCallback mListener;

  public AcceptClickListener(AcceptCallback listener) {
    mListener = listener;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener.onClick();
  }

  public interface AcceptCallback {
    void onClick();
  }
}
