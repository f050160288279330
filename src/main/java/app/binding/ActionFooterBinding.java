/*
 * Wraps an already inflated footer view and exposes its header text, description text, confirm
 * button and a nested panel of underlined buttons as typed fields. bind looks up each child by id
 * in a fixed order, stops at the first one not found and reports that id by its resource name. The
 * nested panel is bound through UnderlinedButtonsBinding.bind. Only bind creates instances, since
 * the constructor is private and no inflate method is offered.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

public final class ActionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnderlinedButtonsBinding buttonsPanel;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  private ActionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlinedButtonsBinding buttonsPanel, @NonNull Button confirmButton,
      @NonNull TextView descriptionText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.buttonsPanel = buttonsPanel;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFooterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block with id still naming the view that was not
    // found; only a complete run reaches the return.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.buttonsPanel;
      View buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }
      // The panel's own children are checked inside UnderlinedButtonsBinding.bind, which throws
      // its own missing-view error naming the inner id.
      UnderlinedButtonsBinding buttonsPanelBinding = UnderlinedButtonsBinding.bind(buttonsPanel);

      return new ActionFooterBinding((ConstraintLayout) rootView, buttonsPanelBinding,
          confirmButton, descriptionText, headerText);
    }
    // For example, if confirmButton is found but descriptionText is not, id is
    // R.id.descriptionText here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
