/*
 * Inflates or binds a people list screen whose FrameLayout root holds an included empty-state
 * panel, a RecyclerView and a SwipeRefreshLayout. bind first binds the empty-state include through
 * LottieEmptyBinding, then finds recycler_view and refresh_layout, throwing a NullPointerException
 * that names the first id found missing. inflate builds the view from the people_list layout,
 * optionally adds it to the parent, then binds it.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

import views.ViewFinder;

public final class PeopleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding whose own fields were checked by LottieEmptyBinding.bind when this binding was
   * built.
   */
  @NonNull
  public final LottieEmptyBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private PeopleListBinding(@NonNull FrameLayout rootView, @NonNull LottieEmptyBinding emptyState,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PeopleLayouts.people_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so the error names the last looked-up id.
    int id;
    missingId: {
      id = PeopleIds.empty_state;
      View emptyState = ViewFinder.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException, for example for animation_view,
      // before recycler_view here is checked. The message then names an id inside the empty-state
      // panel rather than one of this layout's.
      LottieEmptyBinding binding_emptyState = LottieEmptyBinding.bind(emptyState);

      id = PeopleIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = PeopleIds.refresh_layout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new PeopleListBinding((FrameLayout) rootView, binding_emptyState, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
