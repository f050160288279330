/*
 * Binds a favorite-list item with a title, icon, subtitle and a SparkButton toggle, turning the
 * inflated view tree into an immutable set of typed references. inflate creates the tree detached
 * and hands its root to bind. bind resolves the four children in order and constructs the holder
 * only when each one is present. The lookups use the same title, image, subtitle and sparkButton
 * IDs as ItemActionBinding, which also requires a divider.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varunest.sparkbutton.SparkButton;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SparkButton favoriteButton;

  private ItemFavoriteBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull SparkButton favoriteButton) {
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.favoriteButton = favoriteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.itemFavorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.title;
      TextView title = (TextView) ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView icon = (ImageView) ViewFinder.find(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = (TextView) ViewFinder.find(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.sparkButton;
      // The same sparkButton ID yields actionButton in ItemActionBinding; here it is exposed as
      // favoriteButton.
      SparkButton favoriteButton = (SparkButton) ViewFinder.find(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast, and it does so
      // only after all four lookups have succeeded.
      return new ItemFavoriteBinding((ConstraintLayout) rootView, title, icon, subtitle,
          favoriteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
