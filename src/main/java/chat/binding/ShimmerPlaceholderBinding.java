/*
 * Binds a loading placeholder under a FrameLayout root: four plain views, a footer wrapped by
 * SeparatorBinding, a ShimmerFrameLayout and a text label. bind looks them up by the same ids
 * ChatItemLayoutBinding uses for title, subtitle, time, participants, footer and badge, plus
 * ChatViewIds.shimmer. It returns them as one binding. A null lookup ends binding with a
 * NullPointerException naming the id that failed.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import app.binding.SeparatorBinding;
import views.ViewFinder;

public final class ShimmerPlaceholderBinding implements ViewBinding {

  @NonNull
  private final FrameLayout root;

  /**
   * Typed only as View, so callers get no text API through these four fields even where
   * ChatItemLayoutBinding types the same id as TextView.
   */
  @NonNull
  public final View placeholder1;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final View placeholder3;

  @NonNull
  public final View placeholder4;

  @NonNull
  public final SeparatorBinding includedRow;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Found under ChatViewIds.badge, so renaming the badge id in the layout breaks this field.
   */
  @NonNull
  public final TextView label;

  private ShimmerPlaceholderBinding(@NonNull FrameLayout root, @NonNull View placeholder1,
      @NonNull View placeholder2, @NonNull View placeholder3, @NonNull View placeholder4,
      @NonNull SeparatorBinding includedRow, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView label) {
    this.root = root;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.includedRow = includedRow;
    this.shimmer = shimmer;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by addView keeps the root as the inflated view; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(ChatLayoutIds.shimmerPlaceholderLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = ChatViewIds.title;
      View placeholder1 = ViewFinder.find(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = ChatViewIds.subtitle;
      View placeholder2 = ViewFinder.find(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = ChatViewIds.time;
      View placeholder3 = ViewFinder.find(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = ChatViewIds.participants;
      View placeholder4 = ViewFinder.find(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      id = ChatViewIds.footer;
      View includedRow = ViewFinder.find(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // A failure inside the footer surfaces from SeparatorBinding.bind before shimmer and badge
      // are checked.
      SeparatorBinding binding_includedRow = SeparatorBinding.bind(includedRow);

      id = ChatViewIds.shimmer;
      ShimmerFrameLayout shimmer = ViewFinder.find(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = ChatViewIds.badge;
      TextView label = ViewFinder.find(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens last, after all seven lookups succeed.
      return new ShimmerPlaceholderBinding((FrameLayout) rootView, placeholder1, placeholder2,
          placeholder3, placeholder4, binding_includedRow, shimmer, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
