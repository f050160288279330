/*
 * Holds typed references to the spark card layout: a CardView root holding a title, an icon image,
 * a count text and a SparkButton from the sparkbutton library. inflate builds the tree from
 * ResourceIds.cardSpark, optionally adds it to a parent, and passes its root to bind. bind
 * resolves the four children in the order title, icon, count, button, and stops at the first
 * absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.varunest.sparkbutton.SparkButton;

import app.resources2.ResourceIds;
import app.resources2.ViewIds;
import views.ViewFinder;

public final class CardSparkBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SparkButton sparkButton;

  private CardSparkBinding(@NonNull CardView root, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView countText,
      @NonNull SparkButton sparkButton) {
    this.root = root;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.countText = countText;
    this.sparkButton = sparkButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardSparkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card root itself but still lets the parent shape its
    // layout params; the parent is added to only when attachToParent is true.
    View root = inflater.inflate(ResourceIds.cardSpark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSparkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the ID just tried, so the code
    // after the block can name it; all four views must be found to reach the constructor.
    missingId: {
      id = ViewIds.cardTitleText;
      TextView titleText = ViewFinder.findView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.sparkIcon;
      ImageView iconImage = ViewFinder.findView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.countText;
      TextView countText = ViewFinder.findView(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.sparkButton;
      SparkButton sparkButton = ViewFinder.findView(rootView, id);
      if (sparkButton == null) {
        break missingId;
      }

      return new CardSparkBinding((CardView) rootView, titleText, iconImage, countText, sparkButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; e.g. a
    // layout without the count text fails with the name of ViewIds.countText even if the spark
    // button is also absent, since lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
