/*
 * View binding for the fragment_directions_picker layout. inflate() builds the view tree and hands
 * its root to bind(). bind() looks up every required child by id and wraps the two included
 * layouts in their own bindings. The constructor is private, so a binding exists only if every
 * lookup succeeded, and bind() throws otherwise. The layout root must be a ConstraintLayout,
 * because bind() casts it.
 */
package com.dravono.apps.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ToolbarBinding;
import binding.LottieBinding;
import com.dravono.apps.android.kfg2020.R;

/**
 * Binding of the route picker (layout fragment_directions_picker): from/to fields, swap button, stairs option and results.
 */
public final class FragmentDirectionsPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included toolbar layout, not the raw view. It is built from the view
   * found under R.id.toolbarIncluded.
   */
  @NonNull
  public final ToolbarBinding toolbarIncluded;

  @NonNull
  public final EditText fromEditText;

  @NonNull
  public final EditText toEditText;

  @NonNull
  public final ImageButton currentLocationButton;

  @NonNull
  public final CheckBox avoidStairsCheckBox;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a LottieBinding built over the view found under R.id.noResultsIncluded.
   */
  @NonNull
  public final LottieBinding noResultsIncluded;

  private FragmentDirectionsPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbarIncluded, @NonNull EditText fromEditText, @NonNull EditText toEditText, @NonNull ImageButton currentLocationButton, @NonNull CheckBox avoidStairsCheckBox, @NonNull RecyclerView recyclerView, @NonNull LottieBinding noResultsIncluded) {
    this.rootView = rootView;
    this.toolbarIncluded = toolbarIncluded;
    this.fromEditText = fromEditText;
    this.toEditText = toEditText;
    this.currentLocationButton = currentLocationButton;
    this.avoidStairsCheckBox = avoidStairsCheckBox;
    this.recyclerView = recyclerView;
    this.noResultsIncluded = noResultsIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately below, which keeps root as the layout's own top view for bind().
    View root = inflater.inflate(R.layout.fragment_directions_picker, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectionsPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id still holds the
    // id that was not found, so only the first missing view is reported.
    missingId: {
      id = R.id.toolbarIncluded;
      // findChildViewById searches the views below rootView, and returns null when nothing
      // matches.
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      // The toolbar binding is built before the later lookups. If a later view is missing, this
      // binding is simply dropped.
      ToolbarBinding binding_toolbarIncluded = ToolbarBinding.bind(toolbarIncluded);

      id = R.id.fromEditText;
      EditText fromEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromEditText == null) {
        break missingId;
      }

      id = R.id.toEditText;
      EditText toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      id = R.id.currentLocationButton;
      ImageButton currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.avoidStairsCheckBox;
      CheckBox avoidStairsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (avoidStairsCheckBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.noResultsIncluded;
      View noResultsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIncluded == null) {
        break missingId;
      }
      LottieBinding binding_noResultsIncluded = LottieBinding.bind(noResultsIncluded);

      // The cast throws ClassCastException if the layout's root is anything other than a
      // ConstraintLayout.
      return new FragmentDirectionsPickerBinding((ConstraintLayout) rootView, binding_toolbarIncluded, fromEditText, toEditText, currentLocationButton, avoidStairsCheckBox, recyclerView, binding_noResultsIncluded);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // check box gives a name ending in id/avoidStairsCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
