/*
 * Binds an empty-state panel made of an animation, a message and a button, all found under a
 * ConstraintLayout root. bind looks up animation_view, message_view and empty_state_button in turn
 * and throws a NullPointerException naming the first that comes back null. The class offers only
 * bind, so callers reach it through a view they already hold, as PeopleListBinding does.
 */
package app.binding.people;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravono.apps.feature.people.PeopleIds;

import views.ViewFinder;

public final class LottieEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button button;

  /**
   * Refers to the same view object as the root, so changes made through contentLayout and through
   * getRoot touch one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageView;

  private LottieEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button button,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieEmptyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so the error names the last looked-up id.
    int id;
    missingId: {
      id = PeopleIds.animation_view;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = PeopleIds.message_view;
      TextView messageView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // No lookup is needed here: the content layout is the root itself, so this step cannot end
      // in the missing-view error and leaves id unchanged.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = PeopleIds.empty_state_button;
      Button button = (Button) ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new LottieEmptyBinding((ConstraintLayout) rootView, animationView, button,
          contentLayout, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
