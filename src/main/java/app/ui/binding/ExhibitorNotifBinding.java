/*
 * Binds the exhibitor notification item layout, whose ConstraintLayout root holds four plain views
 * and two included layouts, the activity header and a separator, each wrapped in its own binding.
 * inflate builds the item without attaching it, optionally adds it to the parent, then calls bind.
 * bind resolves the children in a fixed order and throws on the first id it cannot find. Because
 * the header is bound first, a view missing inside the header is reported by
 * ActivityHeaderBinding.bind before any later lookup here runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;

import app.binding.SeparatorBinding;

public final class ExhibitorNotifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same header binding type as the meeting item uses, so both items expose agoText, details and
   * titleText the same way.
   */
  @NonNull
  public final ActivityHeaderBinding activityHeader;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView exhibitorImage;

  @NonNull
  public final TextView exhibitorNameText;

  @NonNull
  public final TextView photoPlaceholder;

  @NonNull
  public final SeparatorBinding separator;

  private ExhibitorNotifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityHeaderBinding activityHeader, @NonNull TextView descriptionText,
      @NonNull ImageView exhibitorImage, @NonNull TextView exhibitorNameText,
      @NonNull TextView photoPlaceholder, @NonNull SeparatorBinding separator) {
    this.rootView = rootView;
    this.activityHeader = activityHeader;
    this.descriptionText = descriptionText;
    this.exhibitorImage = exhibitorImage;
    this.exhibitorNameText = exhibitorNameText;
    this.photoPlaceholder = photoPlaceholder;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment happens in the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notif_activity_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorNotifBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.activityHeaderIncluded;
      // Only the include's root is checked here; its children are checked inside
      // ActivityHeaderBinding.bind, which throws with the inner id, for example details, rather
      // than activityHeaderIncluded.
      View activityHeaderIncluded = ViewBindings.findChildViewById(rootView, id);
      if (activityHeaderIncluded == null) {
        break missingId;
      }
      ActivityHeaderBinding binding_activityHeader = ActivityHeaderBinding.bind(activityHeaderIncluded);

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.exhibitorImage;
      ImageView exhibitorImage = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorImage == null) {
        break missingId;
      }

      id = R.id.exhibitorNameText;
      TextView exhibitorNameText = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorNameText == null) {
        break missingId;
      }

      id = R.id.photoPlaceholder;
      TextView photoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceholder == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      // Unlike the header, the separator include is bound last, after all plain views were found.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separatorIncluded);

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ExhibitorNotifBinding((ConstraintLayout) rootView, binding_activityHeader,
          descriptionText, exhibitorImage, exhibitorNameText, photoPlaceholder, binding_separator);
    }
    // Example: with the header and descriptionText present but exhibitorImage absent, id is
    // R.id.exhibitorImage and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
