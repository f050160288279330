/*
 * Binds the meetingsLayout screen: an app bar header, an empty-state view, a mask overlay, a
 * footer, a RecyclerView and a SwipeRefreshLayout inside a ConstraintLayout root. inflate builds
 * the tree and defers to bind, which resolves the six children in a fixed order and turns the
 * header and footer into nested bindings. It constructs an instance only after every lookup
 * succeeds. Callers reach the root through getRoot and the children through public final fields.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppBarBinding;

import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.meetings.MaskOverlayView;

import meetingresources.LayoutIds;
import meetingresources.ViewIds;

import views.ViewFinder;

public final class MeetingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding headerBinding;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final MaskOverlayView maskOverlay;

  /**
   * Nested binding over the view found under ViewIds.footer, built by FooterBinding.bind during
   * bind.
   */
  @NonNull
  public final FooterBinding footerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private MeetingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding headerBinding, @NonNull LottieEmptyView emptyView,
      @NonNull MaskOverlayView maskOverlay, @NonNull FooterBinding footerBinding,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.emptyView = emptyView;
    this.maskOverlay = maskOverlay;
    this.footerBinding = footerBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent only decides whether addView
    // runs, so a null parent works only when it is false.
    View root = inflater.inflate(LayoutIds.meetingsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingsLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails the break leaves it holding exactly
    // the ID reported in the exception.
    int id;
    missingId: {
      id = ViewIds.header;
      View headerBinding = ViewFinder.findChildView(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header's container is checked for null before AppBarBinding.bind ever sees it.
      AppBarBinding binding_headerBinding = AppBarBinding.bind(headerBinding);

      id = ViewIds.emptyView;
      LottieEmptyView emptyView = (LottieEmptyView) ViewFinder.findChildView(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.maskOverlay;
      MaskOverlayView maskOverlay = (MaskOverlayView) ViewFinder.findChildView(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = ViewIds.footer;
      View footerBinding = ViewFinder.findChildView(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      FooterBinding binding_footerBinding = FooterBinding.bind(footerBinding);

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildView(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached after all six children were found; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new MeetingsLayoutBinding((ConstraintLayout) rootView, binding_headerBinding,
          emptyView, maskOverlay, binding_footerBinding, recyclerView, swipeRefresh);
    }
    // getResourceName turns the int ID into its resource name for the message. For example, a
    // missing swipe-refresh view reports the name behind ViewIds.swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
