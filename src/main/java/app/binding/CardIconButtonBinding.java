/*
 * Binds a card view that holds an image button and a text label, giving typed access to both. bind
 * finds iconButton first and then labelText; it either builds the complete binding or throws a
 * NullPointerException naming the first id not found. No inflate method exists, so callers pass a
 * view inflated elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

public final class CardIconButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton iconButton;

  @NonNull
  public final TextView labelText;

  private CardIconButtonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton iconButton, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardIconButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iconButton;
      AppCompatImageButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast assumes the passed root is a CardView; any other root type fails here with a
      // ClassCastException, after both children were found.
      return new CardIconButtonBinding((CardView) rootView, iconButton, labelText);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
