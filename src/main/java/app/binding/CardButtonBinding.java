/*
 * Binds the children of a card layout whose root is a CardView, offering only bind, so the caller
 * supplies an already inflated view. bind looks up the four required children in a fixed order and
 * throws a NullPointerException naming the first ID not found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class CardButtonBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final ButtonUnderlined actionButton;

  @NonNull
  public final View card;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardButtonBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull ButtonUnderlined actionButton, @NonNull View card, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    missingId: {
      id = ViewIds.action_button;
      ButtonUnderlined actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The title field takes the view with ID card_title.
      id = ViewIds.card_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // CardView.
      return new CardButtonBinding((androidx.cardview.widget.CardView) rootView, actionButton, card, subtitle, title);
    }
    // getResourceName turns the numeric ID into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
