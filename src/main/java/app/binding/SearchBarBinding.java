/*
 * Binds a search bar layout: a ConstraintLayout root with back and clear ImageButtons, an EditText
 * for input, title and subtitle texts, and a NonTouchableRecyclerView for results. inflate creates
 * the tree from ResourceIds.searchBar and hands its root to bind. bind resolves the six children
 * in the constructor's order and stops at the first one missing. All fields are final, so a
 * binding keeps pointing at the same views for its whole life.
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

import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NonTouchableRecyclerView resultsList;

  private SearchBarBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
      @NonNull ImageButton clearButton, @NonNull EditText searchInput,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull NonTouchableRecyclerView resultsList) {
    this.root = root;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the search bar root rather than the
    // parent; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(ResourceIds.searchBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.backButton;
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

      id = ViewIds.titleText;
      TextView titleText = ViewFinder.findView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewFinder.findView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The results list is looked up by ViewIds.recycler, the same ID RecyclerBinding resolves,
      // not by an ID of its own.
      id = ViewIds.recycler;
      NonTouchableRecyclerView resultsList = ViewFinder.findView(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      return new SearchBarBinding((ConstraintLayout) rootView, backButton, clearButton, searchInput,
          titleText, subtitleText, resultsList);
    }
    // id holds whichever lookup broke out; e.g. a bar lacking the subtitle fails with the name of
    // ViewIds.subtitleText, and the results list is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
