/*
 * Binds a FrameLayout-rooted shimmer placeholder layout: a ShimmerFrameLayout, a content frame and
 * five plain placeholder views, each held in a final field. inflate hands the new root to bind,
 * which resolves the children in a fixed order and throws on the first missing id, so a returned
 * binding has every field set. No other state is kept.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;
import views.ViewFinder;

public final class FormShimmerPlaceholderBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final FrameLayout contentFrame;

   @NonNull
   public final View placeholderBottom;

   @NonNull
   public final View placeholderLeft;

   @NonNull
   public final View placeholderMiddle;

   @NonNull
   public final View placeholderRight;

   /**
    * Besides contentFrame, this is the only child with a specific type; the placeholders are plain
    * Views, so any view class fits them.
    */
   @NonNull
   public final ShimmerFrameLayout shimmer;

   @NonNull
   public final View placeholderTop;

   private FormShimmerPlaceholderBinding(
         @NonNull FrameLayout rootView,
         @NonNull FrameLayout contentFrame,
         @NonNull View placeholderBottom,
         @NonNull View placeholderLeft,
         @NonNull View placeholderMiddle,
         @NonNull View placeholderRight,
         @NonNull ShimmerFrameLayout shimmer,
         @NonNull View placeholderTop) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.placeholderBottom = placeholderBottom;
      this.placeholderLeft = placeholderLeft;
      this.placeholderMiddle = placeholderMiddle;
      this.placeholderRight = placeholderRight;
      this.shimmer = shimmer;
      this.placeholderTop = placeholderTop;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with parent only to obtain its layout params, then attaches the root itself when
    * attachToParent is true; parent must then be non-null.
    */
   @NonNull
   public static FormShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ChatLayoutIds.shimmerPlaceholder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FormShimmerPlaceholderBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      // The placeholder fields are filled from ids named itemTitle, time, highlight, action and
      // caption, so searching for a field's own name among the ids will not locate its lookup.
      missingId: {
         id = ChatViewIds.itemTitle;
         View placeholderTop = ViewFinder.findOptionalView(rootView, id);
         if (placeholderTop == null) {
            break missingId;
         }

         id = ChatViewIds.contentFrame;
         FrameLayout contentFrame = ViewFinder.findOptionalView(rootView, id);
         if (contentFrame == null) {
            break missingId;
         }

         id = ChatViewIds.time;
         View placeholderMiddle = ViewFinder.findOptionalView(rootView, id);
         if (placeholderMiddle == null) {
            break missingId;
         }

         // placeholderBottom comes from the highlight id, while placeholderMiddle above comes from
         // the time id; the pairing follows the ids, not the field order.
         id = ChatViewIds.highlight;
         View placeholderBottom = ViewFinder.findOptionalView(rootView, id);
         if (placeholderBottom == null) {
            break missingId;
         }

         id = ChatViewIds.shimmer;
         ShimmerFrameLayout shimmer = ViewFinder.findOptionalView(rootView, id);
         if (shimmer == null) {
            break missingId;
         }

         id = ChatViewIds.action;
         View placeholderLeft = ViewFinder.findOptionalView(rootView, id);
         if (placeholderLeft == null) {
            break missingId;
         }

         id = ChatViewIds.caption;
         View placeholderRight = ViewFinder.findOptionalView(rootView, id);
         if (placeholderRight == null) {
            break missingId;
         }

         // Arguments follow constructor order, with placeholderTop, found first, passed last; the
         // cast throws ClassCastException if the root is not a FrameLayout.
         return new FormShimmerPlaceholderBinding((FrameLayout) rootView, contentFrame,
             placeholderBottom, placeholderLeft, placeholderMiddle, placeholderRight, shimmer,
             placeholderTop);
      }
      // Only the first missing id is named, because the block exits on the first failed lookup.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
