/*
 * Wraps a layout whose root is a RecyclerView, exposed both as the root and as list; bind does no
 * child lookups and fails only on a null root or a root of another type.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.chat.ChatLayoutIds;

public final class RecyclerListBinding implements ViewBinding {
   @NonNull
   private final RecyclerView rootView;

   @NonNull
   public final RecyclerView list;

   private RecyclerListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
      this.rootView = rootView;
      this.list = list;
   }

   @Override
   @NonNull
   public RecyclerView getRoot() {
      return rootView;
   }

   @NonNull
   public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates against parent for its layout params without attaching, then attaches the root
      // itself when attachToParent is true, which needs a non-null parent.
      View root = inflater.inflate(ChatLayoutIds.recyclerList, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static RecyclerListBinding bind(@NonNull View rootView) {
      // A null root is rejected here with the message rootView, before the cast.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      // The same RecyclerView fills both fields; the cast throws ClassCastException when rootView
      // is not a RecyclerView.
      return new RecyclerListBinding((RecyclerView) rootView, (RecyclerView) rootView);
   }
}
