/*
 * Binds the sort mode screen: a LinearLayout root holding an included app bar and four buttons.
 * inflate creates R.layout.fragment_sort_mode and passes it to bind. bind checks the app bar
 * include first, then companyButton, dateButton, lastNameButton and nameButton, and throws on the
 * first missing id. The app bar is exposed as a nested AppBarBinding, so its own children are
 * reached through that field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.android.kfg2020.R;

import app.binding.AppBarBinding;
import views.ViewFinder;

public final class SortModeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the root with id R.id.appBarLayoutIncluded.
   */
  @NonNull
  public final AppBarBinding appBarLayout;

  @NonNull
  public final Button companyButton;

  @NonNull
  public final Button dateButton;

  @NonNull
  public final Button lastNameButton;

  @NonNull
  public final Button nameButton;

  private SortModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarLayout, @NonNull Button companyButton,
      @NonNull Button dateButton, @NonNull Button lastNameButton, @NonNull Button nameButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.companyButton = companyButton;
    this.dateButton = dateButton;
    this.lastNameButton = lastNameButton;
    this.nameButton = nameButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params; the add below runs only
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sort_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortModeFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.appBarLayoutIncluded;
      View appBarLayoutIncluded = ViewFinder.findChildViewById(rootView, id);
      if (appBarLayoutIncluded == null) {
        break missingId;
      }
      // This nested bind runs before any button lookup, so anything it throws comes out before a
      // missing button is reported.
      AppBarBinding appBarLayout = AppBarBinding.bind(appBarLayoutIncluded);

      id = R.id.companyButton;
      Button companyButton = ViewFinder.findChildViewById(rootView, id);
      if (companyButton == null) {
        break missingId;
      }

      id = R.id.dateButton;
      Button dateButton = ViewFinder.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.lastNameButton;
      Button lastNameButton = ViewFinder.findChildViewById(rootView, id);
      if (lastNameButton == null) {
        break missingId;
      }

      id = R.id.nameButton;
      Button nameButton = ViewFinder.findChildViewById(rootView, id);
      if (nameButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even after
      // all buttons are found.
      return new SortModeFragmentBinding((LinearLayout) rootView, appBarLayout, companyButton,
          dateButton, lastNameButton, nameButton);
    }
    // For example, with only dateButton missing, id is R.id.dateButton and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
