/*
 * Wraps a view whose root is a RecyclerView. bind() null-checks and casts the given view, and the
 * binding exposes it as both root and listView. It offers only bind(), so the view must already
 * exist.
 */
package chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootList;

  @NonNull
  public final RecyclerView listView;

  private ChatRecyclerBinding(@NonNull RecyclerView rootList, @NonNull RecyclerView listView) {
    this.rootList = rootList;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootList;
  }

  @NonNull
  public static ChatRecyclerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException here.
    RecyclerView listView = (RecyclerView) rootView;

    return new ChatRecyclerBinding(listView, listView);
  }
}
