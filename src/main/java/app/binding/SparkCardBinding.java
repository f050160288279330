/*
 * Binds a card with two text views, an icon, a spark button and a spacer view. bind checks five
 * IDs in order under the given root and builds the binding only when every one resolves. The first
 * miss raises a NullPointerException with that resource's name. inflate creates the card from
 * ResourceIds.sparkCard and hands its root to bind.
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

public final class SparkCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView intro;

  @NonNull
  public final SparkButton spark;

  @NonNull
  public final View spacer;

  private SparkCardBinding(@NonNull CardView root, @NonNull TextView chat, @NonNull ImageView icon,
      @NonNull TextView intro, @NonNull SparkButton spark, @NonNull View spacer) {
    this.rootView = root;
    this.chat = chat;
    this.icon = icon;
    this.intro = intro;
    this.spark = spark;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. If spark is missing, for example, the error names
    // sparkButton even though chat, icon and intro were found.
    int id;
    missingId: {
      id = ViewIds.chatText;
      TextView chat = ViewFinder.findView(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewFinder.findView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.introText;
      TextView intro = ViewFinder.findView(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = ViewIds.sparkButton;
      SparkButton spark = ViewFinder.findView(rootView, id);
      if (spark == null) {
        break missingId;
      }

      id = ViewIds.spacer;
      View spacer = ViewFinder.findView(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The CardView cast happens only after all five lookups, so a root of another type fails
      // with ClassCastException at this point.
      return new SparkCardBinding((CardView) rootView, chat, icon, intro, spark, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SparkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, only supplies layout params here. addView attaches the card when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.sparkCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
