/*
 * Binds a layout holding a TimeProgressBar with start and end TextViews. inflateInto adds the
 * layout's contents to a caller-supplied parent and binds against that parent, so getRoot()
 * returns the parent rather than a new view. bind resolves the bar, the start text and the end
 * text in that order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.TimeProgressBar;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class TimeProgressBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TimeProgressBar progressBar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  private TimeProgressBinding(@NonNull View root, @NonNull TimeProgressBar progressBar,
      @NonNull TextView startText, @NonNull TextView endText) {
    this.root = root;
    this.progressBar = progressBar;
    this.startText = startText;
    this.endText = endText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TimeProgressBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the contents to it; the lookups in
    // bind then search under parent, which must contain all three IDs.
    inflater.inflate(ResourceIds.timeProgress, parent);
    return bind(parent);
  }

  @NonNull
  public static TimeProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.progressBar;
      TimeProgressBar progressBar = ViewFinder.findView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.startText;
      TextView startText = ViewFinder.findView(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = ViewIds.endText;
      TextView endText = ViewFinder.findView(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can serve as root here, unlike the bindings that
      // require a CardView or ConstraintLayout root.
      return new TimeProgressBinding(rootView, progressBar, startText, endText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
