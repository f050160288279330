/*
 * Binds a small title row rooted at a ConstraintLayout, with one text view and one image. inflate
 * builds BravanoLayouts.exhibitorTitle and hands its root to bind. bind finds titleText, then
 * imageView, and throws a NullPointerException naming the first id it cannot find.
 */
package app.bravano.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.bravano.BravanoIds;
import com.dravono.apps.feature.bravano.BravanoLayouts;

public final class ExhibitorTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Found under BravanoIds.imageView. Each binding searches only below its own root, so sharing
   * this id with another layout does not mix up the lookups.
   */
  @NonNull
  public final ImageView imageView;

  private ExhibitorTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater returns the title root, while a given parent still
    // supplies its layout params.
    View root = inflater.inflate(BravanoLayouts.exhibitorTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorTitleBinding bind(@NonNull View rootView) {
    // When a view is missing, id is left at that view's id for the error below.
    int id;
    missingId: {
      id = BravanoIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once titleText was found, so a layout missing both views reports
      // BravanoIds.titleText.
      id = BravanoIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ExhibitorTitleBinding((ConstraintLayout) rootView, titleText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
