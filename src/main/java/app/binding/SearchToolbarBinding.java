/*
 * Binds a search toolbar layout: a ConstraintLayout root with back, clear and filter ImageButtons,
 * an EditText, a title TextView and a divider View. inflate creates the tree from
 * ResourceIds.searchToolbar and calls bind. bind resolves the six children one after another and
 * throws with the resource name of the first one absent. Fields are set once by the private
 * constructor, whose parameter order differs from the field declaration order.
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

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final TextView titleText;

  private SearchToolbarBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
      @NonNull ImageButton clearButton, @NonNull EditText searchInput,
      @NonNull ImageButton filterButton, @NonNull TextView titleText, @NonNull View divider) {
    this.root = root;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.filterButton = filterButton;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the toolbar root itself with the parent's layout params; the parent is
    // only modified, and must then be non-null, when attachToParent is true.
    View root = inflater.inflate(ResourceIds.searchToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button uses ViewIds.toolbarBackButton, whereas the clear button, search input and
      // title share their IDs with SearchBarBinding.
      id = ViewIds.toolbarBackButton;
      ImageButton backButton = ViewFinder.findView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.clearButton;
      ImageButton clearButton = ViewFinder.findView(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      EditText searchInput = ViewFinder.findView(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.filterButton;
      ImageButton filterButton = ViewFinder.findView(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewFinder.findView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The divider is looked up last although it is declared before searchInput among the fields,
      // so a missing divider is reported only once all five other views are found.
      id = ViewIds.divider;
      View divider = ViewFinder.findView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new SearchToolbarBinding((ConstraintLayout) rootView, backButton, clearButton,
          searchInput, filterButton, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
