/*
 * Holds typed references to the views of a contact card layout, looked up once by bind from a root
 * that is already inflated. bind checks each required child id in a fixed order, stops at the
 * first one that comes back null and throws with that id's resource name. Otherwise it passes all
 * the views to the private constructor. There is no inflate method, so callers must inflate or own
 * the root view themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.android.kfg2020.R;

import de.hdodenhof.circleimageview.CircleImageView;
import views.ViewFinder;

public final class ContactCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Filled from the view with id R.id.company, not from an id of the same name.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView maskIndicator;

  @NonNull
  public final TextView nameLetter;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ContactCardBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView companyName, @NonNull TextView firstTitle, @NonNull ImageView imageButton,
      @NonNull ImageView maskIndicator, @NonNull TextView nameLetter, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.companyName = companyName;
    this.firstTitle = firstTitle;
    this.imageButton = imageButton;
    this.maskIndicator = maskIndicator;
    this.nameLetter = nameLetter;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    // Lookups run avatar, company, firstTitle, imageButton, maskIndicator, nameLetter, userName;
    // when several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.company;
      TextView companyName = ViewFinder.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewFinder.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewFinder.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.maskIndicator;
      ImageView maskIndicator = ViewFinder.findChildViewById(rootView, id);
      if (maskIndicator == null) {
        break missingId;
      }

      id = R.id.nameLetter;
      TextView nameLetter = ViewFinder.findChildViewById(rootView, id);
      if (nameLetter == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even after all children were found.
      return new ContactCardBinding((ConstraintLayout) rootView, avatar, companyName, firstTitle,
          imageButton, maskIndicator, nameLetter, userName);
    }
    // id still holds the last id tried, which is the one that failed; a missing company view, for
    // example, gives a message ending in the package:type/entry name of R.id.company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
