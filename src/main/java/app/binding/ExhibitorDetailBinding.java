/*
 * Gives typed access to the views of the exhibitor detail layout: cover and logo images, name,
 * title, company and count texts, favorite and share buttons, session, speaker and tag lists, a
 * time progress view and layout helpers. inflate builds the layout from R.layout.exhibitor_detail
 * and hands the root to bind, which resolves sixteen children by id and fails on the first one
 * absent. Each field is final and set once in the private constructor, so a binding holds every
 * view or is never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import com.varunest.sparkbutton.SparkButton;
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;
import com.dravono.apps.core.ui.widget.TimeProgressView;

public final class ExhibitorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusImage;

  /**
   * A constraint helper that sits in the view tree, so it is looked up and bound like any other
   * child.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final SparkButton favoriteButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  /**
   * sessionList and speakerList share one type, so they are told apart only by their ids.
   */
  @NonNull
  public final NonTouchableRecyclerView sessionList;

  @NonNull
  public final SparkButton shareButton;

  /**
   * Typed as a plain View, so no widget-specific methods are reachable through this field.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final NonTouchableRecyclerView speakerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TimeProgressView timeProgress;

  @NonNull
  public final RecyclerView tagList;

  private ExhibitorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusImage, @NonNull Barrier contentBarrier,
      @NonNull LinearLayout contentLayout, @NonNull TextView countText,
      @NonNull ImageView coverImage, @NonNull TextView companyText,
      @NonNull SparkButton favoriteButton, @NonNull ImageView logoImage,
      @NonNull TextView nameText, @NonNull NonTouchableRecyclerView sessionList,
      @NonNull SparkButton shareButton, @NonNull View separator,
      @NonNull NonTouchableRecyclerView speakerList, @NonNull TextView titleText,
      @NonNull TimeProgressView timeProgress, @NonNull RecyclerView tagList) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.contentBarrier = contentBarrier;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.coverImage = coverImage;
    this.companyText = companyText;
    this.favoriteButton = favoriteButton;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.sessionList = sessionList;
    this.shareButton = shareButton;
    this.separator = separator;
    this.speakerList = speakerList;
    this.titleText = titleText;
    this.timeProgress = timeProgress;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so the root stays detached unless the next step adds it.
    View root = inflater.inflate(R.layout.exhibitor_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached; a layout missing any required child throws
    // from bind.
    return bind(root);
  }

  @NonNull
  public static ExhibitorDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The sixteen lookups run in this order, not the field order, and the first null ends the
    // block; with every view present except tagList, say, the eleven earlier lookups succeed and
    // id is left as R.id.tagList.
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

      id = R.id.shareButton;
      SparkButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sessionList;
      NonTouchableRecyclerView sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
        break missingId;
      }

      id = R.id.speakerList;
      NonTouchableRecyclerView speakerList = ViewBindings.findChildViewById(rootView, id);
      if (speakerList == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.companyText;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.timeProgress;
      TimeProgressView timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order;
      // swapping two same-typed arguments such as coverImage and logoImage, or nameText and
      // titleText, would still compile but bind the wrong views.
      return new ExhibitorDetailBinding((ConstraintLayout) rootView, statusImage, contentBarrier,
          contentLayout, countText, coverImage, companyText, favoriteButton, logoImage, nameText,
          sessionList, shareButton, separator, speakerList, titleText, timeProgress, tagList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
