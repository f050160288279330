/*
 * Binds the my-location row, a layout with no bound child views, so the binding holds only its
 * ConstraintLayout root. Both inflate overloads end in bind, which wraps the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.kfg2020.R;

/**
 * "My location" row of the directions picker (layout use_map_directions_item).
 */
public final class UseMapDirectionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UseMapDirectionsItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseMapDirectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseMapDirectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.use_map_directions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseMapDirectionsItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the cast below and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root of any other type throws ClassCastException here.
    return new UseMapDirectionsItemBinding((ConstraintLayout) rootView);
  }
}
