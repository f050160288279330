/*
 * Wraps a layout whose root is itself a LinearLayout; root and container refer to the same object,
 * so there are no child lookups and bind cannot fail on a missing id.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;

public final class LinearContainerBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout container;

   private LinearContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
      this.rootView = rootView;
      this.container = container;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets inflation use its layout params, while attaching is done separately
      // below; attachToParent true needs a non-null parent.
      View root = inflater.inflate(ChatLayoutIds.linearContainer, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LinearContainerBinding bind(@NonNull View rootView) {
      // A null root is rejected here with the message rootView, before the cast.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, and the same
      // reference fills both fields.
      return new LinearContainerBinding((LinearLayout) rootView, (LinearLayout) rootView);
   }
}
