/*
 * Wraps an already inflated CardView whose caption TextView must be present, giving typed access
 * to both; bind is the only way to build it and fails at once when the caption is absent.
 */
package chat.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatViewIds;
import views.ViewFinder;

public final class CardCaptionBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;

   @NonNull
   public final TextView caption;

   private CardCaptionBinding(@NonNull CardView rootView, @NonNull TextView caption) {
      this.rootView = rootView;
      this.caption = caption;
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return rootView;
   }

   @NonNull
   public static CardCaptionBinding bind(@NonNull View rootView) {
      int id = ChatViewIds.caption;
      // A null result means the layout lacks the caption, which is then reported by its resource
      // name instead of surfacing later as a null field.
      TextView caption = ViewFinder.findOptionalView(rootView, id);
      if (caption == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new CardCaptionBinding((CardView) rootView, caption);
   }
}
