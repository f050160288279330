/*
 * Binds a search results screen whose root is itself a SwipeRefreshLayout, containing a search
 * input, an action text view, a subtitle, an empty-state image button and a results list. inflate
 * builds the view from the search_results layout and optionally adds it to a parent before bind
 * runs. bind looks up five child ids in a fixed order and throws a NullPointerException naming the
 * first one not found. The refreshLayout field is the root itself rather than a child.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

import views.ViewFinder;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView actionButton;

  /**
   * Same object as rootView, so getRoot and refreshLayout return one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final ImageButton searchUiEmptyState;

  @NonNull
  public final TextView subtitleView;

  private SearchResultsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView actionButton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView resultsList,
      @NonNull AutoCompleteTextView searchInput, @NonNull ImageButton searchUiEmptyState,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.resultsList = resultsList;
    this.searchInput = searchInput;
    this.searchUiEmptyState = searchUiEmptyState;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PeopleLayouts.search_results, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so the error names the last looked-up id.
    int id;
    missingId: {
      // The empty-state button is checked first, so when every child is absent the error names
      // search_ui_empty_state.
      id = PeopleIds.search_ui_empty_state;
      ImageButton searchUiEmptyState = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (searchUiEmptyState == null) {
        break missingId;
      }

      id = PeopleIds.search_input;
      AutoCompleteTextView searchInput =
          (AutoCompleteTextView) ViewFinder.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = PeopleIds.action_button;
      TextView actionButton = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The subtitle is stored as subtitleView but found under results_subtitle, so the layout id,
      // not the field name, decides which view is bound.
      id = PeopleIds.results_subtitle;
      TextView subtitleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = PeopleIds.recycler_view;
      RecyclerView resultsList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // No lookup is made, since the refresh layout is the root itself; a root of another class
      // fails this cast with a ClassCastException rather than the missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new SearchResultsBinding((SwipeRefreshLayout) rootView, actionButton, refreshLayout,
          resultsList, searchInput, searchUiEmptyState, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
