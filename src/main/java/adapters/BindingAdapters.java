package adapters;

import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * The app's binding adapters: what the binding classes call for the layouts' own attributes.
 */
public final class BindingAdapters {
  private BindingAdapters() {
  }

  /**
   * An input's error: shown with the error line while there is one, cleared (line off) when null,
   * as the error-clearing watchers do.
   */
  public static void setError(TextInputLayout layout, String error) {
    layout.setError(error);
    layout.setErrorEnabled(error != null);
  }

  /**
   * Hands the list to the RecyclerView's list adapter, which the screen set.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void setItems(RecyclerView recyclerView, List items) {
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    if (adapter instanceof ListAdapter) {
      ((ListAdapter) adapter).submitList(items);
    }
  }

  /**
   * Loads the image at the URL into the view.
   */
  public static void loadImage(ImageView imageView, String url) {
    Glide.with(imageView).load(url).into(imageView);
  }
}
