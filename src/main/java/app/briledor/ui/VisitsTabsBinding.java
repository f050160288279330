/*
 * Binds a tabbed screen whose CoordinatorLayout root holds an app bar, a toolbar, a TabLayout and
 * a ViewPager2. Both inflate overloads end in bind. bind looks up the four children in order and
 * builds the binding only when all exist, otherwise throwing with the missing id.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class VisitsTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private VisitsTabsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root is neither attached nor given layout params
    // from a parent, and the null parent is never dereferenced because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, attach stays false here, so the caller's flag alone decides whether addView
    // runs below.
    View root = inflater.inflate(BrileDorLayoutRes.visitsTabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitsTabsBinding bind(@NonNull View rootView) {
    // On a break, this still holds the id whose lookup returned null.
    int id;
    missingId: {
      // Lookups run appBar, tabs, toolbar, then viewPager, and only the first missing one is
      // reported.
      id = BrileDorNavIds.appBar;
      AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = BrileDorNavIds.tabs;
      TabLayout tabs = ViewFinder.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = BrileDorNavIds.toolbar;
      Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = BrileDorNavIds.viewPager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new VisitsTabsBinding((CoordinatorLayout) rootView, appBar, tabs, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
