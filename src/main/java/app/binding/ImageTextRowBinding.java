/*
 * Binds the image_text_row layout, a ConstraintLayout holding an image and a SwapTextView. inflate
 * creates the layout detached, attaches it to parent on request and passes it to bind. bind
 * requires both children and otherwise throws a NullPointerException with the missing resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import com.dravono.apps.core.ui.widget.SwapTextView;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView roundedView;

  @NonNull
  public final SwapTextView titleCenter;

  private ImageTextRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView roundedView, @NonNull SwapTextView titleCenter) {
    this.rootView = rootView;
    this.roundedView = roundedView;
    this.titleCenter = titleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(ResourceIds.image_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. A break leaves it on the missing view, so with neither child
    // present the message names rounded_view, the first one tried.
    int id;
    missingId: {
      id = ViewIds.rounded_view;
      ImageView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = ViewIds.title_center;
      SwapTextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ImageTextRowBinding((ConstraintLayout) rootView, roundedView, titleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
