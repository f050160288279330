/*
 * Binds a message layout made of a title, an ExpandableTextLayout body, a subtitle and a footer
 * with its own binding. inflate creates the view tree from ChatLayoutIds.expandableMessageLayout
 * and delegates to bind. bind resolves the four ids in order and wraps the footer view with
 * DialogSeparatorBinding.bind. A null lookup ends binding with a NullPointerException carrying the
 * resource name of that id.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

import app.binding.DialogSeparatorBinding;
import views.ViewFinder;

public final class ExpandableMessageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ExpandableTextLayout expandableBody;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final DialogSeparatorBinding includedFooter;

  private ExpandableMessageBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull ExpandableTextLayout expandableBody, @NonNull TextView subtitle,
      @NonNull DialogSeparatorBinding includedFooter) {
    this.root = root;
    this.title = title;
    this.expandableBody = expandableBody;
    this.subtitle = subtitle;
    this.includedFooter = includedFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root as the inflated view
    // instead of parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ChatLayoutIds.expandableMessageLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableMessageBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The message ids are checked in order title, body, subtitle, footer; with both body and
      // subtitle missing, id holds ChatViewIds.expandableBody at the break.
      id = ChatViewIds.messageTitle;
      TextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ChatViewIds.expandableBody;
      ExpandableTextLayout expandableBody = ViewFinder.find(rootView, id);
      if (expandableBody == null) {
        break missingId;
      }

      id = ChatViewIds.messageSubtitle;
      TextView subtitle = ViewFinder.find(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ChatViewIds.footer;
      View includedFooter = ViewFinder.find(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      // Errors inside the footer come from DialogSeparatorBinding.bind, not from the missing-view
      // message below, and they abort before the root is cast.
      DialogSeparatorBinding binding_includedFooter = DialogSeparatorBinding.bind(includedFooter);

      return new ExpandableMessageBinding((ConstraintLayout) rootView, title, expandableBody,
          subtitle, binding_includedFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
