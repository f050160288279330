/*
 * Wraps a layout whose root is a RadioGroup, exposing it both as the root and as options; with no
 * child lookups, bind fails only on a null root or a root of another type.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;

public final class RadioGroupBinding implements ViewBinding {
   @NonNull
   private final RadioGroup rootView;

   @NonNull
   public final RadioGroup options;

   private RadioGroupBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup options) {
      this.rootView = rootView;
      this.options = options;
   }

   @Override
   @NonNull
   public RadioGroup getRoot() {
      return rootView;
   }

   @NonNull
   public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates against parent for its layout params without attaching, then attaches the root
      // itself when attachToParent is true, so parent must then be non-null.
      View root = inflater.inflate(ChatLayoutIds.radioGroup, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RadioGroupBinding bind(@NonNull View rootView) {
      // A null root is rejected here with the message rootView, before the cast.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      // Both fields receive the same RadioGroup; the cast throws ClassCastException for any other
      // view type.
      return new RadioGroupBinding((RadioGroup) rootView, (RadioGroup) rootView);
   }
}
