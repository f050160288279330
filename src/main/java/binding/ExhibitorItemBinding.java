/*
 * Wraps the map_exhibitor_item layout: a ConstraintLayout root plus one SmallExhibitorInfoView
 * found under the id roundtableItem. inflate creates the tree, and bind looks up that single
 * child, throwing with its resource name if it is absent.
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
import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;

/**
 * Row of an exhibitor at the selected map location (layout map_exhibitor_item).
 */
public final class ExhibitorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallExhibitorInfoView roundtableItem;

  private ExhibitorItemBinding(@NonNull ConstraintLayout rootView, @NonNull SmallExhibitorInfoView roundtableItem) {
    this.rootView = rootView;
    this.roundtableItem = roundtableItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_exhibitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roundtableItem;
      // findChildViewById searches below the root, so the info view must be a descendant; the root
      // itself is never matched.
      SmallExhibitorInfoView roundtableItem = ViewBindings.findChildViewById(rootView, id);
      if (roundtableItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails here with a
      // ClassCastException.
      return new ExhibitorItemBinding((ConstraintLayout) rootView, roundtableItem);
    }
    // Only one id is tried, so a failure always names roundtableItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
