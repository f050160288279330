/*
 * Binds a status panel made of an animation view, a message text, a description text and a button.
 * bind looks up the child views by ID under the given root and reuses the root as container. It
 * throws a NullPointerException naming the first ID it cannot find. inflate builds the layout from
 * ResourceIds.lottieStatus and passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ColorableLottieAnimationView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class LottieStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The same LinearLayout object as the binding root, exposed under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ColorableLottieAnimationView statusLottieAnimation;

  @NonNull
  public final TextView statusMessageTextView;

  @NonNull
  public final TextView statusDescription;

  private LottieStatusBinding(@NonNull LinearLayout root, @NonNull Button button,
      @NonNull LinearLayout container,
      @NonNull ColorableLottieAnimationView statusLottieAnimation,
      @NonNull TextView statusMessageTextView, @NonNull TextView statusDescription) {
    this.rootView = root;
    this.button = button;
    this.container = container;
    this.statusLottieAnimation = statusLottieAnimation;
    this.statusMessageTextView = statusMessageTextView;
    this.statusDescription = statusDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieStatusBinding bind(@NonNull View rootView) {
    // Records the ID being searched. The code after the labeled block turns it into a resource
    // name for the error message.
    int id;
    missingId: {
      id = ViewIds.primaryButton;
      Button button = ViewFinder.findView(rootView, id);
      if (button == null) {
        break missingId;
      }

      // A cast without a lookup. A root that is not a LinearLayout throws ClassCastException here,
      // after the button lookup has already succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.statusAnimation;
      ColorableLottieAnimationView statusLottieAnimation = ViewFinder.findView(rootView, id);
      if (statusLottieAnimation == null) {
        break missingId;
      }

      id = ViewIds.statusMessage;
      TextView statusMessageTextView = ViewFinder.findView(rootView, id);
      if (statusMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.statusDescription;
      TextView statusDescription = ViewFinder.findView(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      return new LottieStatusBinding((LinearLayout) rootView, button, container,
          statusLottieAnimation, statusMessageTextView, statusDescription);
    }
    // Reached only through a break, when id holds the failed lookup. For example, it names
    // statusMessage if the animation view was found but the message text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, only supplies layout params at this point. The view is added to
    // it below only when attachToParent is true.
    View root = inflater.inflate(ResourceIds.lottieStatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
