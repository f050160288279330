/*
 * Wraps a layout whose root view is itself a GridExhibitorInfoView and exposes it both as the root
 * and as infoView. inflate creates the view from R.layout.exhibitor_grid_info and passes it to
 * bind, which only checks for null and casts, with no child lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.R;

import com.dravono.apps.core.ui.widget.exhibitor.GridExhibitorInfoView;

public final class ExhibitorGridInfoBinding implements ViewBinding {
  @NonNull
  private final GridExhibitorInfoView rootView;

  @NonNull
  public final GridExhibitorInfoView infoView;

  private ExhibitorGridInfoBinding(@NonNull GridExhibitorInfoView rootView,
      @NonNull GridExhibitorInfoView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public GridExhibitorInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorGridInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exhibitor_grid_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorGridInfoBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView; a root of another
    // type fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // infoView and rootView are the same object, so changes made through either field affect one
    // view.
    GridExhibitorInfoView infoView = (GridExhibitorInfoView) rootView;
    return new ExhibitorGridInfoBinding((GridExhibitorInfoView) rootView, infoView);
  }
}
