/*
 * Builds or attaches to an info row holding a title, subtitle, caption, start and end icons and an
 * included separator, exposing each as a typed field. inflate creates the row from the item_info
 * layout and hands its root to bind. bind looks each child up by id in a fixed order, wraps the
 * separator in SeparatorBinding, and throws a NullPointerException naming the first id that is not
 * found.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.SeparatorBinding;
import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

import views.ViewFinder;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final ImageView endIconView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SeparatorBinding layoutSeparator;

  private ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionView,
      @NonNull ImageView endIconView, @NonNull ImageView iconView, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull SeparatorBinding layoutSeparator) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.endIconView = endIconView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.layoutSeparator = layoutSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from the
    // parent without adding the view, so the add below happens only on request and after inflation
    // has finished.
    View root = inflater.inflate(PeopleLayouts.item_info, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so the error names the last looked-up id.
    int id;
    missingId: {
      // Lookup order is title, icon, subtitle, end icon, caption, separator, which differs from
      // the constructor's order. Only lookup order decides which id an error names: a row missing
      // both subtitle_view and caption_view reports subtitle_view.
      id = PeopleIds.title_view;
      TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = PeopleIds.icon_view;
      ImageView iconView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = PeopleIds.subtitle_view;
      TextView subtitleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = PeopleIds.end_icon_view;
      ImageView endIconView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (endIconView == null) {
        break missingId;
      }

      id = PeopleIds.caption_view;
      TextView captionView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = PeopleIds.layout_separator;
      View layoutSeparator = ViewFinder.findChildViewById(rootView, id);
      if (layoutSeparator == null) {
        break missingId;
      }
      SeparatorBinding binding_layoutSeparator = SeparatorBinding.bind(layoutSeparator);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemInfoBinding((ConstraintLayout) rootView, captionView, endIconView, iconView,
          subtitleView, titleView, binding_layoutSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
