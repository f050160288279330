/*
 * Gives typed access to an action button and its title, using the caller's parent as the root.
 * inflate attaches the layout's views under the given parent and then binds from parent, so
 * getRoot returns the caller's container rather than a newly inflated view.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class VisitActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ButtonUnderlined actionButton;

  @NonNull
  public final TextView titleView;

  private VisitActionBinding(@NonNull View rootView, @NonNull ButtonUnderlined actionButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument. This check fails early with a named
    // exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Unlike the other bindings here, there is no
    // option to inflate detached.
    inflater.inflate(BrileDorLayoutRes.visitAction, parent);
    return bind(parent);
  }

  @NonNull
  public static VisitActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = BrileDorNavIds.actionButton;
      ButtonUnderlined actionButton = ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = BrileDorNavIds.actionTitle;
      TextView titleView = ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root here.
      return new VisitActionBinding(rootView, actionButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
