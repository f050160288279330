/*
 * Binds a loading placeholder whose FrameLayout root holds a shimmer container, an included
 * separator header and plain placeholder views for a button, a cover and a name. inflate builds it
 * from the shimmer_loading layout and then binds it. bind wraps the included header with
 * SeparatorBinding first, then finds shimmer_root, shimmer_button, cover_one and name_one,
 * throwing a NullPointerException naming the first id not found.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.SeparatorBinding;
import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

import views.ViewFinder;

public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View and found under shimmer_button; no cast is applied, so any view class in
   * the layout satisfies it.
   */
  @NonNull
  public final View button;

  @NonNull
  public final View coverOne;

  @NonNull
  public final SeparatorBinding includedHeader;

  @NonNull
  public final View nameOne;

  @NonNull
  public final ShimmerFrameLayout shimmerRoot;

  private ShimmerLoadingBinding(@NonNull FrameLayout rootView, @NonNull View button,
      @NonNull View coverOne, @NonNull SeparatorBinding includedHeader, @NonNull View nameOne,
      @NonNull ShimmerFrameLayout shimmerRoot) {
    this.rootView = rootView;
    this.button = button;
    this.coverOne = coverOne;
    this.includedHeader = includedHeader;
    this.nameOne = nameOne;
    this.shimmerRoot = shimmerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PeopleLayouts.shimmer_loading, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so the error names the last looked-up id.
    int id;
    missingId: {
      id = PeopleIds.included_header;
      View includedHeader = ViewFinder.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // SeparatorBinding.bind runs before shimmer_root is checked, so an error inside the header
      // include is raised ahead of any missing shimmer view.
      SeparatorBinding binding_includedHeader = SeparatorBinding.bind(includedHeader);

      id = PeopleIds.shimmer_root;
      ShimmerFrameLayout shimmerRoot =
          (ShimmerFrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (shimmerRoot == null) {
        break missingId;
      }

      id = PeopleIds.shimmer_button;
      // This and the next two lookups skip the cast, so the view's class cannot make them fail;
      // only a null result stops them.
      View button = ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = PeopleIds.cover_one;
      View coverOne = ViewFinder.findChildViewById(rootView, id);
      if (coverOne == null) {
        break missingId;
      }

      id = PeopleIds.name_one;
      View nameOne = ViewFinder.findChildViewById(rootView, id);
      if (nameOne == null) {
        break missingId;
      }

      // Argument order follows the constructor (button, cover, header, name, shimmer), not the
      // lookup order.
      return new ShimmerLoadingBinding((FrameLayout) rootView, button, coverOne,
          binding_includedHeader, nameOne, shimmerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
