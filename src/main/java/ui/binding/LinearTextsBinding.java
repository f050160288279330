/*
 * Binds the linearTexts layout, a LinearLayout with a title text, a subtitle text and a
 * FrameLayout content container. bind looks the three ids up in order and builds the binding only
 * if all resolve; otherwise it throws a NullPointerException with the resource name of the first
 * one missing. inflate inflates the layout, attaches it to the parent on request and binds it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class LinearTextsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FrameLayout contentFrame;

  private LinearTextsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind starts from this
    // layout.
    View root = inflater.inflate(forms.Layouts.linearTexts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error path reports whichever of the three views was
    // first found missing.
    missingId: {
      id = forms.Ids.title;
      TextView titleView = ViewFinder.findView(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = forms.Ids.subtitle;
      TextView subtitleView = ViewFinder.findView(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = forms.Ids.contentFrame;
      FrameLayout contentFrame = ViewFinder.findView(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LinearTextsBinding((LinearLayout) rootView, titleView, subtitleView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
