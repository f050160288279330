/*
 * Binds a person detail screen: header, action buttons, contact fields, biography and notes
 * sections, a sessions list and an included toolbar, all under a ConstraintLayout root. inflate
 * creates the view from the person_detail layout and passes it to bind. bind looks up twenty-one
 * child ids in a fixed order and wraps the toolbar include in ToolbarBinding. It either returns a
 * binding with every field set or throws a NullPointerException naming the first id not found.
 * Callers read views straight from the public final fields, which are fixed at construction.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.ToolbarBinding;
import views.ViewFinder;

public final class PersonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button followButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView jobTitleView;

  @NonNull
  public final ExpandableTextLayout bioLayout;

  @NonNull
  public final TextView bioHeader;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView linkView;

  /**
   * Found under the recycler_view id, the same id the other list bindings in this package use;
   * lookups are scoped to the given root, so the shared id does not clash across layouts.
   */
  @NonNull
  public final RecyclerView sessionsList;

  @NonNull
  public final TextView otherSessionsHeader;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind during this class's
   * bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ExpandableTextLayout notesLayout;

  @NonNull
  public final TextView notesHeader;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final CircleImageView coverView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView websiteView;

  /**
   * Private. The arguments are positional and many share the type TextView, so reordering
   * parameters here without matching the call in bind would silently swap views.
   */
  private PersonDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button followButton,
      @NonNull TextView nameView, @NonNull ConstraintLayout headerLayout,
      @NonNull Button messageButton, @NonNull TextView titleView,
      @NonNull TextView jobTitleView, @NonNull ExpandableTextLayout bioLayout,
      @NonNull TextView bioHeader, @NonNull TextView companyView,
      @NonNull CircleImageView avatarView, @NonNull TextView locationView,
      @NonNull TextView linkView, @NonNull RecyclerView sessionsList,
      @NonNull TextView otherSessionsHeader, @NonNull ToolbarBinding toolbar,
      @NonNull ExpandableTextLayout notesLayout, @NonNull TextView notesHeader,
      @NonNull TextView phoneView, @NonNull CircleImageView coverView,
      @NonNull TextView emailView, @NonNull TextView websiteView) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.nameView = nameView;
    this.headerLayout = headerLayout;
    this.messageButton = messageButton;
    this.titleView = titleView;
    this.jobTitleView = jobTitleView;
    this.bioLayout = bioLayout;
    this.bioHeader = bioHeader;
    this.companyView = companyView;
    this.avatarView = avatarView;
    this.locationView = locationView;
    this.linkView = linkView;
    this.sessionsList = sessionsList;
    this.otherSessionsHeader = otherSessionsHeader;
    this.toolbar = toolbar;
    this.notesLayout = notesLayout;
    this.notesHeader = notesHeader;
    this.phoneView = phoneView;
    this.coverView = coverView;
    this.emailView = emailView;
    this.websiteView = websiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters from that
    // parent; the add below happens only when asked.
    View root = inflater.inflate(PeopleLayouts.person_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so the error names the last looked-up id.
    int id;
    missingId: {
      // Lookups run from the follow button down to the website view. A layout missing several
      // views reports only the first in this order: lacking both company_view and email_view, it
      // names company_view.
      id = PeopleIds.follow_button;
      Button followButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = PeopleIds.name_view;
      TextView nameView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = PeopleIds.header_layout;
      // A header_layout view of another class fails this cast with a ClassCastException, not the
      // NullPointerException below; every typed lookup in this method shares that rule.
      ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = PeopleIds.message_button;
      Button messageButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = PeopleIds.title_view;
      TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = PeopleIds.job_title_view;
      TextView jobTitleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (jobTitleView == null) {
        break missingId;
      }

      id = PeopleIds.bio_layout;
      ExpandableTextLayout bioLayout =
          (ExpandableTextLayout) ViewFinder.findChildViewById(rootView, id);
      if (bioLayout == null) {
        break missingId;
      }

      id = PeopleIds.bio_header;
      TextView bioHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (bioHeader == null) {
        break missingId;
      }

      id = PeopleIds.company_view;
      TextView companyView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (companyView == null) {
        break missingId;
      }

      id = PeopleIds.avatar_view;
      // avatarView and coverView are both CircleImageView under distinct ids, avatar_view and
      // cover_view, so swapping them in the constructor call would not be caught by types.
      CircleImageView avatarView = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = PeopleIds.location_view;
      TextView locationView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = PeopleIds.link_view;
      TextView linkView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      // The sessions list is read from the recycler_view id, so the field name and the id differ;
      // renaming the field does not change which view it holds.
      id = PeopleIds.recycler_view;
      RecyclerView sessionsList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (sessionsList == null) {
        break missingId;
      }

      id = PeopleIds.other_sessions_header;
      TextView otherSessionsHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (otherSessionsHeader == null) {
        break missingId;
      }

      id = PeopleIds.toolbar;
      // The toolbar is looked up as a plain View and only then handed to ToolbarBinding.bind,
      // which checks its own children. An error from that call can surface before notes_layout and
      // the later ids are checked.
      View toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = PeopleIds.notes_layout;
      ExpandableTextLayout notesLayout =
          (ExpandableTextLayout) ViewFinder.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = PeopleIds.notes_header;
      TextView notesHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (notesHeader == null) {
        break missingId;
      }

      id = PeopleIds.phone_view;
      TextView phoneView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = PeopleIds.cover_view;
      CircleImageView coverView = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = PeopleIds.email_view;
      TextView emailView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = PeopleIds.website_view;
      TextView websiteView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (websiteView == null) {
        break missingId;
      }

      // Every local here is non-null at this point, since each lookup that returned null left the
      // block first; the root must also be a ConstraintLayout for the cast.
      return new PersonDetailBinding((ConstraintLayout) rootView, followButton, nameView,
          headerLayout, messageButton, titleView, jobTitleView, bioLayout, bioHeader, companyView,
          avatarView, locationView, linkView, sessionsList, otherSessionsHeader, binding_toolbar,
          notesLayout, notesHeader, phoneView, coverView, emailView, websiteView);
    }
    // Reached only through a break, when id holds the lookup that failed; getResourceName turns
    // that integer into the resource's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
