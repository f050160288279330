/*
 * Binds a card layout holding two buttons, a title and a message text. inflate creates the layout
 * and passes the new root to bind. bind looks up the four child views in order and stops at the
 * first one that is missing, reporting its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class CardButtonsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same CardView object as cardBackground.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final TextView messageTextField;

  @NonNull
  public final TextView titleTextField;

  private CardButtonsBinding(@NonNull CardView root, @NonNull Button positiveButton,
      @NonNull Button neutralButton, @NonNull CardView cardBackground,
      @NonNull TextView messageTextField, @NonNull TextView titleTextField) {
    this.rootView = root;
    this.positiveButton = positiveButton;
    this.neutralButton = neutralButton;
    this.cardBackground = cardBackground;
    this.messageTextField = messageTextField;
    this.titleTextField = titleTextField;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block can say which view
    // was missing.
    int id;
    missingId: {
      id = ViewIds.primaryButton;
      Button positiveButton = ViewFinder.findView(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ViewIds.neutralButton;
      Button neutralButton = ViewFinder.findView(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast to CardView. A root of another type throws
      // ClassCastException at this step, after both buttons have already been found.
      CardView cardBackground = (CardView) rootView;

      id = ViewIds.messageText;
      TextView messageTextField = ViewFinder.findView(rootView, id);
      if (messageTextField == null) {
        break missingId;
      }

      id = ViewIds.dialogTitle;
      TextView titleTextField = ViewFinder.findView(rootView, id);
      if (titleTextField == null) {
        break missingId;
      }

      return new CardButtonsBinding((CardView) rootView, positiveButton, neutralButton,
          cardBackground, messageTextField, titleTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params. The addView
    // below attaches the view when requested, and that case needs a non-null parent.
    View root = inflater.inflate(ResourceIds.cardButtons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
