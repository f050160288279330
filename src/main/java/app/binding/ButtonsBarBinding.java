/*
 * Gives typed access to the views of the buttons bar layout: two buttons, a linear layout and an
 * included loader held as a LoaderBinding. inflate creates the layout and hands its root to bind,
 * and bind can also be called on an existing root. bind checks each required child in a fixed
 * order and either returns an immutable holder or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.R;
import views.ViewFinder;

public final class ButtonsBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LoaderBinding includedLayout;

  @NonNull
  public final LinearLayout linearLayout;

  private ButtonsBarBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull LoaderBinding includedLayout,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.includedLayout = includedLayout;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The view is added
    // below only on request, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buttonsBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsBarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the failing id, e.g. R.id.barLoader
    // when only the loader is absent.
    int id;
    missingId: {
      id = R.id.firstBarButton;
      Button firstButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondBarButton;
      Button secondButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.barLoader;
      View includedLayout = ViewFinder.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included loader's root is wrapped by LoaderBinding.bind rather than stored as a plain
      // view.
      LoaderBinding binding_includedLayout = LoaderBinding.bind(includedLayout);

      id = R.id.barLayout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a root of another type
      // fails here with a ClassCastException.
      return new ButtonsBarBinding((FrameLayout) rootView, firstButton, secondButton,
          binding_includedLayout, linearLayout);
    }
    // Resolves the id to its resource name for the message. Only the first missing view is
    // reported, since lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
