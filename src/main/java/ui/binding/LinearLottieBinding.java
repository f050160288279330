/*
 * Binds the linearLottie layout: a LinearLayout root with a text view and a LottieAnimationView.
 * bind finds the two views by id, text first, and throws a NullPointerException naming the first
 * missing id. inflate inflates, optionally attaches, then binds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import views.ViewFinder;

public final class LinearLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LottieAnimationView animationView;

  private LinearLottieBinding(@NonNull LinearLayout rootView, @NonNull TextView messageView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, which bind must receive.
    View root = inflater.inflate(forms.Layouts.linearLottie, parent, false);
    // Attaching here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLottieBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, so if the text view is absent the animation view is
    // never searched.
    missingId: {
      id = forms.Ids.header;
      TextView messageView = ViewFinder.findView(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = forms.Ids.animation;
      LottieAnimationView animationView = ViewFinder.findView(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other types throw ClassCastException.
      return new LinearLottieBinding((LinearLayout) rootView, messageView, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
