/*
 * Wraps an already inflated CardView that must contain a label TextView, exposing both as typed
 * fields; bind builds the instance and rejects a root without the label.
 */
package chat.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatViewIds;
import views.ViewFinder;

public final class CardLabelBinding implements ViewBinding {
   @NonNull
   private final CardView rootView;

   @NonNull
   public final TextView label;

   private CardLabelBinding(@NonNull CardView rootView, @NonNull TextView label) {
      this.rootView = rootView;
      this.label = label;
   }

   @Override
   @NonNull
   public CardView getRoot() {
      return rootView;
   }

   @NonNull
   public static CardLabelBinding bind(@NonNull View rootView) {
      int id = ChatViewIds.label;
      TextView label = ViewFinder.findOptionalView(rootView, id);
      if (label == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The cast throws ClassCastException when rootView is not a CardView, so callers must pass
      // the card itself and not one of its children.
      return new CardLabelBinding((CardView) rootView, label);
   }
}
