/*
 * Gives callers typed, ready-made references to the views of one inflated layout, so they can skip
 * repeated lookups. inflate builds the tree from PeopleLayouts.expandableTextRecyclerLayout and
 * passes its root to bind. bind finds the recycler, the expandable text widget, the button and the
 * label, and stops at the first one that is absent. The constructor is private, so every instance
 * comes from a bind that found all four views.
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
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

public final class ExpandableTextRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExpandableTextLayout expandableText;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView label;

  private ExpandableTextRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull ExpandableTextLayout expandableText,
      @NonNull Button button, @NonNull TextView label) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.expandableText = expandableText;
    this.button = button;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableTextRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens just below, and only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(PeopleLayouts.expandableTextRecyclerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableTextRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this labeled block, id
    // names the missing view. Example: if the recycler is found but the expandable text is not, id
    // still holds PeopleIds.expandableTextId at the break.
    missingId: {
      id = PeopleIds.listRecyclerId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = PeopleIds.labelId;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ExpandableTextRecyclerBinding((ConstraintLayout) rootView, recyclerView,
          expandableText, button, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
