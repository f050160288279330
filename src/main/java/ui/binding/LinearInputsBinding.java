/*
 * Binds the linearInputs layout, a LinearLayout holding a header text and four
 * InputRoundedCornerView fields. bind searches the five ids from header to fourthInput, stops at
 * the first one not found and reports it by resource name in a NullPointerException; when all are
 * present it wraps them together with the root. inflate inflates the layout without attaching,
 * attaches on request and then binds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.legacy.views.InputRoundedCornerView;

import views.ViewFinder;

public final class LinearInputsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final InputRoundedCornerView firstInput;

  @NonNull
  public final InputRoundedCornerView secondInput;

  @NonNull
  public final InputRoundedCornerView thirdInput;

  @NonNull
  public final InputRoundedCornerView fourthInput;

  private LinearInputsBinding(@NonNull LinearLayout rootView, @NonNull TextView headerView,
      @NonNull InputRoundedCornerView firstInput, @NonNull InputRoundedCornerView secondInput,
      @NonNull InputRoundedCornerView thirdInput, @NonNull InputRoundedCornerView fourthInput) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, since attachToRoot is false; the parent only supplies
    // layout params.
    View root = inflater.inflate(forms.Layouts.linearInputs, parent, false);
    // addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearInputsBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks here with id still holding the id just tried; for example, a
    // missing thirdInput yields a message naming forms.Ids.thirdInput after two earlier inputs and
    // the header were found.
    missingId: {
      id = forms.Ids.header;
      TextView headerView = ViewFinder.findView(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = forms.Ids.firstInput;
      InputRoundedCornerView firstInput = ViewFinder.findView(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = forms.Ids.secondInput;
      InputRoundedCornerView secondInput = ViewFinder.findView(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = forms.Ids.thirdInput;
      InputRoundedCornerView thirdInput = ViewFinder.findView(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = forms.Ids.fourthInput;
      InputRoundedCornerView fourthInput = ViewFinder.findView(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new LinearInputsBinding((LinearLayout) rootView, headerView, firstInput, secondInput, thirdInput, fourthInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
