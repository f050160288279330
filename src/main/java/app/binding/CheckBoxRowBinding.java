/*
 * Binds the check_box_row layout. inflate creates it detached, optionally attaches it to the
 * parent, and passes the root to bind, which finds four required children by ID under a
 * ConstraintLayout root. A missing child ends the lookups at once and produces a
 * NullPointerException naming its resource; otherwise the children go into public final fields.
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
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import com.dravono.apps.core.ui.widget.SwapCheckBox;
import com.dravono.apps.core.ui.widget.SwapTextView;

public final class CheckBoxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwapCheckBox checkBox;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwapTextView titleSubtitle;

  private CheckBoxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwapCheckBox checkBox, @NonNull ImageButton closeButton, @NonNull TextView title,
      @NonNull SwapTextView titleSubtitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeButton = closeButton;
    this.title = title;
    this.titleSubtitle = titleSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(ResourceIds.check_box_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxRowBinding bind(@NonNull View rootView) {
    // Last ID tried; a break out of the labeled block leaves it pointing at the missing one.
    int id;
    missingId: {
      id = ViewIds.check_box;
      SwapCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleSubtitle is looked up by the subtitle ID and typed as SwapTextView, so a view with
      // that ID of another type fails with ClassCastException on assignment.
      id = ViewIds.subtitle;
      SwapTextView titleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitle == null) {
        break missingId;
      }

      return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, closeButton, title,
          titleSubtitle);
    }
    // getResourceName converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
