/*
 * Binds the exhibitor product layout: a ConstraintLayout root holding a card, several images, two
 * floating action buttons, a SparkButton, text views, a spacer, a call-to-action button and a
 * PlayerView. inflate builds BravanoLayouts.exhibitorProduct and passes its root to bind, which
 * resolves fourteen children in a fixed order. The first child that cannot be found ends bind with
 * a NullPointerException naming its id, so callers never get a binding with an unset field.
 */
package app.bravano.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.varunest.sparkbutton.SparkButton;
import com.dravono.apps.feature.bravano.BravanoIds;
import com.dravono.apps.feature.bravano.BravanoLayouts;
import com.dravono.apps.feature.videos.base.PlayerView;

public final class ExhibitorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  /**
   * There are two FloatingActionButton fields. This one comes from BravanoIds.favoriteButton and
   * secondaryFab from BravanoIds.secondaryFab, so only the id tells them apart.
   */
  @NonNull
  public final FloatingActionButton favoriteButton;

  @NonNull
  public final SparkButton sparkButton;

  /**
   * Filled from BravanoIds.headerText, while subtitleText is filled from BravanoIds.titleText.
   * Code using these fields must follow the ids, not the field names.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * A Space draws nothing but is still required, so a layout without it makes bind throw.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final FloatingActionButton secondaryFab;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final ImageView playImage;

  private ExhibitorProductBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView coverImage, @NonNull FloatingActionButton favoriteButton,
      @NonNull SparkButton sparkButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView thumbnailImage,
      @NonNull ImageView shareImage, @NonNull Space spacer, @NonNull Button ctaButton,
      @NonNull FloatingActionButton secondaryFab, @NonNull TextView descriptionText,
      @NonNull PlayerView videoPlayer, @NonNull ImageView playImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.favoriteButton = favoriteButton;
    this.sparkButton = sparkButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnailImage = thumbnailImage;
    this.shareImage = shareImage;
    this.spacer = spacer;
    this.ctaButton = ctaButton;
    this.secondaryFab = secondaryFab;
    this.descriptionText = descriptionText;
    this.videoPlayer = videoPlayer;
    this.playImage = playImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent and returns
    // the root itself. Attaching by hand afterwards keeps bind working on the product root rather
    // than on parent.
    View root = inflater.inflate(BravanoLayouts.exhibitorProduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorProductBinding bind(@NonNull View rootView) {
    // When a view is missing, id is left at that view's id for the error below.
    int id;
    // Lookups run in field order, each writing id first. If shareImage is absent, the seven views
    // before it are found, the six after it are never searched, and the error names
    // BravanoIds.shareImage.
    missingId: {
      id = BravanoIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = BravanoIds.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = BravanoIds.favoriteButton;
      // findChildViewById is generic, so the assignment target sets the expected type. A view with
      // this id but of another class fails here with a ClassCastException.
      FloatingActionButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = BravanoIds.sparkButton;
      SparkButton sparkButton = ViewBindings.findChildViewById(rootView, id);
      if (sparkButton == null) {
        break missingId;
      }

      id = BravanoIds.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = BravanoIds.titleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = BravanoIds.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = BravanoIds.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = BravanoIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = BravanoIds.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = BravanoIds.secondaryFab;
      FloatingActionButton secondaryFab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFab == null) {
        break missingId;
      }

      id = BravanoIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = BravanoIds.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // playImage is bound to BravanoIds.imageView, the same id name that ExhibitorTitleBinding
      // uses for its imageView field.
      id = BravanoIds.imageView;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. Several share a type (four ImageView,
      // three TextView, two FloatingActionButton), so a swapped pair would still compile and bind
      // the wrong view.
      return new ExhibitorProductBinding((ConstraintLayout) rootView, cardView, coverImage,
          favoriteButton, sparkButton, titleText, subtitleText, thumbnailImage, shareImage, spacer,
          ctaButton, secondaryFab, descriptionText, videoPlayer, playImage);
    }
    // Reached only through a break; the id left in place is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
