/*
 * Gives typed access to a shimmer placeholder list layout. It has a FrameLayout root containing a
 * ShimmerFrameLayout, two included separators held as SeparatorBinding objects and eleven plain
 * placeholder views. inflate creates the layout and passes its root to bind. bind looks up the
 * separators first, then the shimmer layout, then the placeholders in id order. It throws a
 * NullPointerException naming the first id it cannot find; otherwise it returns a holder whose
 * fields are all final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import resources.R;
import views.ViewFinder;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the view under R.id.firstListSeparator; includedLayoutB below comes from
   * R.id.secondListSeparator.
   */
  @NonNull
  public final SeparatorBinding includedLayoutA;

  @NonNull
  public final SeparatorBinding includedLayoutB;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The eleven placeholder fields are typed as plain View, so callers get no widget-specific
   * methods through them.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final View seventhView;

  @NonNull
  public final View eighthView;

  @NonNull
  public final View ninthView;

  @NonNull
  public final View tenthView;

  @NonNull
  public final View eleventhView;

  private ShimmerListBinding(@NonNull FrameLayout rootView,
      @NonNull SeparatorBinding includedLayoutA, @NonNull SeparatorBinding includedLayoutB,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView, @NonNull View fifthView,
      @NonNull View sixthView, @NonNull View seventhView, @NonNull View eighthView,
      @NonNull View ninthView, @NonNull View tenthView, @NonNull View eleventhView) {
    this.rootView = rootView;
    this.includedLayoutA = includedLayoutA;
    this.includedLayoutB = includedLayoutB;
    this.shimmerLayout = shimmerLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
    this.ninthView = ninthView;
    this.tenthView = tenthView;
    this.eleventhView = eleventhView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root. The addView call below does that on request and throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names the view that
    // broke out first.
    int id;
    missingId: {
      id = R.id.firstListSeparator;
      View includedLayoutA = ViewFinder.findChildViewById(rootView, id);
      if (includedLayoutA == null) {
        break missingId;
      }
      // Each separator view is bound right after its null check, so SeparatorBinding.bind for the
      // first separator runs even when a later lookup fails.
      SeparatorBinding binding_includedLayoutA = SeparatorBinding.bind(includedLayoutA);

      id = R.id.secondListSeparator;
      View includedLayoutB = ViewFinder.findChildViewById(rootView, id);
      if (includedLayoutB == null) {
        break missingId;
      }
      SeparatorBinding binding_includedLayoutB = SeparatorBinding.bind(includedLayoutB);

      // The shimmer container is checked after both separators; with a separator missing, this
      // lookup never runs.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout =
          (ShimmerFrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Placeholder ids are offset by one from the field names: firstView comes from
      // shimmerPlaceholder2 and secondView from shimmerPlaceholder3, up to eleventhView from
      // shimmerPlaceholder12.
      id = R.id.shimmerPlaceholder2;
      View firstView = ViewFinder.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder3;
      View secondView = ViewFinder.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder4;
      View thirdView = ViewFinder.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder5;
      View fourthView = ViewFinder.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder6;
      View fifthView = ViewFinder.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder7;
      View sixthView = ViewFinder.findChildViewById(rootView, id);
      if (sixthView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder8;
      View seventhView = ViewFinder.findChildViewById(rootView, id);
      if (seventhView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder9;
      View eighthView = ViewFinder.findChildViewById(rootView, id);
      if (eighthView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder10;
      View ninthView = ViewFinder.findChildViewById(rootView, id);
      if (ninthView == null) {
        break missingId;
      }

      id = R.id.shimmerPlaceholder11;
      View tenthView = ViewFinder.findChildViewById(rootView, id);
      if (tenthView == null) {
        break missingId;
      }

      // This is the last lookup. If it returns null, id is R.id.shimmerPlaceholder12 and the
      // message names that resource.
      id = R.id.shimmerPlaceholder12;
      View eleventhView = ViewFinder.findChildViewById(rootView, id);
      if (eleventhView == null) {
        break missingId;
      }

      // All fifteen values are passed in field order; the FrameLayout cast of the root is done
      // only here.
      return new ShimmerListBinding((FrameLayout) rootView, binding_includedLayoutA,
          binding_includedLayoutB, shimmerLayout, firstView, secondView, thirdView, fourthView,
          fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
