/*
 * Holds typed references to the seven child views of the coordinatorToolbar layout, found under a
 * CoordinatorLayout root. inflate builds the layout and passes its root to bind, which checks each
 * id in turn, from the app bar down to the toolbar, and constructs the binding only when none is
 * missing. The first absent view aborts the lookups, and its resource name goes into a
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravono.apps.legacy.views.ClickButtonView;

import views.ViewFinder;

public final class CoordinatorToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ClickButtonView actionButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Toolbar toolbar;

  private CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View overlayView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ClickButtonView actionButton,
      @NonNull RecyclerView listView, @NonNull TextView emptyView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.overlayView = overlayView;
    this.collapsingToolbar = collapsingToolbar;
    this.actionButton = actionButton;
    this.listView = listView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; passing false returns the inflated root, so
    // bind can search from it.
    View root = inflater.inflate(forms.Layouts.coordinatorToolbar, parent, false);
    // Attaching is done afterwards through addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it tried, so the
    // order of the checks decides which id is reported when several are missing; for example, if
    // both list and toolbar are absent, list is named.
    missingId: {
      id = forms.Ids.appBar;
      AppBarLayout appBar = ViewFinder.findView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = forms.Ids.overlay;
      View overlayView = ViewFinder.findView(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = forms.Ids.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewFinder.findView(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = forms.Ids.actionButton;
      ClickButtonView actionButton = ViewFinder.findView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = forms.Ids.list;
      RecyclerView listView = ViewFinder.findView(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = forms.Ids.empty;
      TextView emptyView = ViewFinder.findView(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = forms.Ids.toolbar;
      Toolbar toolbar = ViewFinder.findView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new CoordinatorToolbarBinding((CoordinatorLayout) rootView, appBar, overlayView,
          collapsingToolbar, actionButton, listView, emptyView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
