/*
 * Binds a banner layout rooted at a ConstraintLayout. Only bind is offered, so the caller must
 * supply an already inflated view. bind finds a logo image, a button and a divider by id in that
 * order. It returns a binding holding all three, or throws a NullPointerException naming the first
 * id it did not find.
 */
package app.bravano.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.bravano.BravanoIds;

public final class ExhibitorBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  /**
   * Looked up under BravanoIds.bannerButton, and divider under BravanoIds.bannerDivider, so the
   * ids do not match the field names.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  private ExhibitorBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage, @NonNull Button actionButton, @NonNull View divider) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorBannerBinding bind(@NonNull View view) {
    // When a view is missing, id is left at that view's id for the error below.
    int id;
    missingId: {
      id = BravanoIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(view, id);
      if (logoImage == null) {
        break missingId;
      }

      id = BravanoIds.bannerButton;
      Button actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton == null) {
        break missingId;
      }

      id = BravanoIds.bannerDivider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root throws a
      // ClassCastException even when all three children were found.
      return new ExhibitorBannerBinding((ConstraintLayout) view, logoImage, actionButton, divider);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
