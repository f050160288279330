/*
 * Binds a constraint-layout bar with a floating action button, an image button, an image and a
 * title text. inflate creates the layout and passes its root to bind. bind checks the four IDs in
 * sequence and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class FabActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Filled from the view with ID backButton.
   */
  @NonNull
  public final ImageButton extraButton;

  /**
   * Filled from the view with ID icon.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView txtTitle;

  private FabActionBarBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fab,
      @NonNull ImageButton extraButton, @NonNull ImageView imgAvatar,
      @NonNull TextView txtTitle) {
    this.rootView = root;
    this.fab = fab;
    this.extraButton = extraButton;
    this.imgAvatar = imgAvatar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabActionBarBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after an early exit it names the view that failed. For
    // example, it holds icon when fab and backButton both exist.
    int id;
    missingId: {
      id = ViewIds.fab;
      FloatingActionButton fab = ViewFinder.findView(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageButton extraButton = ViewFinder.findView(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView imgAvatar = ViewFinder.findView(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView txtTitle = ViewFinder.findView(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a root of another type throws
      // ClassCastException only after all lookups pass.
      return new FabActionBarBinding((ConstraintLayout) rootView, fab, extraButton, imgAvatar,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FabActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout params without adding
    // the view. The addView below attaches it only on request.
    View root = inflater.inflate(ResourceIds.fabActionBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
