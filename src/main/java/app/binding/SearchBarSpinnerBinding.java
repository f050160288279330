/*
 * Binds a search bar holding a back button, a label and a Spinner, resolving them from the
 * inflated root and exposing them as final typed fields. inflate builds the tree detached,
 * attaches it to the parent only on request, and passes the root to bind. bind checks the three
 * views in order and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class SearchBarSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner spinner;

  private SearchBarSpinnerBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
      @NonNull TextView label, @NonNull Spinner spinner) {
    this.root = root;
    this.backButton = backButton;
    this.label = label;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.searchBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The backButton and label IDs read here are the ones EditSearchBinding reads for
      // clearButton and leftLabel, so both layouts must keep an ImageButton and a TextView under
      // them or one of the casts fails.
      id = ViewIds.backButton;
      ImageButton backButton = (ImageButton) ViewFinder.find(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView label = (TextView) ViewFinder.find(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.spinner;
      Spinner spinner = (Spinner) ViewFinder.find(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new SearchBarSpinnerBinding((ConstraintLayout) rootView, backButton, label, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
