/*
 * Binds a frame layout holding one DravonoLoader view. inflate builds R.layout.loader_frame and
 * passes the root to bind. bind looks up the loader by id and throws a NullPointerException naming
 * that id if it is absent.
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

import com.dravono.apps.core.ui.widget.DravonoLoader;

public final class LoaderFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DravonoLoader loader;

  private LoaderFrameBinding(@NonNull FrameLayout rootView, @NonNull DravonoLoader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderFrameBinding bind(@NonNull View rootView) {
    // With a single required child, the check is made inline, without the labeled block the other
    // bindings use to track which lookup failed.
    int id = R.id.loader;
    DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
    if (loader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout, so a root of another type throws a ClassCastException once
    // the loader was found.
    return new LoaderFrameBinding((FrameLayout) rootView, loader);
  }
}
