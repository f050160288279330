/*
 * Binds the dualSection layout: inflate builds the view tree and passes its root to bind, which
 * looks up three required children by ID and wraps each in a nested binding, ActionFooterBinding
 * for the header and SeparatorBinding for the left and right sections. A missing child stops bind
 * with a NullPointerException naming that ID, so an instance is built only once all three are
 * found.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ActionFooterBinding;
import app.binding.SeparatorBinding;

import meetingresources.LayoutIds;
import meetingresources.ViewIds;

import views.ViewFinder;

public final class DualSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionFooterBinding headerBinding;

  @NonNull
  public final SeparatorBinding leftBinding;

  @NonNull
  public final SeparatorBinding rightBinding;

  private DualSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionFooterBinding headerBinding, @NonNull SeparatorBinding leftBinding,
      @NonNull SeparatorBinding rightBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.leftBinding = leftBinding;
    this.rightBinding = rightBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets one path serve both cases; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(LayoutIds.dualSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualSectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.dualSectionHeader;
      View headerBinding = ViewFinder.findChildView(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      ActionFooterBinding binding_headerBinding = ActionFooterBinding.bind(headerBinding);

      id = ViewIds.leftSection;
      View leftBinding = ViewFinder.findChildView(rootView, id);
      if (leftBinding == null) {
        break missingId;
      }
      SeparatorBinding binding_leftBinding = SeparatorBinding.bind(leftBinding);

      id = ViewIds.rightSection;
      View rightBinding = ViewFinder.findChildView(rootView, id);
      if (rightBinding == null) {
        break missingId;
      }
      SeparatorBinding binding_rightBinding = SeparatorBinding.bind(rightBinding);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DualSectionBinding((ConstraintLayout) rootView, binding_headerBinding,
          binding_leftBinding, binding_rightBinding);
    }
    // For example, if the header and left section are found but the right is not, id holds
    // ViewIds.rightSection here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
