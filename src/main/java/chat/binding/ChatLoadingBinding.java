/*
 * Binds the chat loading layout, rooted at a ConstraintLayout, to typed final fields, among them a
 * DravonoLoader and an AppCompatTextView title. inflate builds the view tree and hands it to bind,
 * which resolves each required child in a set order and throws on the first one absent, so a
 * returned binding never holds a null field. The binding keeps no state beyond these references,
 * which are fixed at bind time.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;
import views.ViewFinder;

public final class ChatLoadingBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Space bottomSpace;

   @NonNull
   public final FrameLayout contentFrame;

   @NonNull
   public final Guideline guideline;

   @NonNull
   public final DravonoLoader loader;

   @NonNull
   public final TextView primaryText;

   @NonNull
   public final TextView secondaryText;

   @NonNull
   public final Space topSpace;

   @NonNull
   public final AppCompatTextView titleText;

   private ChatLoadingBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull Space bottomSpace,
         @NonNull FrameLayout contentFrame,
         @NonNull Guideline guideline,
         @NonNull DravonoLoader loader,
         @NonNull TextView primaryText,
         @NonNull TextView secondaryText,
         @NonNull Space topSpace,
         @NonNull AppCompatTextView titleText) {
      this.rootView = rootView;
      this.bottomSpace = bottomSpace;
      this.contentFrame = contentFrame;
      this.guideline = guideline;
      this.loader = loader;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.topSpace = topSpace;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * The root is inflated against parent without attaching, so it picks up the parent's layout
    * params; it is added below only when attachToParent is true, which needs a non-null parent or
    * addView throws NullPointerException.
    */
   @NonNull
   public static ChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(ChatLayoutIds.chatLoading, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChatLoadingBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      // The id variable is reassigned before each lookup, so after a break it names exactly the
      // view that failed; with bottomSpace present but loadingTitle absent, the message reports
      // the loadingTitle resource name.
      missingId: {
         id = ChatViewIds.bottomSpace;
         Space bottomSpace = ViewFinder.findOptionalView(rootView, id);
         if (bottomSpace == null) {
            break missingId;
         }

         id = ChatViewIds.loadingTitle;
         AppCompatTextView titleText = ViewFinder.findOptionalView(rootView, id);
         if (titleText == null) {
            break missingId;
         }

         id = ChatViewIds.guideline;
         Guideline guideline = ViewFinder.findOptionalView(rootView, id);
         if (guideline == null) {
            break missingId;
         }

         id = ChatViewIds.loader;
         DravonoLoader loader = ViewFinder.findOptionalView(rootView, id);
         if (loader == null) {
            break missingId;
         }

         // The contentFrame field is filled from the container id, so the field name and the id
         // name differ here.
         id = ChatViewIds.container;
         FrameLayout contentFrame = ViewFinder.findOptionalView(rootView, id);
         if (contentFrame == null) {
            break missingId;
         }

         id = ChatViewIds.primaryText;
         TextView primaryText = ViewFinder.findOptionalView(rootView, id);
         if (primaryText == null) {
            break missingId;
         }

         id = ChatViewIds.secondaryText;
         TextView secondaryText = ViewFinder.findOptionalView(rootView, id);
         if (secondaryText == null) {
            break missingId;
         }

         id = ChatViewIds.topSpace;
         Space topSpace = ViewFinder.findOptionalView(rootView, id);
         if (topSpace == null) {
            break missingId;
         }

         // Arguments follow the constructor's parameter order, not the lookup order above, so
         // titleText, found second, is passed last.
         return new ChatLoadingBinding((ConstraintLayout) rootView, bottomSpace, contentFrame,
             guideline, loader, primaryText, secondaryText, topSpace, titleText);
      }
      // Only the first missing id is reported; any later missing views surface one at a time on
      // subsequent runs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
