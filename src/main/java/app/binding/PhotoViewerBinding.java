/*
 * Binds a photo-viewer screen: a close button, a zoomable PhotoView and an overlay view inside a
 * ConstraintLayout root. inflate builds the tree and bind resolves the three children by ID,
 * failing with a NullPointerException that names the first absent one. The container field needs
 * no lookup because it is taken from the root, so container and getRoot() return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class PhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final View overlay;

  private PhotoViewerBinding(@NonNull ConstraintLayout root, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout container, @NonNull PhotoView photoView, @NonNull View overlay) {
    this.root = root;
    this.closeButton = closeButton;
    this.container = container;
    this.photoView = photoView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.photoViewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeButton is checked first, so a layout missing it reports closeButton even when image
      // or overlay are absent too.
      id = ViewIds.closeButton;
      ImageButton closeButton = (ImageButton) ViewFinder.find(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view itself doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The PhotoView is read from the generic image ID that the list-item bindings use for an
      // ImageView; here the cast requires a PhotoView, so a view of another type under this ID
      // throws ClassCastException.
      id = ViewIds.image;
      PhotoView photoView = (PhotoView) ViewFinder.find(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlay = ViewFinder.find(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new PhotoViewerBinding((ConstraintLayout) rootView, closeButton, container, photoView, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
