/*
 * Wraps an already-inflated card view so callers reach its image, two text views, divider and card
 * through fields instead of repeated lookups. The only entry point is bind. It takes the root,
 * resolves each child by id in a fixed order, and returns a binding holding all of them. If a
 * child cannot be found, it throws an exception naming the first missing id. All references are
 * final, so one instance always reflects the single view tree it was bound to.
 */
package chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatViewIds;

import views.ViewFinder;

public final class CardContentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView card;

  private CardContentBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull View divider, @NonNull CardView card) {
    this.root = root;
    this.container = container;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardContentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as container, and this cast runs before any lookup. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // Each id is stored before its lookup, so when a null check breaks out, id still holds the
      // value that failed.
      id = ChatViewIds.image;
      ImageView image = ViewFinder.find(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ChatViewIds.cardTitle;
      TextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ChatViewIds.time;
      TextView subtitle = ViewFinder.find(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ChatViewIds.divider;
      View divider = ViewFinder.find(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ChatViewIds.card;
      CardView card = ViewFinder.find(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new CardContentBinding((ConstraintLayout) rootView, container, image, title,
          subtitle, divider, card);
    }
    // Reached only through a break. The resource name resolved from id becomes the message; for
    // example, a missing divider yields the name registered for ChatViewIds.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
