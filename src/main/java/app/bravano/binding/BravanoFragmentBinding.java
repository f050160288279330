/*
 * Holds typed references to the views of the bravano fragment layout, whose root is a
 * SwipeRefreshLayout. inflate builds the layout from BravanoLayouts.bravanoFragment and hands the
 * root to bind. bind looks up each required child by id, wraps the toolbar and exhibitor summary
 * children in their own bindings, and returns one instance with every field set. A missing child
 * stops bind with a NullPointerException naming that child's resource id, so a half-filled binding
 * is never returned.
 */
package app.bravano.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CardIconButtonBinding;
import com.dravono.apps.feature.bravano.BravanoIds;
import com.dravono.apps.feature.bravano.BravanoLayouts;

public final class BravanoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores the same object in swipeRefresh as well.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding made by CardIconButtonBinding.bind on the toolbarLayout child, so that
   * binding's own required views are checked while this bind runs.
   */
  @NonNull
  public final CardIconButtonBinding toolbarLayout;

  @NonNull
  public final ExhibitorSummaryBinding exhibitorSummary;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private BravanoFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardIconButtonBinding toolbarLayout,
      @NonNull ExhibitorSummaryBinding exhibitorSummary, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.exhibitorSummary = exhibitorSummary;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BravanoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and return the layout root itself. Attaching by hand afterwards keeps bind working on that
    // root, not on parent.
    View root = inflater.inflate(BravanoLayouts.bravanoFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BravanoFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id is left at that view's id for the error below.
    int id;
    // A successful pass returns from inside the labelled block, so the code after it is reached
    // only through a break on a missing view. Lookups stop at the first absent id: if scrollView
    // is missing, recyclerView is never searched.
    missingId: {
      id = BravanoIds.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CardIconButtonBinding binding_toolbarLayout = CardIconButtonBinding.bind(toolbarLayout);

      id = BravanoIds.exhibitorSummary;
      View exhibitorSummary = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorSummary == null) {
        break missingId;
      }
      ExhibitorSummaryBinding binding_exhibitorSummary = ExhibitorSummaryBinding.bind(exhibitorSummary);

      id = BravanoIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = BravanoIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as swipeRefresh, so no lookup is done for it. A root that is not a
      // SwipeRefreshLayout fails this cast with a ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new BravanoFragmentBinding((SwipeRefreshLayout) rootView, binding_toolbarLayout,
          binding_exhibitorSummary, scrollView, recyclerView, swipeRefresh);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
