/*
 * Binds the multi-person layout. inflate builds ChatLayoutIds.multiPersonLayout, and bind resolves
 * a name text, a details Group, a MultiPersonIconView, a count text, a FlexboxLayout and a
 * RecyclerView. The ConstraintLayout root and those six views are kept as final fields. The first
 * absent id aborts binding with a NullPointerException naming it.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dravono.apps.core.ui.widget.MultiPersonIconView;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

public final class MultiPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView nameText;

  /**
   * A ConstraintLayout Group, so its visibility applies to every widget it references.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final MultiPersonIconView personIcons;

  @NonNull
  public final TextView countText;

  /**
   * FlexboxLayout wraps its children onto a new line when the current row is full.
   */
  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final RecyclerView itemList;

  private MultiPersonBinding(@NonNull ConstraintLayout root, @NonNull TextView nameText,
      @NonNull Group detailsGroup, @NonNull MultiPersonIconView personIcons,
      @NonNull TextView countText, @NonNull FlexboxLayout tagsLayout,
      @NonNull RecyclerView itemList) {
    this.root = root;
    this.nameText = nameText;
    this.detailsGroup = detailsGroup;
    this.personIcons = personIcons;
    this.countText = countText;
    this.tagsLayout = tagsLayout;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups go name, details, icons, count, tags, list, and each view is cast to its field type. A
   * view of another class under one of these ids therefore throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static MultiPersonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ChatViewIds.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ChatViewIds.detailsGroup;
      Group detailsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = ChatViewIds.personIcons;
      MultiPersonIconView personIcons =
          (MultiPersonIconView) ViewBindings.findChildViewById(rootView, id);
      if (personIcons == null) {
        break missingId;
      }

      id = ChatViewIds.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ChatViewIds.tagsLayout;
      FlexboxLayout tagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = ChatViewIds.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new MultiPersonBinding((ConstraintLayout) rootView, nameText, detailsGroup,
          personIcons, countText, tagsLayout, itemList);
    }
    // With a layout lacking only the item list, five lookups succeed and id still holds
    // ChatViewIds.itemList when this runs.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static MultiPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply. When attachToParent is true,
    // addView requires a non-null parent.
    View root = inflater.inflate(ChatLayoutIds.multiPersonLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
