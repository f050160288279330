/*
 * Binds a coordinator-based screen with an app bar, a toolbar, scrolling content, two separator
 * views and an included profile-details block. inflate builds the layout and calls bind, which
 * looks up six IDs in a fixed order. The included view becomes its own ProfileDetailsBinding
 * before the later lookups run. The first missing ID aborts binding with a NullPointerException
 * naming that ID's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class CollapsingScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final NestedScrollView content;

  /**
   * A nested binding for the included layout rather than a raw view, so the included children are
   * reached through this field's own members.
   */
  @NonNull
  public final ProfileDetailsBinding placeholderCollapsing;

  @NonNull
  public final View separator1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View separator10;

  private CollapsingScreenBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appbar,
      @NonNull NestedScrollView content,
      @NonNull ProfileDetailsBinding include_placeholderCollapsing, @NonNull View separator1,
      @NonNull Toolbar toolbar, @NonNull View separator10) {
    this.rootView = root;
    this.appbar = appbar;
    this.content = content;
    this.placeholderCollapsing = include_placeholderCollapsing;
    this.separator1 = separator1;
    this.toolbar = toolbar;
    this.separator10 = separator10;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which error surfaces. If both content and toolbar are absent, id is
    // content when the block breaks, so the message names content.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appbar = ViewFinder.findView(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = ViewIds.content;
      NestedScrollView content = ViewFinder.findView(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.profileDetails;
      View placeholderCollapsing = ViewFinder.findView(rootView, id);
      if (placeholderCollapsing == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the toolbar and separators
      // are checked.
      ProfileDetailsBinding binding_placeholderCollapsing = ProfileDetailsBinding.bind(placeholderCollapsing);

      id = ViewIds.contentSeparator;
      View separator1 = ViewFinder.findView(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewFinder.findView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarSeparator;
      View separator10 = ViewFinder.findView(rootView, id);
      if (separator10 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // CoordinatorLayout passes all checks and then fails with ClassCastException.
      return new CollapsingScreenBinding((CoordinatorLayout) rootView, appbar, content,
          binding_placeholderCollapsing, separator1, toolbar, separator10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

  @NonNull
  public static CollapsingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent supplying layout params. Attachment, if requested,
    // is done by the addView below.
    View root = inflater.inflate(ResourceIds.collapsingScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
