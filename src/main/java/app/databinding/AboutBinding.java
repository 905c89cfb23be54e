/*
 * Declares the typed view references and the nullable web view visibility variable for the about
 * screen, leaving the setter and the binding logic to the implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBinding extends ViewDataBinding {

  public final ImageView logoImage;

  public final TextView aboutText;

  public final TextView customersText;

  public final TextView restaurantsText;

  public final TextView riderText;

  public final WebView webView;

  /**
   * May be null; the implementation unboxes null as false, which hides the web view.
   */
  public Boolean mWebViewVisible;

  public AboutBinding(Object _bindingComponent, View _root,
      ImageView logoImage, TextView aboutText, TextView customersText, TextView restaurantsText,
      TextView riderText, WebView webView) {
    // Zero observed slots: no LiveData or observable field is tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.aboutText = aboutText;
    this.customersText = customersText;
    this.restaurantsText = restaurantsText;
    this.riderText = riderText;
    this.webView = webView;
  }

  public abstract void setWebViewVisible(Boolean webViewVisible);
}
