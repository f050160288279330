/*
 * Binds a phone-entry row made of a country code picker and a text field, with the root layout
 * also serving as layoutPicker. inflate creates the layout and calls bind, which throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Not looked up: it is the root view cast to LinearLayout, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutPicker;

  @NonNull
  public final EditText textInputLayoutPhone;

  private PhoneInputBinding(@NonNull LinearLayout root, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayout layoutPicker, @NonNull EditText textInputLayoutPhone) {
    this.rootView = root;
    this.ccp = ccp;
    this.layoutPicker = layoutPicker;
    this.textInputLayoutPhone = textInputLayoutPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    // Set before each search, so the thrown message names whichever of the picker or the text
    // field was missing first.
    int id;
    missingId: {
      id = ViewIds.countryCodePicker;
      CountryCodePicker ccp = ViewFinder.findView(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      LinearLayout layoutPicker = (LinearLayout) rootView;

      id = ViewIds.phoneNumberInput;
      EditText textInputLayoutPhone = ViewFinder.findView(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      return new PhoneInputBinding((LinearLayout) rootView, ccp, layoutPicker,
          textInputLayoutPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is attached through addView only when attachToParent is true. Otherwise parent
    // just supplies layout params.
    View root = inflater.inflate(ResourceIds.phoneInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
