/*
 * Wraps a layout that pairs two buttons with a loader widget, an image, a separator and three text
 * views, and gives callers each one as a typed final field. inflate creates the view tree from
 * PeopleLayouts.loaderButtonsLayout and then relies on bind. bind checks each view in turn and
 * builds the instance only when all eight are present. Otherwise it throws with the resource name
 * of the first absent view.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

public final class LoaderButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textView;

  private LoaderButtonsBinding(@NonNull ConstraintLayout root, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull DravonoLoader loader, @NonNull TextView titleText,
      @NonNull ImageView imageView, @NonNull View separator, @NonNull TextView subtitleText,
      @NonNull TextView textView) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.loader = loader;
    this.titleText = titleText;
    this.imageView = imageView;
    this.separator = separator;
    this.subtitleText = subtitleText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is attached separately,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(PeopleLayouts.loaderButtonsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that one is reported
    // even if others are missing too. For example, with both the loader and the image absent, id
    // holds PeopleIds.loaderId when the block is left.
    missingId: {
      id = PeopleIds.primaryButtonId;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = PeopleIds.secondaryButtonId;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = PeopleIds.loaderId;
      DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = PeopleIds.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = PeopleIds.imageViewId;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Here separatorId yields a plain View, while PersonDetailLayoutBinding wraps the view with
      // the same id in a SeparatorBinding. This binding only checks that the view exists.
      id = PeopleIds.separatorId;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = PeopleIds.subtitleTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // PeopleIds.textId is also the id RecyclerTextBinding looks up for its text view.
      id = PeopleIds.textId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LoaderButtonsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          loader, titleText, imageView, separator, subtitleText, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
