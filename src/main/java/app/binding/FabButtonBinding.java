/*
 * Binds the FAB-with-button layout: a ConstraintLayout root holding a FloatingActionButton and a
 * plain Button. inflate creates the tree from ResourceIds.fabButton. bind resolves the FAB first,
 * then the button, and throws with the resource name of whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class FabButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final FloatingActionButton fab;

  private FabButtonBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fab,
      @NonNull Button button) {
    this.root = root;
    this.fab = fab;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params while
    // still returning the root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.fabButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.fab;
      FloatingActionButton fab = ViewFinder.findView(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ViewIds.button;
      Button button = ViewFinder.findView(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Arguments go fab then button, matching the private constructor rather than the field
      // declaration order.
      return new FabButtonBinding((ConstraintLayout) rootView, fab, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
