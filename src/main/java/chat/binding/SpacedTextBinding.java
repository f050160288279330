/*
 * Binds a ConstraintLayout row holding a label between two Space views. inflate builds it from
 * ChatLayoutIds.spacedTextLayout and passes the root to bind. bind checks spacerStart, label and
 * spacerEnd in that order and throws a NullPointerException naming the first one whose lookup
 * returns null.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import views.ViewFinder;

public final class SpacedTextBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Space spacerStart;

  @NonNull
  public final TextView label;

  @NonNull
  public final Space spacerEnd;

  private SpacedTextBinding(@NonNull ConstraintLayout root, @NonNull Space spacerStart,
      @NonNull TextView label, @NonNull Space spacerEnd) {
    this.root = root;
    this.spacerStart = spacerStart;
    this.label = label;
    this.spacerEnd = spacerEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpacedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching afterwards keeps the returned root the
    // inflated view, and true with a null parent throws at addView.
    View root = inflater.inflate(ChatLayoutIds.spacedTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacedTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // If only spacerEnd is missing, two lookups pass and id holds ChatViewIds.spacerEnd at the
      // break, so that name appears in the message.
      id = ChatViewIds.spacerStart;
      Space spacerStart = ViewFinder.find(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = ChatViewIds.label;
      TextView label = ViewFinder.find(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ChatViewIds.spacerEnd;
      Space spacerEnd = ViewFinder.find(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      // The root is cast after all three lookups; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new SpacedTextBinding((ConstraintLayout) rootView, spacerStart, label, spacerEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
