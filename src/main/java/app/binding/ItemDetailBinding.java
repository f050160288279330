/*
 * Binds a detail layout made of three divider-and-label pairs followed by a footer label. inflate
 * produces the root and bind looks the seven children up in order, alternating divider and label,
 * then stores them in an immutable holder whose root is the ConstraintLayout passed in. The
 * dividers are kept as plain View, so any view type under those IDs is accepted, while the labels
 * must be TextView instances or the cast fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView footerLabel;

  private ItemDetailBinding(@NonNull ConstraintLayout root, @NonNull View firstDivider,
      @NonNull TextView firstLabel, @NonNull View secondDivider, @NonNull TextView secondLabel,
      @NonNull View thirdDivider, @NonNull TextView thirdLabel, @NonNull TextView footerLabel) {
    this.root = root;
    this.firstDivider = firstDivider;
    this.firstLabel = firstLabel;
    this.secondDivider = secondDivider;
    this.secondLabel = secondLabel;
    this.thirdDivider = thirdDivider;
    this.thirdLabel = thirdLabel;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.itemDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so the block ends either in the
    // return or with id naming exactly one missing view; a layout lacking both thirdDivider and
    // footerLabel reports only thirdDivider, because the search stops there.
    missingId: {
      id = ViewIds.firstDivider;
      View firstDivider = ViewFinder.find(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ViewIds.firstLabel;
      TextView firstLabel = (TextView) ViewFinder.find(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.secondDivider;
      View secondDivider = ViewFinder.find(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ViewIds.secondLabel;
      TextView secondLabel = (TextView) ViewFinder.find(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ViewIds.thirdDivider;
      View thirdDivider = ViewFinder.find(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = ViewIds.thirdLabel;
      TextView thirdLabel = (TextView) ViewFinder.find(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ViewIds.footerLabel;
      TextView footerLabel = (TextView) ViewFinder.find(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      return new ItemDetailBinding((ConstraintLayout) rootView, firstDivider, firstLabel,
          secondDivider, secondLabel, thirdDivider, thirdLabel, footerLabel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and it
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
