/*
 * Inflates ChatLayoutIds.simpleTextLayout or binds an existing view, exposing its one required
 * TextView, found under ChatViewIds.simpleText, as text. A null lookup throws a
 * NullPointerException naming that id.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import views.ViewFinder;

public final class SimpleTextBinding implements ViewBinding {

  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView text;

  private SimpleTextBinding(@NonNull FrameLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate then addView keeps the binding rooted at the inflated view; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(ChatLayoutIds.simpleTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = ChatViewIds.simpleText;
      TextView text = ViewFinder.find(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast follows the lookup, so a wrong root type fails with
      // ClassCastException even when the text view exists.
      return new SimpleTextBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
