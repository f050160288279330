/*
 * Wraps the separator layout's root view so callers get the same ViewBinding shape as for layouts
 * with children; both inflate overloads end in bind, which only checks the root for null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;

/**
 * Binds the dialog separator line. The layout holds only its root view, so there is nothing to look up.
 */
public final class DialogSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.dialog_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeparatorBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root; the constructor
    // itself would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogSeparatorBinding(rootView);
  }
}
