/*
 * Gives typed access to the eight child views of the chat item detail layout under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which looks up each
 * child by id in a fixed order. bind either returns a fully populated binding or throws naming the
 * first id it could not find. Every public field is final and non-null once construction succeeds,
 * so callers need no null checks of their own.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;
import views.ViewFinder;

public final class ChatItemDetailBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button actionButton;

   @NonNull
   public final TextView badgeText;

   @NonNull
   public final FrameLayout contentFrame;

   @NonNull
   public final View divider;

   @NonNull
   public final View highlight;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView timeText;

   @NonNull
   public final TextView titleText;

   private ChatItemDetailBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull Button actionButton,
         @NonNull TextView badgeText,
         @NonNull FrameLayout contentFrame,
         @NonNull View divider,
         @NonNull View highlight,
         @NonNull TextView statusText,
         @NonNull TextView timeText,
         @NonNull TextView titleText) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.badgeText = badgeText;
      this.contentFrame = contentFrame;
      this.divider = divider;
      this.highlight = highlight;
      this.statusText = statusText;
      this.timeText = timeText;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with parent supplied only so the root receives that parent's layout params, then
    * adds the root to parent itself when attachToParent is true; in that case parent must be
    * non-null, or addView throws NullPointerException.
    */
   @NonNull
   public static ChatItemDetailBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ChatLayoutIds.chatItemDetail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChatItemDetailBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      // Each failed lookup breaks out of this block with id still holding that lookup's id; for
      // example, if contentFrame and time are both absent, the block stops at contentFrame and the
      // exception names only that resource.
      missingId: {
         id = ChatViewIds.itemTitle;
         TextView titleText = ViewFinder.findOptionalView(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = ChatViewIds.contentFrame;
         FrameLayout contentFrame = ViewFinder.findOptionalView(rootView, id);
         if (contentFrame == null) {
            break missingId;
         }

         id = ChatViewIds.time;
         TextView timeText = ViewFinder.findOptionalView(rootView, id);
         if (timeText == null) {
            break missingId;
         }

         id = ChatViewIds.status;
         TextView statusText = ViewFinder.findOptionalView(rootView, id);
         if (statusText == null) {
            break missingId;
         }

         // The divider field is filled from the loader id, so a search for a divider id will not
         // locate this lookup.
         id = ChatViewIds.loader;
         View divider = ViewFinder.findOptionalView(rootView, id);
         if (divider == null) {
            break missingId;
         }

         id = ChatViewIds.highlight;
         View highlight = ViewFinder.findOptionalView(rootView, id);
         if (highlight == null) {
            break missingId;
         }

         id = ChatViewIds.action;
         Button actionButton = ViewFinder.findOptionalView(rootView, id);
         if (actionButton == null) {
            break missingId;
         }

         id = ChatViewIds.caption;
         TextView badgeText = ViewFinder.findOptionalView(rootView, id);
         if (badgeText == null) {
            break missingId;
         }

         // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
         // the root is not a ConstraintLayout.
         return new ChatItemDetailBinding((ConstraintLayout) rootView, actionButton, badgeText,
             contentFrame, divider, highlight, statusText, timeText, titleText);
      }
      // getResourceName turns the numeric id into its full package:type/entry name, and throws
      // Resources.NotFoundException if the id is unknown to those resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
