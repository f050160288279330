/*
 * Looks up the three child views of an avatar row under a given root and holds them as typed
 * fields, with the root kept as a ConstraintLayout for getRoot. The static bind method is the only
 * way to build an instance. It checks status_icon, then icon_view, then names_view, and throws a
 * NullPointerException naming the first id whose lookup returns null.
 */
package app.binding.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.people.PeopleIds;

import views.ViewFinder;

public final class AvatarRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView namesView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private AvatarRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView namesView,
      @NonNull ImageView photoView, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.namesView = namesView;
    this.photoView = photoView;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so the error names the last looked-up id.
    int id;
    missingId: {
      id = PeopleIds.status_icon;
      ImageView statusIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = PeopleIds.icon_view;
      ImageView photoView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = PeopleIds.names_view;
      TextView namesView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (namesView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new AvatarRowBinding((ConstraintLayout) rootView, namesView, photoView, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
