/*
 * Binds a web page screen: an app bar wrapped in its own AppBarBinding, a ProgressBar, a
 * SwipeRefreshLayout and a WebView under a ConstraintLayout root. inflate creates the tree and
 * bind resolves the four children by ID in that order, building the immutable holder only when
 * every lookup succeeds. A missing view ends bind with a NullPointerException carrying that view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  private WebPageBinding(@NonNull ConstraintLayout root, @NonNull AppBarBinding toolbar,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull WebView webView) {
    this.root = root;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout parameters for the root, while attach
    // false keeps the returned view the layout's own root for bind.
    View root = inflater.inflate(ResourceIds.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.appBar;
      // The toolbar field is found under the appBar ID, the same one FabPagerToolbarBinding uses. It is
      // wrapped in AppBarBinding before the remaining lookups.
      View toolbar = ViewFinder.find(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.find(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      // The cast needs the androidx SwipeRefreshLayout class named in the imports; a view of
      // another type under this ID throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = (WebView) ViewFinder.find(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((ConstraintLayout) rootView, binding_toolbar, progressBar,
          refreshLayout, webView);
    }
    // id still holds whichever of appBar, progressBar, refreshLayout or webView came back null
    // first; a layout with an app bar but no progress bar, for example, reports progressBar and
    // never checks the WebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
