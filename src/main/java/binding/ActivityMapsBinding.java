/*
 * Holds typed references to the views of the activity_maps layout, so the screen can use them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order, wraps each included layout in
 * its own binding class, and builds the instance only when every lookup succeeds. The first
 * missing id stops the lookups and is reported in a NullPointerException. Every field is final and
 * set once by the private constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.databinding.AppBarLayoutBinding;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding of the indoor map screen (layout activity_maps): toolbar, map fragment host, search
 * results, directions panel and the place details bottom sheet with its five panels.
 */
public final class ActivityMapsBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it receives to CoordinatorLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included app bar, built by AppBarLayoutBinding.bind from the view found under
   * appBarLayoutIncluded.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayoutIncluded;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieEmptyView errorView;

  @NonNull
  public final CarouselBinding directionsIncluded;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final FrameLayout searchResultsContainer;

  /**
   * Filled from the view with id searchResultsList, not from an id named recyclerView, so renaming
   * either side must keep this mapping in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieBinding noResultsIncluded;

  @NonNull
  public final FrameLayout directionsFragmentContainer;

  @NonNull
  public final FrameLayout bottomSheetView;

  /**
   * Filled from the view with id sheetContent; the field name and the id differ.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListWithHeaderBinding locationDetailsIncluded;

  @NonNull
  public final ShimmerBinding exhibitorDetailsSkeletonIncluded;

  @NonNull
  public final ExhibitorCardBinding exhibitorDetailsIncluded;

  @NonNull
  public final TextButtonBinding exhibitorDetailsErrorIncluded;

  @NonNull
  public final SecondaryActionRowBinding standardPlaceDetailsIncluded;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; it
   * stores the arguments without checking them.
   */
  private ActivityMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayoutIncluded, @NonNull FrameLayout messageContainer,
      @NonNull ProgressBar progressBar, @NonNull LottieEmptyView errorView,
      @NonNull CarouselBinding directionsIncluded, @NonNull FloatingActionButton locationButton,
      @NonNull FrameLayout searchResultsContainer, @NonNull RecyclerView recyclerView,
      @NonNull LottieBinding noResultsIncluded, @NonNull FrameLayout directionsFragmentContainer,
      @NonNull FrameLayout bottomSheetView, @NonNull LinearLayout content,
      @NonNull ListWithHeaderBinding locationDetailsIncluded,
      @NonNull ShimmerBinding exhibitorDetailsSkeletonIncluded,
      @NonNull ExhibitorCardBinding exhibitorDetailsIncluded,
      @NonNull TextButtonBinding exhibitorDetailsErrorIncluded,
      @NonNull SecondaryActionRowBinding standardPlaceDetailsIncluded) {
    this.rootView = rootView;
    this.appBarLayoutIncluded = appBarLayoutIncluded;
    this.messageContainer = messageContainer;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.directionsIncluded = directionsIncluded;
    this.locationButton = locationButton;
    this.searchResultsContainer = searchResultsContainer;
    this.recyclerView = recyclerView;
    this.noResultsIncluded = noResultsIncluded;
    this.directionsFragmentContainer = directionsFragmentContainer;
    this.bottomSheetView = bottomSheetView;
    this.content = content;
    this.locationDetailsIncluded = locationDetailsIncluded;
    this.exhibitorDetailsSkeletonIncluded = exhibitorDetailsSkeletonIncluded;
    this.exhibitorDetailsIncluded = exhibitorDetailsIncluded;
    this.exhibitorDetailsErrorIncluded = exhibitorDetailsErrorIncluded;
    this.standardPlaceDetailsIncluded = standardPlaceDetailsIncluded;
  }

  /**
   * Returns the root handed to bind. For a binding made by inflate(inflater), this root has no
   * parent yet and still needs attaching.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater then returns the inflated
    // root rather than the parent, and that root is the view bind needs. The parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // Attaching here instead of through inflate keeps the returned root. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated activity_maps hierarchy. findChildViewById searches
   * below rootView, so each required id must sit on a descendant; the root itself is only cast.
   */
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the block so that, after a
    // break, it still names the view that was missing.
    int id;
    // Every break leaves this block early and skips the return, so control reaches the error code
    // only when a lookup returned null.
    missingId: {
      id = R.id.appBarLayoutIncluded;
      View appBarLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutIncluded == null) {
        break missingId;
      }
      // Each included layout gets its own binding right after its view is found, before the next
      // id is checked.
      AppBarLayoutBinding binding_appBarLayoutIncluded = AppBarLayoutBinding.bind(appBarLayoutIncluded);

      id = R.id.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.directionsIncluded;
      View directionsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (directionsIncluded == null) {
        break missingId;
      }
      CarouselBinding binding_directionsIncluded = CarouselBinding.bind(directionsIncluded);

      id = R.id.locationButton;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.searchResultsContainer;
      FrameLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      // The recyclerView field is filled from the id searchResultsList here.
      id = R.id.searchResultsList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.noResultsIncluded;
      View noResultsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIncluded == null) {
        break missingId;
      }
      LottieBinding binding_noResultsIncluded = LottieBinding.bind(noResultsIncluded);

      id = R.id.directionsFragmentContainer;
      FrameLayout directionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (directionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheetView;
      FrameLayout bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      // The LinearLayout for the content field is looked up under the id sheetContent.
      id = R.id.sheetContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.locationDetailsIncluded;
      View locationDetailsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsIncluded == null) {
        break missingId;
      }
      ListWithHeaderBinding binding_locationDetailsIncluded = ListWithHeaderBinding.bind(locationDetailsIncluded);

      id = R.id.exhibitorDetailsSkeletonIncluded;
      View exhibitorDetailsSkeletonIncluded = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorDetailsSkeletonIncluded == null) {
        break missingId;
      }
      ShimmerBinding binding_exhibitorDetailsSkeletonIncluded = ShimmerBinding.bind(exhibitorDetailsSkeletonIncluded);

      id = R.id.exhibitorDetailsIncluded;
      View exhibitorDetailsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorDetailsIncluded == null) {
        break missingId;
      }
      ExhibitorCardBinding binding_exhibitorDetailsIncluded = ExhibitorCardBinding.bind(exhibitorDetailsIncluded);

      id = R.id.exhibitorDetailsErrorIncluded;
      View exhibitorDetailsErrorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorDetailsErrorIncluded == null) {
        break missingId;
      }
      TextButtonBinding binding_exhibitorDetailsErrorIncluded = TextButtonBinding.bind(exhibitorDetailsErrorIncluded);

      id = R.id.standardPlaceDetailsIncluded;
      View standardPlaceDetailsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (standardPlaceDetailsIncluded == null) {
        break missingId;
      }
      SecondaryActionRowBinding binding_standardPlaceDetailsIncluded = SecondaryActionRowBinding.bind(standardPlaceDetailsIncluded);

      // Reached only when all lookups succeeded. Argument order must match the constructor;
      // several parameters share a type such as FrameLayout, so a swapped pair would still compile
      // and bind the wrong view.
      return new ActivityMapsBinding((CoordinatorLayout) rootView, binding_appBarLayoutIncluded,
          messageContainer, progressBar, errorView, binding_directionsIncluded, locationButton,
          searchResultsContainer, recyclerView, binding_noResultsIncluded,
          directionsFragmentContainer, bottomSheetView, content, binding_locationDetailsIncluded,
          binding_exhibitorDetailsSkeletonIncluded, binding_exhibitorDetailsIncluded,
          binding_exhibitorDetailsErrorIncluded, binding_standardPlaceDetailsIncluded);
    }
    // Turns the last tried id into its resource name. For example, if progressBar was absent, id
    // is R.id.progressBar and the name reads like package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the message, so it reports only the first missing view; ids after it
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
