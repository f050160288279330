/*
 * Binds the views of the constraintForm layout to typed fields so callers avoid repeated lookups.
 * inflate creates the layout and delegates to bind, which finds nine child views by id in a fixed
 * order and builds the binding only if every one is present. A missing view stops the lookups at
 * that point and raises a NullPointerException naming the first absent id. Instances are immutable
 * and hold the root ConstraintLayout, which getRoot returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.legacy.views.InputRoundedCornerView;

import views.ViewFinder;

public final class ConstraintFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final InputRoundedCornerView emailInput;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final CheckBox newsletterCheckBox;

  @NonNull
  public final TextView footerView;

  private ConstraintFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull TextView titleView, @NonNull InputRoundedCornerView emailInput,
      @NonNull FrameLayout progressContainer, @NonNull CheckBox termsCheckBox,
      @NonNull TextView termsView, @NonNull TextView errorView, @NonNull CheckBox newsletterCheckBox,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.emailInput = emailInput;
    this.progressContainer = progressContainer;
    this.termsCheckBox = termsCheckBox;
    this.termsView = termsView;
    this.errorView = errorView;
    this.newsletterCheckBox = newsletterCheckBox;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and it returns
    // the inflated root itself rather than the parent, which bind needs as its starting view.
    View root = inflater.inflate(forms.Layouts.constraintForm, parent, false);
    // The root is added by hand only when asked; this needs a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFormBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below; a fully successful pass returns from inside the block.
    missingId: {
      id = forms.Ids.submitButton;
      Button submitButton = ViewFinder.findView(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = forms.Ids.formTitle;
      TextView titleView = ViewFinder.findView(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = forms.Ids.emailInput;
      InputRoundedCornerView emailInput = ViewFinder.findView(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = forms.Ids.progressContainer;
      FrameLayout progressContainer = ViewFinder.findView(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = forms.Ids.termsCheckBox;
      CheckBox termsCheckBox = ViewFinder.findView(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = forms.Ids.terms;
      TextView termsView = ViewFinder.findView(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = forms.Ids.error;
      TextView errorView = ViewFinder.findView(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = forms.Ids.newsletterCheckBox;
      CheckBox newsletterCheckBox = ViewFinder.findView(rootView, id);
      if (newsletterCheckBox == null) {
        break missingId;
      }

      id = forms.Ids.footer;
      TextView footerView = ViewFinder.findView(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ConstraintFormBinding((ConstraintLayout) rootView, submitButton, titleView,
          emailInput, progressContainer, termsCheckBox, termsView, errorView, newsletterCheckBox,
          footerView);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id unknown
    // to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
