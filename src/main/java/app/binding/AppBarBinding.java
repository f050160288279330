/*
 * Wraps an app bar root and the banner layout included inside it. bind casts the root, finds the
 * included view by ID and builds a ChatBannerBinding from it, throwing when that view is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.resources2.ViewIds;
import views.ViewFinder;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChatBannerBinding placeholderCollapsing;

  private AppBarBinding(@NonNull AppBarLayout root, @NonNull AppBarLayout appbar,
      @NonNull ChatBannerBinding include_placeholderCollapsing) {
    this.rootView = root;
    this.appbar = appbar;
    this.placeholderCollapsing = include_placeholderCollapsing;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes appbar, so appbar and getRoot() are the same object. A root that
      // is not an AppBarLayout fails here with ClassCastException, before the ID lookup runs.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = ViewIds.collapsingPlaceholder;
      View placeholderCollapsing = ViewFinder.findView(rootView, id);
      if (placeholderCollapsing == null) {
        break missingId;
      }
      ChatBannerBinding binding_placeholderCollapsing = ChatBannerBinding.bind(placeholderCollapsing);

      return new AppBarBinding((AppBarLayout) rootView, appbar, binding_placeholderCollapsing);
    }
    // id can only hold collapsingPlaceholder here, because that is the only lookup that breaks out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
