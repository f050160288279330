/*
 * Binds a frame layout that contains a ShimmerFrameLayout, three row views and an included panel
 * bound through SeparatorBinding. inflate builds R.layout.shimmer_frame and passes the root to
 * bind. bind resolves placeholderPanel first and binds it at once, then looks up shimmerLayout and
 * the three rows. The first missing id stops the lookups and is named in the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View firstRow;

  /**
   * Holds the binding for the included panel, not the panel view, so the panel's contents are
   * reached through this object.
   */
  @NonNull
  public final SeparatorBinding placeholderPanel;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View secondRow;

  @NonNull
  public final View thirdRow;

  private ShimmerFrameBinding(@NonNull FrameLayout rootView, @NonNull View firstRow,
      @NonNull SeparatorBinding placeholderPanel, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View secondRow, @NonNull View thirdRow) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.placeholderPanel = placeholderPanel;
    this.shimmerLayout = shimmerLayout;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFrameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.placeholderPanel;
      View placeholderPanel = ViewBindings.findChildViewById(rootView, id);
      if (placeholderPanel == null) {
        break missingId;
      }
      // The panel is bound before the remaining lookups, so any exception from
      // SeparatorBinding.bind surfaces even when later views such as shimmerLayout are also
      // missing.
      SeparatorBinding placeholderPanelBinding = SeparatorBinding.bind(placeholderPanel);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.firstRow;
      // firstRow, secondRow and thirdRow are plain Views of one type, so only their ids tell them
      // apart.
      View firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      View secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      View thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // firstRow comes before placeholderPanelBinding here to match the constructor, not the
      // lookup order.
      return new ShimmerFrameBinding((FrameLayout) rootView, firstRow, placeholderPanelBinding,
          shimmerLayout, secondRow, thirdRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
