/*
 * Binds the location_permission_bottom_sheet layout, whose ConstraintLayout root holds a single
 * continue button. inflate creates the tree, and bind finds the button below the root, throwing
 * with its resource name when it is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.kfg2020.R;

/**
 * Location permission explanation sheet (layout location_permission_bottom_sheet).
 */
public final class LocationPermissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  private LocationPermissionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of the parent. addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.location_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws a ClassCastException
      // here.
      return new LocationPermissionBottomSheetBinding((ConstraintLayout) rootView, continueButton);
    }
    // The only id checked is continueButton, so that is the name a failure reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
