/*
 * Wraps a layout whose root is itself a RecyclerView. bind casts the given view and stores it as
 * both root and list, with no child lookups and no inflate method.
 */
package chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  private RecyclerBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since the cast alone would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView list = (RecyclerView) rootView;

    return new RecyclerBinding(list, list);
  }
}
