/*
 * Binds the children of the accept_decline layout into public final fields. inflate creates the
 * layout detached, attaches it to parent on request and passes the root to bind. bind looks up
 * eleven required children by ID in a fixed order, and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The separator child is wrapped in a
 * nested SeparatorBinding instead of being stored as a plain view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;

public final class AcceptDeclineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceptDeclineView acceptDeclineFooter;

  @NonNull
  public final TextView badge;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerTitle1;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding built from the view with ID separator, not the raw view itself.
   */
  @NonNull
  public final SeparatorBinding includedLayout;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final TextView sentButton;

  private AcceptDeclineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptDeclineView acceptDeclineFooter, @NonNull TextView badge,
      @NonNull Barrier barrier2, @NonNull TextView description, @NonNull Button editButton,
      @NonNull TextView headerTitle, @NonNull TextView headerTitle1, @NonNull ImageView imageView,
      @NonNull SeparatorBinding includedLayout, @NonNull Guideline middleLine,
      @NonNull TextView sentButton) {
    this.rootView = rootView;
    this.acceptDeclineFooter = acceptDeclineFooter;
    this.badge = badge;
    this.barrier2 = barrier2;
    this.description = description;
    this.editButton = editButton;
    this.headerTitle = headerTitle;
    this.headerTitle1 = headerTitle1;
    this.imageView = imageView;
    this.includedLayout = includedLayout;
    this.middleLine = middleLine;
    this.sentButton = sentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout parameters from parent. The addView
    // below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.accept_decline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptDeclineBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still holds the
    // ID whose view was missing.
    int id;
    missingId: {
      id = ViewIds.accept_decline_footer;
      AcceptDeclineView acceptDeclineFooter = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineFooter == null) {
        break missingId;
      }

      id = ViewIds.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.barrier;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The headerTitle1 field takes the view with ID header_subtitle, and sentButton further down
      // takes the TextView with ID subtitle.
      id = ViewIds.header_subtitle;
      TextView headerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle1 == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Only the resulting SeparatorBinding is kept; its bind resolves the separator's own
      // children.
      SeparatorBinding binding_includedLayout = SeparatorBinding.bind(includedLayout);

      id = ViewIds.middle_line;
      Guideline middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView sentButton = ViewBindings.findChildViewById(rootView, id);
      if (sentButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new AcceptDeclineBinding((ConstraintLayout) rootView, acceptDeclineFooter, badge,
          barrier2, description, editButton, headerTitle, headerTitle1, imageView,
          binding_includedLayout, middleLine, sentButton);
    }
    // The first miss ends the search. If both badge and description are absent, the message names
    // badge, because badge is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
