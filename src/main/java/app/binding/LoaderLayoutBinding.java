/*
 * Binds a constraint layout that shows a DravonoLoader together with title and message texts.
 * inflate creates R.layout.loader_layout, attaches it to parent only when asked and hands the root
 * to bind. bind resolves loader, messageText and titleText in that order; the first absent view
 * stops the lookups, and its resource name goes into the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import com.dravono.apps.core.ui.widget.DravonoLoader;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private LoaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull DravonoLoader loader,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loader = loader;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // For example, a layout holding loader and titleText but no messageText leaves id at
    // R.id.messageText, and titleText is never looked up.
    missingId: {
      id = R.id.loader;
      DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // messageText and titleText share a type, so their argument positions must match the
      // constructor's parameter order.
      return new LoaderLayoutBinding((ConstraintLayout) rootView, loader, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
