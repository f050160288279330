/*
 * Binds a ConstraintLayout layout holding a FloatingActionButton and a ViewPager2. inflate builds
 * it from ResourceIds.fabPagerBare, optionally adds it to a parent, and passes the root to bind,
 * which resolves the FAB and then the pager. Both lookups must succeed before the root is cast and
 * the immutable binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

/**
 * Binding for the fabPagerBare layout (the pager without a toolbar). Its root must be a ConstraintLayout.
 */
public final class FabPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager2 pager;

  private FabPagerBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton fab,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.fab = fab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.fabPagerBare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FAB is looked up by ViewIds.pagerFab, not ViewIds.fab as in FabButtonBinding, so only
      // a view tree whose FAB carries this ID can be bound here.
      id = ViewIds.pagerFab;
      FloatingActionButton fab = ViewFinder.findView(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager2 pager = ViewFinder.findView(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FabPagerBinding((ConstraintLayout) rootView, fab, pager);
    }
    // Reached only through a break; e.g. with the FAB present but no pager, id is ViewIds.pager
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
