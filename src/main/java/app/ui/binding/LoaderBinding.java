/*
 * Binds a loader overlay made of a background view, a confirmation text and a colorable animation
 * view. bind takes a root that is already inflated, checks confirmationText, loaderBackground and
 * lottieAnimation in that order, and throws naming the first missing one. There is no inflate
 * method, so the root has to be created elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.ColorableLottieAnimationView;

import views.ViewFinder;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationText;

  /**
   * Typed as plain View; bind checks only that it is present.
   */
  @NonNull
  public final View loaderBackground;

  @NonNull
  public final ColorableLottieAnimationView lottieAnimation;

  private LoaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmationText,
      @NonNull View loaderBackground,
      @NonNull ColorableLottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.confirmationText = confirmationText;
    this.loaderBackground = loaderBackground;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    // The lookups stop at the first null, so with all three views absent the message names
    // R.id.confirmationText.
    missingId: {
      id = R.id.confirmationText;
      TextView confirmationText = ViewFinder.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.loaderBackground;
      View loaderBackground = ViewFinder.findChildViewById(rootView, id);
      if (loaderBackground == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      ColorableLottieAnimationView lottieAnimation = ViewFinder.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new LoaderBinding((ConstraintLayout) rootView, confirmationText, loaderBackground,
          lottieAnimation);
    }
    // id still holds the failed lookup's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
