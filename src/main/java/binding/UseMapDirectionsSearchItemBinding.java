/*
 * Binds a search result row of the directions picker: a ConstraintLayout root with a title and a
 * subtitle TextView. inflate creates the layout and calls bind, which finds both views and throws
 * if either is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.kfg2020.R;

/**
 * Search result row of the directions picker (layout use_map_directions_search_item).
 */
public final class UseMapDirectionsSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtSubtitle;

  private UseMapDirectionsSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTitle, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseMapDirectionsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseMapDirectionsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.use_map_directions_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseMapDirectionsSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTitle;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when no match is found.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new UseMapDirectionsSearchItemBinding((ConstraintLayout) rootView, txtTitle, txtSubtitle);
    }
    // id holds the first missing view's id. getResourceName turns it into its full name, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
