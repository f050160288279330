/*
 * Binds a step screen with back and next image buttons, a title, a subtitle, another text view and
 * a NonTouchableRecyclerView list. bind resolves six IDs one after another under the given root
 * and returns the binding only if all are present. The first absent ID stops the search, and its
 * resource name goes into a NullPointerException. inflate creates the layout and delegates to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final NonTouchableRecyclerView rvSteps;

  /**
   * Filled from the view with ID forwardButton.
   */
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final TextView tvMultiEmails;

  private RecyclerScreenBinding(@NonNull ConstraintLayout root, @NonNull ImageButton btnBack,
      @NonNull TextView titleTextView, @NonNull TextView subtitleTextView,
      @NonNull NonTouchableRecyclerView rvSteps, @NonNull ImageButton btnNext,
      @NonNull TextView tvMultiEmails) {
    this.rootView = root;
    this.btnBack = btnBack;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.rvSteps = rvSteps;
    this.btnNext = btnNext;
    this.tvMultiEmails = tvMultiEmails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path can report it. If stepsList is
    // missing, for instance, the message names stepsList even when later IDs are also absent.
    int id;
    missingId: {
      id = ViewIds.backButton;
      ImageButton btnBack = ViewFinder.findView(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleTextView = ViewFinder.findView(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleTextView = ViewFinder.findView(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ViewIds.stepsList;
      // Only looked up and null-checked. This binding sets no adapter or layout manager on the
      // list.
      NonTouchableRecyclerView rvSteps = ViewFinder.findView(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = ViewIds.forwardButton;
      ImageButton btnNext = ViewFinder.findView(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.multiEmailsText;
      TextView tvMultiEmails = ViewFinder.findView(rootView, id);
      if (tvMultiEmails == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a root of another type fails with
      // ClassCastException after all six lookups.
      return new RecyclerScreenBinding((ConstraintLayout) rootView, btnBack, titleTextView,
          subtitleTextView, rvSteps, btnNext, tvMultiEmails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only informs the layout params. The addView below attaches
    // the view when attachToParent is true.
    View root = inflater.inflate(ResourceIds.recyclerScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
