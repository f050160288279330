/*
 * Gives typed access to a shimmer loading layout: a FrameLayout root with a ShimmerFrameLayout,
 * one included separator held as a SeparatorBinding and three placeholder views. inflate creates
 * the layout and hands its root to bind. bind finds each child in order and returns an immutable
 * holder, or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import resources.R;
import views.ViewFinder;

public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeparatorBinding includedLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  private ShimmerLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull SeparatorBinding includedLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.shimmerLayout = shimmerLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only below, and only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.shimmerLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingSeparator;
      View includedLayout = ViewFinder.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Bound right after the null check, before the shimmer layout and placeholders are looked
      // up.
      SeparatorBinding binding_includedLayout = SeparatorBinding.bind(includedLayout);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout =
          (ShimmerFrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The three fields take non-consecutive placeholder ids: firstView from shimmerPlaceholder1,
      // secondView from shimmerPlaceholder4 and thirdView from shimmerPlaceholder8.
      id = R.id.shimmerPlaceholder1;
      View firstView = ViewFinder.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder4;
      View secondView = ViewFinder.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder8;
      View thirdView = ViewFinder.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes last, after all five lookups succeed.
      return new ShimmerLoadingBinding((FrameLayout) rootView, binding_includedLayout, shimmerLayout,
          firstView, secondView, thirdView);
    }
    // id still holds the first lookup that returned null, e.g. R.id.shimmerLayout if the separator
    // was found but the shimmer container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
