/*
 * Binds a constraint layout with two MaterialButtons and one ButtonUnderlined, and serves as the
 * nested panel inside ActionFooterBinding. There is no inflate method; bind is called on a view
 * already in a hierarchy, such as the included panel found by ActionFooterBinding.bind. The three
 * buttons are looked up in order, and the first missing one is named in the thrown
 * NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import com.google.android.material.button.MaterialButton;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class UnderlinedButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  private UnderlinedButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ButtonUnderlined underlinedButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.underlinedButton = underlinedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlinedButtonsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // When this binding is built from ActionFooterBinding.bind, a missing child throws from
      // here, so the reported name is the inner id rather than R.id.buttonsPanel.
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.underlinedButton;
      ButtonUnderlined underlinedButton = ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      // primaryButton and secondaryButton share a type, so swapping them here would still compile
      // but bind the wrong buttons.
      return new UnderlinedButtonsBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, underlinedButton);
    }
    // For example, a panel without underlinedButton reaches here with id equal to
    // R.id.underlinedButton, after both MaterialButtons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
