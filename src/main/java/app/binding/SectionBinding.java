/*
 * Binds the section layout, a LinearLayout root holding a title, a RecyclerView, an underlined
 * action button and a divider. inflate creates it detached and optionally attaches it to parent.
 * bind finds the four children and throws a NullPointerException naming the first missing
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

public final class SectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID action_disabled_button, which bind looks up third even though it is
   * the first field.
   */
  @NonNull
  public final ButtonUnderlined actionDisabledButton;

  /**
   * Bound to the view with ID section_title.
   */
  @NonNull
  public final TextView headerTitleCenter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  private SectionBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonUnderlined actionDisabledButton, @NonNull TextView headerTitleCenter,
      @NonNull RecyclerView list, @NonNull View divider) {
    this.rootView = rootView;
    this.actionDisabledButton = actionDisabledButton;
    this.headerTitleCenter = headerTitleCenter;
    this.list = list;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since it is then used for addView.
    View root = inflater.inflate(ResourceIds.section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Lookups run title, list, action button, divider, and
    // a break leaves id on the first that failed; for example, a missing list with a present title
    // reports list.
    int id;
    missingId: {
      id = ViewIds.section_title;
      TextView headerTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleCenter == null) {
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

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new SectionBinding((LinearLayout) rootView, actionDisabledButton, headerTitleCenter,
          list, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
