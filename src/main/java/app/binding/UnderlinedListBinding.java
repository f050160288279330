/*
 * Binds the underlined_list layout, a LinearLayout root with a title, a RecyclerView and an
 * underlined action button. inflate creates it detached and optionally attaches it. bind requires
 * all three children and otherwise throws a NullPointerException naming the first missing
 * resource.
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

public final class UnderlinedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonUnderlined actionEnabledButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private UnderlinedListBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonUnderlined actionEnabledButton, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionEnabledButton = actionEnabledButton;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlinedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.underlined_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderlinedListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves it on the failed ID. Without a
    // section_title view, the message names section_title even if the others are missing too.
    int id;
    missingId: {
      id = ViewIds.section_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The list field takes the view with ID recycler_view.
      id = ViewIds.recycler_view;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.action_enabled_button;
      ButtonUnderlined actionEnabledButton = ViewBindings.findChildViewById(rootView, id);
      if (actionEnabledButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a LinearLayout root.
      return new UnderlinedListBinding((LinearLayout) rootView, actionEnabledButton, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
