/*
 * Binds the conversations screen, a RelativeLayout root holding an error view, a loader, a list
 * and a swipe-to-refresh container. inflate creates the tree, optionally attaches it to the
 * parent, and always returns the result of bind. bind checks the four children in order and throws
 * a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.core.ui.widget.DravonoLoader;

public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieEmptyView errorView;

  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so only bind builds instances, and only once all four views were found.
   */
  private FragmentConversationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieEmptyView errorView, @NonNull DravonoLoader loader,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the inflated layout itself, which bind needs;
    // a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The throw after the block is reached only through a break, with id naming the failed lookup.
    missingId: {
      id = R.id.errorView;
      LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another type throws ClassCastException.
      return new FragmentConversationsBinding((RelativeLayout) rootView, errorView, loader,
          recyclerView, swipeRefresh);
    }
    // Example: if errorView and loader exist but recyclerView does not, the message names
    // R.id.recyclerView and swipeRefresh is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
