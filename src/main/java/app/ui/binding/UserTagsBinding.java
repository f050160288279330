/*
 * Binds a layout whose root is itself the tags list, so getRoot and tagsList are the same
 * RecyclerView. inflate creates R.layout.layout_user_tags, and bind does no child lookups, only
 * the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.android.kfg2020.R;

public final class UserTagsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tagsList;

  private UserTagsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView tagsList) {
    this.rootView = rootView;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is inflated detached and added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTagsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a RecyclerView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView tagsList = (RecyclerView) rootView;

    return new UserTagsBinding((RecyclerView) rootView, tagsList);
  }
}
