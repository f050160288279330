/*
 * Binds a list-item layout with a title, icon, subtitle, divider and SparkButton, giving callers
 * typed references instead of repeated ID lookups. inflate creates the view tree and passes its
 * root to bind, which resolves the five children in declaration order and builds the immutable
 * holder only after all of them are found. The title, image, subtitle and sparkButton IDs are the
 * same ones ItemFavoriteBinding reads, while that binding requires no divider.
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

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final SparkButton actionButton;

  private ItemActionBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull View divider,
      @NonNull SparkButton actionButton) {
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.divider = divider;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.itemAction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.title;
      TextView title = (TextView) ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The icon field comes from the generic image ID; a view under that ID whose type is not
      // ImageView makes the cast throw ClassCastException rather than take the missing-view path.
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

      id = ViewIds.divider;
      View divider = ViewFinder.find(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.sparkButton;
      SparkButton actionButton = (SparkButton) ViewFinder.find(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ItemActionBinding((ConstraintLayout) rootView, title, icon, subtitle, divider,
          actionButton);
    }
    // Reached only through a break, so id holds the first ID that came back null; if title is
    // present but subtitle is missing, the message names the subtitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
