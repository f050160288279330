/*
 * Gives typed access to the list screen layout. It has a ConstraintLayout root with a button, an
 * image button, a group, an empty view, a recycler view, a relative layout, a text view and an
 * included separator held as a SeparatorBinding. inflate creates the layout and passes its root to
 * bind. bind finds all eight children in a fixed order, stops at the first one missing and throws
 * a NullPointerException naming it. Otherwise it returns a holder whose fields never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.LottieEmptyView;
import resources.R;
import views.ViewFinder;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeparatorBinding includedLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Group group, @NonNull ImageButton imageButton, @NonNull LottieEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SeparatorBinding includedLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.group = group;
    this.imageButton = imageButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters during inflation. The view joins the parent
    // only through the addView call below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. Lookups run in this order: image button, group, empty
    // view, recycler view, separator, relative layout, text view, button. So if both the group and
    // the button are missing, the error names R.id.listGroup.
    int id;
    missingId: {
      id = R.id.listImageButton;
      ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.listGroup;
      Group group = (Group) ViewFinder.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.listEmptyView;
      LottieEmptyView emptyView = (LottieEmptyView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.listSeparator;
      View includedLayout = ViewFinder.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The separator view is passed to SeparatorBinding.bind right after its null check, before
      // the remaining lookups run.
      SeparatorBinding binding_includedLayout = SeparatorBinding.bind(includedLayout);

      id = R.id.listRelativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.listTextView;
      TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.listButton;
      Button button = (Button) ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the lookup order; lookup
      // order only decides which missing id is reported.
      return new ListScreenBinding((ConstraintLayout) rootView, button, group, imageButton,
          emptyView, recyclerView, binding_includedLayout, relativeLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
