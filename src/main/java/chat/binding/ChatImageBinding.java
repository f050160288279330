/*
 * Wraps the chat_image layout, whose root is itself an ImageView, so binding needs no child
 * lookups: bind() only checks for null and casts.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;

public final class ChatImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootImage;

  @NonNull
  public final ImageView imageView;

  /**
   * Both arguments are the same view, so getRoot() and imageView return one object.
   */
  private ChatImageBinding(@NonNull ImageView rootImage, @NonNull ImageView imageView) {
    this.rootImage = rootImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static ChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageBinding bind(@NonNull View rootView) {
    // An explicit null check, since the annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new ChatImageBinding(imageView, imageView);
  }
}
