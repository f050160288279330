/*
 * Binds the shimmer placeholder layout. inflate builds ChatLayoutIds.shimmerLayout, and bind
 * resolves a ShimmerFrameLayout plus six plain placeholder views beneath a FrameLayout root. The
 * six placeholders are looked up under the same ids MessageItemBinding uses for its sender name,
 * status view, message text, sender avatar, time and action button, so renaming one of those ids
 * changes both bindings.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final View placeholderTop;

  @NonNull
  public final View placeholderAvatar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View placeholderLine1;

  @NonNull
  public final View placeholderLine2;

  @NonNull
  public final View placeholderLine3;

  @NonNull
  public final View placeholderFooter;

  private ShimmerBinding(@NonNull FrameLayout root, @NonNull View placeholderTop,
      @NonNull View placeholderAvatar, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View placeholderLine1, @NonNull View placeholderLine2,
      @NonNull View placeholderLine3, @NonNull View placeholderFooter) {
    this.root = root;
    this.placeholderTop = placeholderTop;
    this.placeholderAvatar = placeholderAvatar;
    this.shimmerLayout = shimmerLayout;
    this.placeholderLine1 = placeholderLine1;
    this.placeholderLine2 = placeholderLine2;
    this.placeholderLine3 = placeholderLine3;
    this.placeholderFooter = placeholderFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Only shimmerLayout is cast; the placeholders are taken as plain Views, so any view class under
   * those ids is accepted. Lookups stop at the first missing id, and a root that is not a
   * FrameLayout fails at the constructor cast after all seven lookups succeed.
   */
  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      // placeholderTop comes from the senderName id, and the lines below come from messageText,
      // senderAvatar and timeText, so the field names do not match the ids they are read from.
      id = ChatViewIds.senderName;
      View placeholderTop = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTop == null) {
        break missingId;
      }

      id = ChatViewIds.divider;
      View placeholderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAvatar == null) {
        break missingId;
      }

      id = ChatViewIds.shimmer;
      ShimmerFrameLayout shimmerLayout =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ChatViewIds.messageText;
      View placeholderLine1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLine1 == null) {
        break missingId;
      }

      id = ChatViewIds.senderAvatar;
      View placeholderLine2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLine2 == null) {
        break missingId;
      }

      id = ChatViewIds.timeText;
      View placeholderLine3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLine3 == null) {
        break missingId;
      }

      id = ChatViewIds.actionButton;
      View placeholderFooter = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFooter == null) {
        break missingId;
      }

      return new ShimmerBinding((FrameLayout) rootView, placeholderTop, placeholderAvatar,
          shimmerLayout, placeholderLine1, placeholderLine2, placeholderLine3, placeholderFooter);
    }
    // For example, if the layout has the first two placeholders but no shimmer container, id holds
    // ChatViewIds.shimmer, and the two earlier lookups have already succeeded.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply. When attachToParent is true, a
    // non-null parent is required.
    View root = inflater.inflate(ChatLayoutIds.shimmerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
