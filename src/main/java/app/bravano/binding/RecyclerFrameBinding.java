/*
 * Binds a layout made of a FrameLayout holding one RecyclerView. inflate builds
 * BravanoLayouts.recyclerFrame, attaches it to parent only when asked, and passes the root to
 * bind. bind returns a binding, or throws a NullPointerException naming the missing list id.
 */
package app.bravano.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.bravano.BravanoIds;
import com.dravono.apps.feature.bravano.BravanoLayouts;

public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same BravanoIds.recyclerView id as BravanoFragmentBinding's list; each lookup is
   * confined to its own root view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerFrameBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(BravanoLayouts.recyclerFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFrameBinding bind(@NonNull View rootView) {
    // When a view is missing, id is left at that view's id for the error below.
    int id;
    missingId: {
      // recyclerView is the only required child; if it is absent, the error names
      // BravanoIds.recyclerView.
      id = BravanoIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException even when the
      // list was found.
      return new RecyclerFrameBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
