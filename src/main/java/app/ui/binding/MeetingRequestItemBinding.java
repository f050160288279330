/*
 * Connects the item_meeting_request layout to typed fields for its child views. inflate() creates
 * the view tree, optionally adds it to a parent, then always delegates to bind(). bind() looks up
 * each required child by id and stops at the first one that is absent, throwing with that id's
 * resource name. Included sub-layouts are wrapped in their own bindings. Once built, the object
 * only holds references and getRoot() returns the root it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

import app.binding.SeparatorBinding;

public final class MeetingRequestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceptDeclineView acceptDeclineView;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final SmallUserInfoView layoutUser;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView participantsHeaderText;

  /**
   * Holds a nested binding built by LoaderBinding.bind over the included view, not the raw view
   * itself.
   */
  @NonNull
  public final LoaderBinding postActionMessageIncluded;

  /**
   * The same object as the root, stored again under this name by the cast in bind().
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SeparatorBinding separatorIncluded;

  @NonNull
  public final Guideline startGuideline;

  private MeetingRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptDeclineView acceptDeclineView, @NonNull TextView agoText,
      @NonNull TextView dateText, @NonNull Guideline endGuideline,
      @NonNull SmallUserInfoView layoutUser, @NonNull TextView locationText,
      @NonNull TextView messageText, @NonNull TextView participantsHeaderText,
      @NonNull LoaderBinding postActionMessageIncluded, @NonNull ConstraintLayout layout,
      @NonNull SeparatorBinding separatorIncluded, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.acceptDeclineView = acceptDeclineView;
    this.agoText = agoText;
    this.dateText = dateText;
    this.endGuideline = endGuideline;
    this.layoutUser = layoutUser;
    this.locationText = locationText;
    this.messageText = messageText;
    this.participantsHeaderText = participantsHeaderText;
    this.postActionMessageIncluded = postActionMessageIncluded;
    this.layout = layout;
    this.separatorIncluded = separatorIncluded;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind() needs;
    // adding it to the parent afterwards gives the same attach result.
    View root = inflater.inflate(R.layout.item_meeting_request, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRequestItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; falling
    // through the block is impossible because it ends in a return.
    missingId: {
      id = R.id.acceptDeclineView;
      AcceptDeclineView acceptDeclineView = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineView == null) {
        break missingId;
      }

      id = R.id.agoText;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      SmallUserInfoView layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.participantsHeaderText;
      TextView participantsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (participantsHeaderText == null) {
        break missingId;
      }

      id = R.id.postActionMessageIncluded;
      View postActionMessageIncluded = ViewBindings.findChildViewById(rootView, id);
      if (postActionMessageIncluded == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so a missing child inside the
      // included loader layout fails before the later lookups run.
      LoaderBinding bindingPostActionMessageIncluded = LoaderBinding.bind(postActionMessageIncluded);

      // Casts without a lookup, so rootView must be a ConstraintLayout or this line throws
      // ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      SeparatorBinding bindingSeparatorIncluded = SeparatorBinding.bind(separatorIncluded);

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every NonNull field receives a non-null
      // value.
      return new MeetingRequestItemBinding((ConstraintLayout) rootView, acceptDeclineView, agoText,
          dateText, endGuideline, layoutUser, locationText, messageText, participantsHeaderText,
          bindingPostActionMessageIncluded, layout, bindingSeparatorIncluded, startGuideline);
    }
    // For example, if the date text is absent, id holds R.id.dateText here and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
