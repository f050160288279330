/*
 * Binds the FAB-and-pager layout: inflate produces the root view and bind resolves an app bar, a
 * floating action button and a ViewPager2 beneath it, returning an immutable holder. The app bar
 * is not stored as a raw view but wrapped in its own AppBarBinding, so callers reach its children
 * through that nested binding. A missing view stops bind at once and raises a NullPointerException
 * naming that view's resource.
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

public final class FabPagerToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewPager2 pager;

  private FabPagerToolbarBinding(@NonNull ConstraintLayout root, @NonNull AppBarBinding appBar,
      @NonNull FloatingActionButton fab, @NonNull ViewPager2 pager) {
    this.root = root;
    this.appBar = appBar;
    this.fab = fab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FabPagerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.fabPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabPagerToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.appBar;
      View appBar = ViewFinder.find(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built before fab and pager are looked up, so if AppBarBinding.bind
      // throws, those two lookups never run and the error comes from the nested layout instead of
      // this one.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = ViewIds.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewFinder.find(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager2 pager = (ViewPager2) ViewFinder.find(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FabPagerToolbarBinding((ConstraintLayout) rootView, binding_appBar, fab, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
