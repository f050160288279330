/*
 * Binds the language preference dialog layout: two buttons, title and message texts, and two
 * included separators, each wrapped in a DialogSeparatorBinding. inflate creates the root without
 * attaching it, adds it to the parent when asked, then calls bind. bind resolves the children in a
 * fixed order, mixing ids from the app's R class with ids from the core library's R class. It
 * throws a NullPointerException naming the first id that finds nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;

import app.binding.DialogSeparatorBinding;

public final class LanguagePreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appLanguageButton;

  @NonNull
  public final Button backendLanguageButton;

  @NonNull
  public final TextView messageText;

  /**
   * The two separator fields share one binding type but wrap different included views, found by
   * R.id.separator and R.id.separator2.
   */
  @NonNull
  public final DialogSeparatorBinding separator;

  @NonNull
  public final DialogSeparatorBinding separator2;

  @NonNull
  public final TextView titleText;

  /**
   * Private; reached only from bind once every argument is non-null.
   */
  private LanguagePreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button appLanguageButton, @NonNull Button backendLanguageButton,
      @NonNull TextView messageText, @NonNull DialogSeparatorBinding separator,
      @NonNull DialogSeparatorBinding separator2, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appLanguageButton = appLanguageButton;
    this.backendLanguageButton = backendLanguageButton;
    this.messageText = messageText;
    this.separator = separator;
    this.separator2 = separator2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.dialog_language_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagePreferenceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.appLanguageButton;
      Button appLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageButton == null) {
        break missingId;
      }

      id = R.id.backendLanguageButton;
      Button backendLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (backendLanguageButton == null) {
        break missingId;
      }

      // This id comes from the com.quadarix.core R class, not the app's, and does not match the
      // field name. The layout must use that id for the lookup to succeed.
      id = com.quadarix.core.R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.separator;
      // The included separator is found as a plain View and handed to DialogSeparatorBinding.bind,
      // so its own checks run before separator2 is looked up.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      DialogSeparatorBinding binding_separator = DialogSeparatorBinding.bind(separator);

      id = R.id.separator2;
      // A layout that includes the separator only once fails here, naming separator2, even though
      // separator was found.
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }
      DialogSeparatorBinding binding_separator2 = DialogSeparatorBinding.bind(separator2);

      // The title is likewise found by com.quadarix.core.R.id.title, so renaming the field has
      // no effect on which view is found.
      id = com.quadarix.core.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LanguagePreferenceBinding((ConstraintLayout) rootView, appLanguageButton,
          backendLanguageButton, messageText, binding_separator, binding_separator2, titleText);
    }
    // Example: if both buttons exist but nothing carries the core message id, id holds that core
    // id here, and the message reports that resource's name rather than messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
