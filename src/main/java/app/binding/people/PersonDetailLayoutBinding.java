/*
 * Binds the person detail layout. It holds its views as final fields, one of which is a nested
 * SeparatorBinding rather than a plain view. inflate creates the tree from
 * PeopleLayouts.personDetailLayout and passes the root to bind. bind looks up each child in a
 * fixed order and wraps the separator view as soon as it is found. It then either builds the
 * binding from the collected views or throws, naming the first id it could not find. The only
 * constructor is private, so each instance starts with every field filled.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

import app.binding.SeparatorBinding;

public final class PersonDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ExpandableTextLayout expandableText;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView jobTitleText;

  @NonNull
  public final RecyclerView itemsRecycler;

  /**
   * Holds a nested binding built from the separator view, not the View itself.
   */
  @NonNull
  public final SeparatorBinding separator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView summaryText;

  private PersonDetailLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ExpandableTextLayout expandableText, @NonNull Button button,
      @NonNull TextView companyText, @NonNull TextView label, @NonNull ImageView avatarImage,
      @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView jobTitleText,
      @NonNull RecyclerView itemsRecycler, @NonNull SeparatorBinding separator,
      @NonNull TextView nameText, @NonNull TextView summaryText) {
    this.root = root;
    this.expandableText = expandableText;
    this.button = button;
    this.companyText = companyText;
    this.label = label;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.dateText = dateText;
    this.jobTitleText = jobTitleText;
    this.itemsRecycler = itemsRecycler;
    this.separator = separator;
    this.nameText = nameText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it gives the root the parent's layout params. The
    // explicit addView below means attachToParent true must come with a non-null parent.
    View root = inflater.inflate(PeopleLayouts.personDetailLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just searched.
    // The code after the block uses that id for the error. Example: if every view up to dateText
    // is found but jobTitleText is missing, the message names PeopleIds.jobTitleTextId's resource.
    missingId: {
      id = PeopleIds.expandableTextId;
      ExpandableTextLayout expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = PeopleIds.buttonId;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = PeopleIds.companyTextId;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = PeopleIds.labelId;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = PeopleIds.avatarImageId;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = PeopleIds.countTextId;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = PeopleIds.dateTextId;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = PeopleIds.jobTitleTextId;
      TextView jobTitleText = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleText == null) {
        break missingId;
      }

      // itemsRecycler is found through the shared PeopleIds.recyclerViewId, the same id that
      // PersonProfileBinding and RecyclerTextBinding use, not listRecyclerId.
      id = PeopleIds.recyclerViewId;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = PeopleIds.separatorId;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The nested bind runs as soon as the separator view is found, before nameText and
      // summaryText are checked. If one of those is missing, the nested binding already built is
      // simply dropped.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);

      id = PeopleIds.nameTextId;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = PeopleIds.summaryTextId;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many of them are TextViews, so
      // swapping two would still compile but attach fields to the wrong views. The cast also
      // demands a ConstraintLayout root.
      return new PersonDetailLayoutBinding((ConstraintLayout) rootView, expandableText, button,
          companyText, label, avatarImage, countText, dateText, jobTitleText, itemsRecycler,
          binding_separator, nameText, summaryText);
    }
    // The id left by the failing lookup becomes a resource name here. Every missing-view case ends
    // in the same NullPointerException with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
