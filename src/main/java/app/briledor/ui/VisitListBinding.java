/*
 * Binds a list section made of a title, a RecyclerView, an underlined action button and an
 * empty-state label. inflate creates the layout and hands its root to bind. bind fetches the four
 * children in order and throws, naming the id, on the first one that is absent.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class VisitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonUnderlined actionButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private VisitListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull RecyclerView recyclerView, @NonNull ButtonUnderlined actionButton,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. It is added to only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(BrileDorLayoutRes.visitList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleView is read from the view under the dateLabel id, so the layout must give its title
      // that id for binding to succeed. If it is absent, the error message names dateLabel.
      id = BrileDorNavIds.dateLabel;
      TextView titleView = ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Shares the visitList id with VisitListRefreshBinding, so both layouts use one constant for
      // their lists.
      id = BrileDorNavIds.visitList;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = BrileDorNavIds.listActionButton;
      ButtonUnderlined actionButton = ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = BrileDorNavIds.emptyLabel;
      TextView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new VisitListBinding((ConstraintLayout) rootView, titleView, recyclerView,
          actionButton, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
