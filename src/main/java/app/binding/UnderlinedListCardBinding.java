/*
 * Binds the underlined_list_card layout, a LinearLayout root with a title, a RecyclerView and an
 * underlined action button. inflate creates it detached and optionally attaches it to parent. bind
 * looks up section_title, list and action_disabled_button in that order and throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class UnderlinedListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonUnderlined actionDisabledButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private UnderlinedListCardBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonUnderlined actionDisabledButton, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionDisabledButton = actionDisabledButton;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlinedListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters; attaching is a separate step and requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.underlined_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderlinedListCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it is the missing one, which getResourceName
    // below converts into a readable resource name for the message.
    int id;
    missingId: {
      id = ViewIds.section_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.action_disabled_button;
      ButtonUnderlined actionDisabledButton = ViewBindings.findChildViewById(rootView, id);
      if (actionDisabledButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new UnderlinedListCardBinding((LinearLayout) rootView, actionDisabledButton, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
