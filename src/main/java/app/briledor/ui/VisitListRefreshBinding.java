/*
 * Binds a refreshable list: a SwipeRefreshLayout, a RecyclerView and a LottieEmptyView, all under
 * a ConstraintLayout root. inflate builds the layout, and bind resolves the three children by id.
 * The binding is created only when all three are present; otherwise bind throws with the first
 * missing id.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class VisitListRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private VisitListRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout params, then adds the root only when asked.
    // A true flag requires a non-null parent.
    View root = inflater.inflate(BrileDorLayoutRes.visitListRefresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitListRefreshBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that returned null, and getResourceName turns it
    // into the name shown in the message.
    int id;
    missingId: {
      id = BrileDorNavIds.emptyListState;
      LottieEmptyView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Uses the same visitList id as VisitListBinding, so either layout can expose its list under
      // one constant.
      id = BrileDorNavIds.visitList;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = BrileDorNavIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws when bind is called on a root of another type.
      return new VisitListRefreshBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
