/*
 * Binds the chat placeholder layout under a ConstraintLayout root to typed, final, non-null
 * fields. inflate produces the root and always routes it through bind, which resolves five
 * children by id in a fixed order and throws naming the first absent one, so no partially filled
 * binding is ever returned.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;
import views.ViewFinder;

public final class ChatPlaceholderBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView icon;

   /**
    * Typed as plain View, so any view class placed under the overlay id fits this field.
    */
   @NonNull
   public final View overlay;

   @NonNull
   public final ProgressBar progress;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   private ChatPlaceholderBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull ImageView icon,
         @NonNull View overlay,
         @NonNull ProgressBar progress,
         @NonNull TextView subtitleText,
         @NonNull TextView titleText) {
      this.rootView = rootView;
      this.icon = icon;
      this.overlay = overlay;
      this.progress = progress;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates against parent for its layout params without attaching, then attaches the root
    * itself when attachToParent is true, which requires parent to be non-null.
    */
   @NonNull
   public static ChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ChatLayoutIds.chatPlaceholder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChatPlaceholderBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      // If overlay and icon are both absent, the block exits at the first lookup and the message
      // names only the overlay id; the icon gap shows up only after that is resolved.
      missingId: {
         id = ChatViewIds.overlay;
         View overlay = ViewFinder.findOptionalView(rootView, id);
         if (overlay == null) {
            break missingId;
         }

         id = ChatViewIds.placeholderTitle;
         TextView titleText = ViewFinder.findOptionalView(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = ChatViewIds.progress;
         ProgressBar progress = ViewFinder.findOptionalView(rootView, id);
         if (progress == null) {
            break missingId;
         }

         id = ChatViewIds.subtitle;
         TextView subtitleText = ViewFinder.findOptionalView(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }

         id = ChatViewIds.icon;
         ImageView icon = ViewFinder.findOptionalView(rootView, id);
         if (icon == null) {
            break missingId;
         }

         // Arguments follow the constructor's order rather than the lookup order, so icon, found
         // last, comes first after the root.
         return new ChatPlaceholderBinding((ConstraintLayout) rootView, icon, overlay, progress,
             subtitleText, titleText);
      }
      // The exception carries the full resource name of the failing id, built from the root's
      // Resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
