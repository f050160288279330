/*
 * Binds a constraint-layout toolbar with two text views and two image buttons. bind looks up four
 * IDs in order and returns the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing resource. inflate creates the layout from
 * ResourceIds.toolbarActions and binds its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class ToolbarActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backText;

  /**
   * Filled from the view with ID backButton.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * Filled from the view with ID titleText.
   */
  @NonNull
  public final TextView clearText;

  @NonNull
  public final ImageButton nextButton;

  private ToolbarActionsBinding(@NonNull ConstraintLayout root, @NonNull TextView backText,
      @NonNull ImageButton closeButton, @NonNull TextView clearText,
      @NonNull ImageButton nextButton) {
    this.rootView = root;
    this.backText = backText;
    this.closeButton = closeButton;
    this.clearText = clearText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup. If backText is found but backButton is not, the message
    // names backButton.
    int id;
    missingId: {
      id = ViewIds.backText;
      TextView backText = ViewFinder.findView(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageButton closeButton = ViewFinder.findView(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView clearText = ViewFinder.findView(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = ViewIds.nextButton;
      ImageButton nextButton = ViewFinder.findView(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the four lookups succeed, so any other
      // root type fails here with ClassCastException.
      return new ToolbarActionsBinding((ConstraintLayout) rootView, backText, closeButton,
          clearText, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent used for layout params. The view joins parent only
    // through the addView below.
    View root = inflater.inflate(ResourceIds.toolbarActions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
