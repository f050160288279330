/*
 * Binds a constraint layout with a title text, a RecyclerView and an ImageView named emptyImage.
 * inflate builds R.layout.recycler_list, attaches it to parent on request and then binds it. bind
 * looks up listTitleText, emptyImage and listView in that order and throws a NullPointerException
 * naming the first missing id, so an instance holds all three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView listTitleText;

  private RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull RecyclerView listView, @NonNull TextView listTitleText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.listView = listView;
    this.listTitleText = listTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; adding happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If only listView is missing, both earlier lookups succeed and id is R.id.listView when the
    // block is left.
    missingId: {
      id = R.id.listTitleText;
      TextView listTitleText = ViewBindings.findChildViewById(rootView, id);
      if (listTitleText == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The argument order differs from the lookup order and follows the constructor: emptyImage,
      // listView, listTitleText.
      return new RecyclerListBinding((ConstraintLayout) rootView, emptyImage, listView,
          listTitleText);
    }
    // Reached only by a break, so id always names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
