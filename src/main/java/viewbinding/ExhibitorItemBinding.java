/*
 * Binds the exhibitorItem layout, whose ConstraintLayout root must hold an ImageButton, an
 * ImageView and a SmallExhibitorInfoView under fixed IDs. inflate creates the tree from
 * LayoutIds.exhibitorItem and hands its root to bind, which looks the three children up in order
 * and either returns a binding holding all of them or throws NullPointerException naming the first
 * ID it could not find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;

import meetingresources.LayoutIds;
import meetingresources.ViewIds;

import views.ViewFinder;

public final class ExhibitorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final SmallExhibitorInfoView exhibitorInfo;

  private ExhibitorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull ImageView logoView,
      @NonNull SmallExhibitorInfoView exhibitorInfo) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.logoView = logoView;
    this.exhibitorInfo = exhibitorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is done below only when asked, so
    // the root is added to parent at most once.
    View root = inflater.inflate(LayoutIds.exhibitorItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.actionButton;
      // The cast happens before the null check: a null result passes the cast, while a view of
      // another type under this ID throws ClassCastException.
      ImageButton actionButton = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.logoView;
      ImageView logoView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ViewIds.exhibitorInfo;
      SmallExhibitorInfoView exhibitorInfo = (SmallExhibitorInfoView) ViewFinder.findChildView(rootView, id);
      if (exhibitorInfo == null) {
        break missingId;
      }

      return new ExhibitorItemBinding((ConstraintLayout) rootView, actionButton, logoView,
          exhibitorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
