/*
 * Binds an offline scan list item: a title, a date, a scan image, an error icon and an included
 * separator. inflate creates R.layout.item_offline_scan and passes it to bind. bind looks up the
 * five ids in order, throws on the first one missing, and otherwise wraps the separator include in
 * its own binding. Ids and field names differ in places, so anyone changing the layout should
 * match the ids used in bind rather than the field names.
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

import com.dravono.apps.android.kfg2020.R;

import app.binding.SeparatorBinding;
import views.ViewFinder;

public final class ItemOfflineScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.date.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView errorIcon;

  /**
   * Filled from the view with id R.id.imageView2.
   */
  @NonNull
  public final ImageView scanImage;

  /**
   * Nested binding made from the root with id R.id.separatorIncluded.
   */
  @NonNull
  public final SeparatorBinding separator;

  @NonNull
  public final TextView title;

  private ItemOfflineScanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView errorIcon, @NonNull ImageView scanImage, @NonNull SeparatorBinding separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.errorIcon = errorIcon;
    this.scanImage = scanImage;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineScanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.date;
      TextView dateText = ViewFinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewFinder.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView scanImage = ViewFinder.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewFinder.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so anything it throws comes out ahead of a
      // missing title.
      SeparatorBinding separator = SeparatorBinding.bind(separatorIncluded);

      // This id comes from com.quadarix.core.R, not the app's R. The layout's title view must
      // carry that resource id.
      id = com.quadarix.core.R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOfflineScanBinding((ConstraintLayout) rootView, dateText, errorIcon, scanImage,
          separator, title);
    }
    // If the title lookup failed, id holds the title id from that other R class, and its resource
    // name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
