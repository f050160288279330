/*
 * Holds typed references to the nine child views of a visit row: three images, five text labels
 * and one plain divider. inflate creates the row, optionally adds it to parent, and passes the
 * root to bind. bind looks up each child in a fixed order and constructs the binding only when all
 * nine are found. Otherwise it raises an exception naming the id of the first missing child.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class VisitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView dateView;

  /**
   * Looked up as a plain View, so any widget type placed under the divider id satisfies the check.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters follow the lookup order in bind, not the field order. Adding a view means keeping
   * the constructor, the call in bind and the fields aligned.
   */
  private VisitItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView logoView, @NonNull ImageView avatarView, @NonNull TextView subtitleView,
      @NonNull TextView dateView, @NonNull TextView locationView, @NonNull ImageView iconView,
      @NonNull View dividerView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dateView = dateView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.logoView = logoView;
    this.locationView = locationView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout params. For a list row with
    // attachToParent false, this gives a detached row sized for parent. A true flag with a null
    // parent fails on addView.
    View root = inflater.inflate(BrileDorLayoutRes.visitItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. On a break it still holds the id of the missing view, which
    // the error message reports.
    int id;
    missingId: {
      id = BrileDorNavIds.titleLabel;
      TextView titleView = ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = BrileDorNavIds.logoImage;
      ImageView logoView = ViewFinder.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = BrileDorNavIds.avatarImage;
      ImageView avatarView = ViewFinder.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = BrileDorNavIds.subtitleLabel;
      TextView subtitleView = ViewFinder.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = BrileDorNavIds.dateLabel;
      TextView dateView = ViewFinder.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = BrileDorNavIds.locationLabel;
      TextView locationView = ViewFinder.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = BrileDorNavIds.iconImage;
      ImageView iconView = ViewFinder.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = BrileDorNavIds.divider;
      View dividerView = ViewFinder.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = BrileDorNavIds.statusLabel;
      TextView statusView = ViewFinder.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException when bind is given a
      // root of another type.
      return new VisitItemBinding((ConstraintLayout) rootView, titleView, logoView, avatarView,
          subtitleView, dateView, locationView, iconView, dividerView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
