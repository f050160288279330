/*
 * Holds typed references to the card-image layout's views: a CardView root with an icon image, a
 * divider and a title text. inflate builds the view tree from ResourceIds.cardImage and hands its
 * root to bind. bind looks up each child under that root in a fixed order and throws on the first
 * one absent. The fields are final and are set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  private CardImageBinding(@NonNull CardView root, @NonNull ImageView iconImage,
      @NonNull View divider, @NonNull TextView titleText) {
    this.root = root;
    this.iconImage = iconImage;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, while the
    // parent still supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(ResourceIds.cardImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cardIcon;
      ImageView iconImage = ViewFinder.findView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.cardDivider;
      View divider = ViewFinder.findView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.cardTitle;
      TextView titleText = ViewFinder.findView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root that is not a CardView
      // throws ClassCastException here instead.
      return new CardImageBinding((CardView) rootView, iconImage, divider, titleText);
    }
    // id still holds the last ID tried, so the message names the first missing view: e.g. with the
    // icon found but no divider, it reports the resource name of ViewIds.cardDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
