/*
 * Binds the terms and conditions screen, a ConstraintLayout root with title and message texts, two
 * check boxes each with its own text, and an accept button. Unlike the other holders here, it has
 * a one-argument inflate for use without a parent, which forwards null and false to the full
 * inflate. bind checks the seven children in a fixed order and throws a NullPointerException
 * naming the first id absent. Every id here comes from the app's own R class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;

public final class TermsConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  /**
   * Found by R.id.messageText, unlike the language dialog, whose message comes from the core
   * library id.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final CheckBox privacyPolicyCheckBox;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final CheckBox termsOfUseCheckBox;

  @NonNull
  public final TextView termsOfUseText;

  /**
   * Also found by an app id, R.id.titleText, so this layout does not depend on the core library's
   * title id.
   */
  @NonNull
  public final TextView titleText;

  private TermsConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton,
      @NonNull TextView messageText, @NonNull CheckBox privacyPolicyCheckBox,
      @NonNull TextView privacyPolicyText, @NonNull CheckBox termsOfUseCheckBox,
      @NonNull TextView termsOfUseText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.messageText = messageText;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.privacyPolicyText = privacyPolicyText;
    this.termsOfUseCheckBox = termsOfUseCheckBox;
    this.termsOfUseText = termsOfUseText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and attachToParent
    // false keeps the null parent from reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with the manual add below, means bind always gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out skips the return and lands on the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCheckBox;
      CheckBox privacyPolicyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.termsOfUseCheckBox;
      CheckBox termsOfUseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseCheckBox == null) {
        break missingId;
      }

      id = R.id.termsOfUseText;
      TextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new TermsConditionsBinding((ConstraintLayout) rootView, acceptButton, messageText,
          privacyPolicyCheckBox, privacyPolicyText, termsOfUseCheckBox, termsOfUseText, titleText);
    }
    // Example: if both check boxes exist but termsOfUseText does not, id is R.id.termsOfUseText,
    // and titleText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
