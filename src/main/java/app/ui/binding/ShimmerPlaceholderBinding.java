/*
 * Wraps a layout whose root is itself the shimmer container, so getRoot and the shimmer field
 * return the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Checked at runtime despite @NonNull, so a null root fails with the message rootView rather
    // than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException here.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}
