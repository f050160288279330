/*
 * Binds the sectionHeader layout to a label TextView and two nested bindings,
 * UnderlinedButtonsBinding for the first section and SeparatorBinding for the second. inflate
 * builds the tree from LayoutIds.sectionHeader and hands the root to bind. bind checks the
 * children in the order label, first section, second section, and stops at the first missing one
 * with a NullPointerException carrying that ID's resource name.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.UnderlinedButtonsBinding;
import app.binding.SeparatorBinding;

import meetingresources.LayoutIds;
import meetingresources.ViewIds;

import views.ViewFinder;

public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final UnderlinedButtonsBinding firstSectionBinding;

  @NonNull
  public final SeparatorBinding secondSectionBinding;

  private SectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull UnderlinedButtonsBinding firstSectionBinding,
      @NonNull SeparatorBinding secondSectionBinding) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.firstSectionBinding = firstSectionBinding;
    this.secondSectionBinding = secondSectionBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater does not add it; the check below adds it
    // once, and a null parent there throws.
    View root = inflater.inflate(LayoutIds.sectionHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.labelText;
      // A view of a different class under this ID fails the cast with ClassCastException before
      // the null check runs.
      TextView labelText = (TextView) ViewFinder.findChildView(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.firstSection;
      View firstSectionBinding = ViewFinder.findChildView(rootView, id);
      if (firstSectionBinding == null) {
        break missingId;
      }
      // The nested binding is created only once its container view is known to be non-null.
      UnderlinedButtonsBinding binding_firstSectionBinding = UnderlinedButtonsBinding.bind(firstSectionBinding);

      id = ViewIds.secondSection;
      View secondSectionBinding = ViewFinder.findChildView(rootView, id);
      if (secondSectionBinding == null) {
        break missingId;
      }
      SeparatorBinding binding_secondSectionBinding = SeparatorBinding.bind(secondSectionBinding);

      return new SectionHeaderBinding((ConstraintLayout) rootView, labelText,
          binding_firstSectionBinding, binding_secondSectionBinding);
    }
    // Example: with labelText and firstSection present but secondSection absent, id equals
    // ViewIds.secondSection when the block is left, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
