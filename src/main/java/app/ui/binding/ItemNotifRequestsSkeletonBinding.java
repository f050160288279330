/*
 * Binds a loading skeleton: a shimmer container and four plain placeholder views inside a
 * FrameLayout root. inflate creates R.layout.item_notif_requests_skeleton and delegates to bind,
 * which confirms each of the five ids in order and throws naming the first missing one. The
 * placeholders are typed as plain View, so callers get no widget-specific methods on them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.android.kfg2020.R;

import views.ViewFinder;

public final class ItemNotifRequestsSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Filled from R.id.view1; the next three fields map to view2, view3 and view4 in the same order.
   */
  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final View secondPlaceholder;

  @NonNull
  public final View thirdPlaceholder;

  @NonNull
  public final View fourthPlaceholder;

  private ItemNotifRequestsSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View firstPlaceholder,
      @NonNull View secondPlaceholder, @NonNull View thirdPlaceholder,
      @NonNull View fourthPlaceholder) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifRequestsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_notif_requests_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifRequestsSkeletonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    // The order is shimmer, view1, view2, view3, view4; if view2 and view4 are both gone, only
    // view2 is reported.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewFinder.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstPlaceholder = ViewFinder.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondPlaceholder = ViewFinder.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      id = R.id.view3;
      View thirdPlaceholder = ViewFinder.findChildViewById(rootView, id);
      if (thirdPlaceholder == null) {
        break missingId;
      }

      id = R.id.view4;
      View fourthPlaceholder = ViewFinder.findChildViewById(rootView, id);
      if (fourthPlaceholder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException once
      // all five children are found.
      return new ItemNotifRequestsSkeletonBinding((FrameLayout) rootView, shimmer,
          firstPlaceholder, secondPlaceholder, thirdPlaceholder, fourthPlaceholder);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
