/*
 * Binds a frame layout holding an included separator, a shimmer container and three plain
 * placeholder views. bind finds the separator first and wraps it in its own SeparatorBinding, then
 * looks up the shimmer container and the three views. Any missing ID ends binding with a
 * NullPointerException naming it. inflate creates the layout from ResourceIds.shimmerPlaceholder
 * and passes the root to bind.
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

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class ShimmerPlaceholderWithSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included separator layout, not the raw view.
   */
  @NonNull
  public final SeparatorBinding separator;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final View shimmerView1;

  @NonNull
  public final View shimmerView2;

  @NonNull
  public final View shimmerView3;

  private ShimmerPlaceholderWithSeparatorBinding(@NonNull FrameLayout root, @NonNull SeparatorBinding separator,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull View shimmerView1,
      @NonNull View shimmerView2, @NonNull View shimmerView3) {
    this.rootView = root;
    this.separator = separator;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerView1 = shimmerView1;
    this.shimmerView2 = shimmerView2;
    this.shimmerView3 = shimmerView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderWithSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the five lookups, so after a break it names the one that
    // returned null. For example, it holds shimmerView2 when the separator, the container and
    // shimmerView1 were all found.
    missingId: {
      id = ViewIds.separator;
      View separator = ViewFinder.findView(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The nested binding is built right away, before any of the remaining lookups are checked.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = ViewIds.shimmerLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewFinder.findView(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = ViewIds.shimmerView1;
      View shimmerView1 = ViewFinder.findView(rootView, id);
      if (shimmerView1 == null) {
        break missingId;
      }

      id = ViewIds.shimmerView2;
      View shimmerView2 = ViewFinder.findView(rootView, id);
      if (shimmerView2 == null) {
        break missingId;
      }

      id = ViewIds.shimmerView3;
      View shimmerView3 = ViewFinder.findView(rootView, id);
      if (shimmerView3 == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after every lookup, so a root of another type fails here
      // with ClassCastException.
      return new ShimmerPlaceholderWithSeparatorBinding((FrameLayout) rootView, binding_separator,
          shimmerFrameLayout, shimmerView1, shimmerView2, shimmerView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

  @NonNull
  public static ShimmerPlaceholderWithSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout params. The addView below
    // attaches the view when requested.
    View root = inflater.inflate(ResourceIds.shimmerPlaceholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
