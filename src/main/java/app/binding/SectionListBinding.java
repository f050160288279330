/*
 * Gives typed access to the section list layout: a ConstraintLayout root with a text view, an
 * image view, a recycler view and a ButtonUnderlined. inflate creates the layout and delegates to
 * bind. bind looks the four children up in order and builds an immutable holder when all exist.
 * Otherwise it throws a NullPointerException with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import resources.R;
import views.ViewFinder;

public final class SectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonUnderlined buttonUnderlined;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private SectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonUnderlined buttonUnderlined, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonUnderlined = buttonUnderlined;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sectionList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListBinding bind(@NonNull View rootView) {
    // Lookup order is text view, image view, recycler view, underlined button. id keeps the
    // current one, so a break leaves it pointing at the first missing view.
    int id;
    missingId: {
      id = R.id.sectionTextView;
      TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.sectionImageView;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sectionButtonUnderlined;
      ButtonUnderlined buttonUnderlined =
          (ButtonUnderlined) ViewFinder.findChildViewById(rootView, id);
      if (buttonUnderlined == null) {
        break missingId;
      }

      // Constructor arguments are in field order, not lookup order. The root cast happens here,
      // after every child was found.
      return new SectionListBinding((ConstraintLayout) rootView, buttonUnderlined, imageView,
          recyclerView, textView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
