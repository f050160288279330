/*
 * Binds a layout that includes two copies of the same image-and-text row, one under office_info
 * and one under phone_info, each wrapped by ImageTextRowBinding.bind on the included view. Lookups
 * run in that order and stop at the first id that comes back null, and the thrown
 * NullPointerException names that id.
 */
package app.binding.people;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ImageTextRowBinding;
import com.dravono.apps.feature.people.PeopleIds;

import views.ViewFinder;

public final class DualIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextRowBinding officeInfo;

  @NonNull
  public final ImageTextRowBinding phoneInfo;

  private DualIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextRowBinding officeInfo, @NonNull ImageTextRowBinding phoneInfo) {
    this.rootView = rootView;
    this.officeInfo = officeInfo;
    this.phoneInfo = phoneInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualIncludeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so the error names the last looked-up id.
    int id;
    missingId: {
      id = PeopleIds.office_info;
      View officeInfo = ViewFinder.findChildViewById(rootView, id);
      if (officeInfo == null) {
        break missingId;
      }
      // The nested bind runs before phone_info is looked up, so an error raised inside the office
      // row's own bind surfaces first, even when phone_info is also absent.
      ImageTextRowBinding binding_officeInfo = ImageTextRowBinding.bind(officeInfo);

      id = PeopleIds.phone_info;
      View phoneInfo = ViewFinder.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }
      ImageTextRowBinding binding_phoneInfo = ImageTextRowBinding.bind(phoneInfo);

      return new DualIncludeBinding((ConstraintLayout) rootView, binding_officeInfo,
          binding_phoneInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
