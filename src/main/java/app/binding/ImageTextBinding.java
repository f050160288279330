/*
 * Binds a ConstraintLayout layout holding an icon ImageView and a TextView, and exposes the root a
 * second time as the layout field. inflate creates the tree from ResourceIds.imageText. bind
 * resolves the icon, then the text, and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView;

  private ImageTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout layout, @NonNull TextView textView) {
    this.root = root;
    this.iconImage = iconImage;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.imageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.imageIcon;
      ImageView iconImage = ViewFinder.findView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      // layout is the root itself, not a looked-up child, so root and layout are the same object.
      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the text
      // lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // ViewIds.imageText is a view ID, separate from ResourceIds.imageText, the layout resource
      // used by inflate.
      id = ViewIds.imageText;
      TextView textView = ViewFinder.findView(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, iconImage, layout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
