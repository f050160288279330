/*
 * Binds the frameButtons layout: a FrameLayout root with a separator, two LinearLayout rows, two
 * ButtonLabelView buttons and a message text. bind looks up the six ids in order and returns a
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. inflate is a convenience that inflates, optionally attaches, then binds.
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

import com.dravono.apps.legacy.views.ButtonLabelView;

import views.ViewFinder;

public final class FrameButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as View, so any view class under the separator id satisfies the binding.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final ButtonLabelView primaryButton;

  @NonNull
  public final ButtonLabelView secondaryButton;

  @NonNull
  public final TextView messageView;

  private FrameButtonsBinding(@NonNull FrameLayout rootView, @NonNull View separatorView,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull ButtonLabelView primaryButton, @NonNull ButtonLabelView secondaryButton,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than the parent while
    // still taking layout params from the parent.
    View root = inflater.inflate(forms.Layouts.frameButtons, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id at the failed lookup; with six checks, a missing secondRow means the
    // separator and firstRow were found and the remaining three were never searched.
    missingId: {
      id = forms.Ids.separator;
      View separatorView = ViewFinder.findView(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = forms.Ids.firstRow;
      LinearLayout firstRow = ViewFinder.findView(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = forms.Ids.secondRow;
      LinearLayout secondRow = ViewFinder.findView(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = forms.Ids.primaryButton;
      ButtonLabelView primaryButton = ViewFinder.findView(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = forms.Ids.secondaryButton;
      ButtonLabelView secondaryButton = ViewFinder.findView(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = forms.Ids.message;
      TextView messageView = ViewFinder.findView(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FrameButtonsBinding((FrameLayout) rootView, separatorView, firstRow, secondRow,
          primaryButton, secondaryButton, messageView);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
