/*
 * Wraps the exhibitor summary card, whose root is a CardView; BravanoFragmentBinding builds one
 * through this bind for its exhibitorSummary field. bind checks for a name text, an underlined
 * action button, an address text and a divider, in that order. It throws a NullPointerException
 * naming the first missing id.
 */
package app.bravano.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.bravano.BravanoIds;

public final class ExhibitorSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nameText;

  /**
   * ButtonUnderlined is an app widget, so the view under BravanoIds.actionButton must be of that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ButtonUnderlined actionButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View divider;

  private ExhibitorSummaryBinding(@NonNull CardView rootView, @NonNull TextView nameText,
      @NonNull ButtonUnderlined actionButton, @NonNull TextView addressText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.addressText = addressText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorSummaryBinding bind(@NonNull View view) {
    // When a view is missing, id is left at that view's id for the error below.
    int id;
    // BravanoFragmentBinding calls this bind while binding its own root. A missing child here
    // therefore surfaces as that fragment binding's failure, with this card's child id in the
    // message.
    missingId: {
      id = BravanoIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(view, id);
      if (nameText == null) {
        break missingId;
      }

      id = BravanoIds.actionButton;
      ButtonUnderlined actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton == null) {
        break missingId;
      }

      id = BravanoIds.addressText;
      TextView addressText = ViewBindings.findChildViewById(view, id);
      if (addressText == null) {
        break missingId;
      }

      id = BravanoIds.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      // The cast demands a CardView root; the view passed in must be the card itself, not its
      // parent.
      return new ExhibitorSummaryBinding((CardView) view, nameText, actionButton, addressText,
          divider);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
