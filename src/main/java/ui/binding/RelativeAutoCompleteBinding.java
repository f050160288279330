/*
 * Binds the relativeAutoComplete layout: a RelativeLayout root holding a label and an
 * AutoCompleteTextView. bind resolves the two ids, label first, and returns the binding when both
 * exist; the first missing one is named in a NullPointerException. inflate inflates, attaches on
 * request and then binds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class RelativeAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final AutoCompleteTextView inputView;

  private RelativeAutoCompleteBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelView,
      @NonNull AutoCompleteTextView inputView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind, while the parent still supplies
    // layout params.
    View root = inflater.inflate(forms.Layouts.relativeAutoComplete, parent, false);
    // Needs a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    // On a missing label the block is left before the input is searched, so only the label's id is
    // reported.
    missingId: {
      id = forms.Ids.label;
      TextView labelView = ViewFinder.findView(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = forms.Ids.autoCompleteInput;
      AutoCompleteTextView inputView = ViewFinder.findView(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RelativeAutoCompleteBinding((RelativeLayout) rootView, labelView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
