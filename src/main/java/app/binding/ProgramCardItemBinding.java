/*
 * Binds a card layout, inflated from R.layout.card_item, that shows a cover image, a badge image,
 * headline and subtitle texts, a favorite button, an action button and a divider. inflate creates
 * the card detached from parent, adds it when attachToParent is true and then calls bind. bind
 * finds the seven children in a fixed order and builds the binding only if each one exists;
 * otherwise it throws a NullPointerException naming the first id not found. The root itself must
 * be a CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import com.varunest.sparkbutton.SparkButton;

public final class ProgramCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Typed as a plain View, so only generic View methods are reachable through it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SparkButton favoriteButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView headlineText;

  private ProgramCardItemBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull ImageView coverImage, @NonNull ImageView badgeImage, @NonNull View divider,
      @NonNull SparkButton favoriteButton, @NonNull TextView subtitleText,
      @NonNull TextView headlineText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.divider = divider;
    this.favoriteButton = favoriteButton;
    this.subtitleText = subtitleText;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent for layout params only; the view joins parent only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramCardItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run favoriteButton, coverImage, subtitleText, actionButton, badgeImage,
    // headlineText, divider; a missing badgeImage, say, leaves id at R.id.badgeImage after four
    // successful lookups.
    missingId: {
      id = R.id.favoriteButton;
      SparkButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // coverImage and badgeImage are both ImageViews, and subtitleText and headlineText are both
      // TextViews, so their order here must follow the constructor parameters.
      return new ProgramCardItemBinding((CardView) rootView, actionButton, coverImage, badgeImage,
          divider, favoriteButton, subtitleText, headlineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
