/*
 * Binds a constraint layout that wraps a single GridExhibitorInfoView, unlike
 * ExhibitorGridInfoBinding, where that view is the root itself. inflate builds
 * R.layout.exhibitor_info_layout, adds it to parent when asked and passes it to bind. bind finds
 * the info view by id or throws a NullPointerException naming R.id.infoView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import com.dravono.apps.core.ui.widget.exhibitor.GridExhibitorInfoView;

public final class ExhibitorInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridExhibitorInfoView infoView;

  private ExhibitorInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridExhibitorInfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; attaching happens just below
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.exhibitor_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorInfoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.infoView;
      GridExhibitorInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ExhibitorInfoLayoutBinding((ConstraintLayout) rootView, infoView);
    }
    // With only one lookup, id can only be R.id.infoView when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
