/*
 * Binds the edit-search layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up four child views by ID, casts each to its widget type and stores them with
 * the root in an immutable instance. Lookups stop at the first missing view, so a caller gets
 * either a fully populated binding or a NullPointerException naming that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class EditSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  private EditSearchBinding(@NonNull ConstraintLayout root, @NonNull ImageButton clearButton,
      @NonNull EditText searchInput, @NonNull TextView leftLabel, @NonNull TextView rightLabel) {
    this.root = root;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for the root's layout parameters but returns
    // the layout's own root, so bind receives the ConstraintLayout rather than the parent;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(ResourceIds.editSearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, and after a break it still names the missing view; a
    // null searchInput, for example, leaves it at ViewIds.searchInput for the message below.
    int id;
    missingId: {
      // clearButton is found under the backButton ID and leftLabel under label, the same IDs
      // SearchBarSpinnerBinding reads. Renaming either ID affects both bindings.
      id = ViewIds.backButton;
      ImageButton clearButton = (ImageButton) ViewFinder.find(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      EditText searchInput = (EditText) ViewFinder.find(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView leftLabel = (TextView) ViewFinder.find(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = ViewIds.rightLabel;
      TextView rightLabel = (TextView) ViewFinder.find(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      return new EditSearchBinding((ConstraintLayout) rootView, clearButton, searchInput, leftLabel,
          rightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
