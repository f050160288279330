/*
 * Binds a person profile layout with many buttons, text fields, dividers, a rating bar, a recycler
 * and two nested SeparatorBinding sections, and exposes each as a final field. inflate creates the
 * tree from PeopleLayouts.personProfileLayout and always finishes by calling bind on the new root.
 * bind looks up the children in a fixed sequence and builds each nested section binding right
 * after its view is found. It constructs the instance only after the last lookup succeeds. If any
 * view is absent, control leaves the labeled block and a NullPointerException names the first
 * missing id, so no partly filled binding is ever returned.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.SwapTextView;
import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

import app.binding.SeparatorBinding;

public final class PersonProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final SwapTextView descriptionView;

  /**
   * A nested binding over the header section view, built inside bind rather than looked up as a
   * plain widget.
   */
  @NonNull
  public final SeparatorBinding headerSection;

  @NonNull
  public final Button followButton;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView phoneText;

  /**
   * Like bottomDivider and footerDivider, this is typed only as View; bind checks only that a view
   * with its id exists.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView statusText;

  /**
   * The second nested SeparatorBinding, built from the footer section view in the same way as
   * headerSection.
   */
  @NonNull
  public final SeparatorBinding footerSection;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView ratingValueText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView reviewTitleText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final View footerDivider;

  /**
   * Parameters arrive in the same order bind collects them. Several share a type (Button,
   * TextView, View, SeparatorBinding), so swapping two of the same type would compile yet wire
   * fields to the wrong views.
   */
  private PersonProfileBinding(@NonNull ConstraintLayout root, @NonNull Button editButton,
      @NonNull TextView emailText, @NonNull SwapTextView descriptionView,
      @NonNull SeparatorBinding headerSection, @NonNull Button followButton,
      @NonNull Button inviteButton, @NonNull Button messageButton, @NonNull Button saveButton,
      @NonNull TextView phoneText, @NonNull View dividerView, @NonNull TextView statusText,
      @NonNull SeparatorBinding footerSection, @NonNull Button shareButton,
      @NonNull TextView ratingLabel, @NonNull TextView ratingValueText,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull View bottomDivider, @NonNull TextView reviewTitleText,
      @NonNull TextView reviewText, @NonNull View footerDivider) {
    this.root = root;
    this.editButton = editButton;
    this.emailText = emailText;
    this.descriptionView = descriptionView;
    this.headerSection = headerSection;
    this.followButton = followButton;
    this.inviteButton = inviteButton;
    this.messageButton = messageButton;
    this.saveButton = saveButton;
    this.phoneText = phoneText;
    this.dividerView = dividerView;
    this.statusText = statusText;
    this.footerSection = footerSection;
    this.shareButton = shareButton;
    this.ratingLabel = ratingLabel;
    this.ratingValueText = ratingValueText;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.bottomDivider = bottomDivider;
    this.reviewTitleText = reviewTitleText;
    this.reviewText = reviewText;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to build layout params. Attaching is done explicitly below, so
    // passing attachToParent true with a null parent is not supported.
    View root = inflater.inflate(PeopleLayouts.personProfileLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id first and breaks on a null result, which leaves id pointing at the
    // missing view. Example: if editButton and emailText are found but descriptionView is missing,
    // the break happens with id equal to PeopleIds.descriptionId, and later views are never
    // searched.
    missingId: {
      id = PeopleIds.editButtonId;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = PeopleIds.emailTextId;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = PeopleIds.descriptionId;
      SwapTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = PeopleIds.headerSectionId;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The header section is wrapped immediately, before the buttons after it are checked. A
      // later missing view therefore throws after this nested binding has already been created.
      SeparatorBinding binding_headerSection = SeparatorBinding.bind(headerSection);

      id = PeopleIds.followButtonId;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = PeopleIds.inviteButtonId;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = PeopleIds.messageButtonId;
      Button messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = PeopleIds.saveButtonId;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = PeopleIds.phoneTextId;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = PeopleIds.dividerViewId;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = PeopleIds.statusTextId;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = PeopleIds.footerSectionId;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      // Built at this point in the sequence, so the header section, the buttons and the status
      // text have all been found before the footer section is wrapped.
      SeparatorBinding binding_footerSection = SeparatorBinding.bind(footerSection);

      id = PeopleIds.shareButtonId;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = PeopleIds.ratingLabelId;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = PeopleIds.ratingValueTextId;
      TextView ratingValueText = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueText == null) {
        break missingId;
      }

      id = PeopleIds.ratingBarId;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The same PeopleIds.recyclerViewId is used by PersonDetailLayoutBinding and
      // RecyclerTextBinding, so each layout must give its recycler that id for the lookup to
      // succeed.
      id = PeopleIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = PeopleIds.bottomDividerId;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = PeopleIds.reviewTitleTextId;
      TextView reviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleText == null) {
        break missingId;
      }

      id = PeopleIds.reviewTextId;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = PeopleIds.footerDividerId;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The nested section bindings, not their raw views, are passed in here. The argument order
      // must match the constructor, and the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new PersonProfileBinding((ConstraintLayout) rootView, editButton, emailText,
          descriptionView, binding_headerSection, followButton, inviteButton, messageButton,
          saveButton, phoneText, dividerView, statusText, binding_footerSection, shareButton,
          ratingLabel, ratingValueText, ratingBar, recyclerView, bottomDivider, reviewTitleText,
          reviewText, footerDivider);
    }
    // Reached only through a break, when id holds the id of the missing view. getResourceName
    // gives its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
