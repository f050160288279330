/*
 * Holds typed references to the three text views of a header layout whose root is a
 * ConstraintLayout. The only entry point is bind, which takes an already inflated view, finds each
 * child by id below it, and then either builds the holder or throws, naming the first id not
 * found. There is no inflate here, so the exhibitor and meeting item bindings reach it through
 * their own bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;

public final class ActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every field
   * has passed its null check.
   */
  private ActivityHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agoText,
      @NonNull TextView details, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agoText = agoText;
    this.details = details;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block by break is the only way to reach the throw below, since the block
    // otherwise ends in a return; id then still holds the id that failed.
    missingId: {
      id = R.id.agoText;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // The title is found by com.quadarix.core.R.id.title, not an app id. The field name
      // titleText plays no part in the lookup.
      id = com.quadarix.core.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // three children were found.
      return new ActivityHeaderBinding((ConstraintLayout) rootView, agoText, details, titleText);
    }
    // Example: if agoText is present but details is not, id is R.id.details here, and the message
    // ends with its resource name in package:id/details form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
