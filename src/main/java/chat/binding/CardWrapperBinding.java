/*
 * Inflates or binds a wrapper layout whose single required child, found under
 * ChatViewIds.cardContent, is handed to CardContentBinding.bind. The nested card views are then
 * reached through the card field. A failure inside that nested bind throws from there and names
 * the inner id, not cardContent.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import views.ViewFinder;

public final class CardWrapperBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardContentBinding card;

  private CardWrapperBinding(@NonNull ConstraintLayout root, @NonNull CardContentBinding card) {
    this.root = root;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still passes parent, so the root gets layout params from it.
    // Adding the view by hand afterwards keeps the returned binding rooted at the inflated view
    // rather than at parent. Passing true requires a non-null parent, or addView throws.
    View root = inflater.inflate(ChatLayoutIds.cardWrapperLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWrapperBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = ChatViewIds.cardContent;
      View card = ViewFinder.find(rootView, id);
      if (card == null) {
        break missingId;
      }
      // The found view must itself be a ConstraintLayout holding the image, cardTitle, time,
      // divider and card ids, or this nested call throws.
      CardContentBinding binding_card = CardContentBinding.bind(card);

      return new CardWrapperBinding((ConstraintLayout) rootView, binding_card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
