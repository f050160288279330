/*
 * Gives typed access to the exhibitor info layout: a ConstraintLayout root holding a SparkButton
 * and a SmallExhibitorInfoView. inflate creates the layout and delegates to bind, which finds both
 * children and returns an immutable holder or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varunest.sparkbutton.SparkButton;
import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import resources.R;
import views.ViewFinder;

public final class ExhibitorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallExhibitorInfoView exhibitorInfo;

  @NonNull
  public final SparkButton sparkButton;

  private ExhibitorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallExhibitorInfoView exhibitorInfo, @NonNull SparkButton sparkButton) {
    this.rootView = rootView;
    this.exhibitorInfo = exhibitorInfo;
    this.sparkButton = sparkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.exhibitorInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The spark button is looked up before the info view, so if both are missing the error names
      // R.id.sparkButton.
      id = R.id.sparkButton;
      SparkButton sparkButton = (SparkButton) ViewFinder.findChildViewById(rootView, id);
      if (sparkButton == null) {
        break missingId;
      }

      id = R.id.exhibitorInfo;
      SmallExhibitorInfoView exhibitorInfo =
          (SmallExhibitorInfoView) ViewFinder.findChildViewById(rootView, id);
      if (exhibitorInfo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout passes the lookups and
      // then fails with ClassCastException.
      return new ExhibitorInfoBinding((ConstraintLayout) rootView, exhibitorInfo, sparkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
