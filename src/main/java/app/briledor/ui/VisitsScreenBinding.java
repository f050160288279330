/*
 * Gathers eleven views of a visits screen: header and subtitle text, a search field, two
 * RecyclerViews, a loader, a LottieEmptyView, a content frame, a button row, and primary and
 * secondary buttons. inflate creates the layout detached, optionally adds it to parent, and passes
 * the root to bind. bind resolves each child by id in a fixed order and constructs the binding
 * only after all eleven are found. The first missing child ends the lookup with an exception
 * naming its id.
 */
package app.briledor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.core.ui.widget.SwapEditText;
import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.feature.briledor.BrileDorLayoutRes;
import com.dravono.apps.feature.briledor.BrileDorNavIds;

import views.ViewFinder;

public final class VisitsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LottieEmptyView emptyView;

  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Bound from the resultsList id, while secondRecyclerView comes from secondaryList, so the two
   * lists are told apart only by these ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Typed as a plain Button while primaryButton is a MaterialButton, so only Button methods are
   * reachable through this field.
   */
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final SwapEditText searchField;

  /**
   * Parameter order matches the lookup order in bind rather than the field order. Adding a view
   * means updating the constructor, the call below and the fields together.
   */
  private VisitsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LottieEmptyView emptyView,
      @NonNull LinearLayout buttonRow, @NonNull MaterialButton primaryButton,
      @NonNull TextView headerView, @NonNull TextView subtitleView,
      @NonNull RecyclerView recyclerView, @NonNull DravonoLoader loader,
      @NonNull SwapEditText searchField, @NonNull Button secondaryButton,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.contentContainer = contentContainer;
    this.emptyView = emptyView;
    this.loader = loader;
    this.headerView = headerView;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.secondaryButton = secondaryButton;
    this.subtitleView = subtitleView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from parent's layout
    // params. attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(BrileDorLayoutRes.visitsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitsScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the missing view's id.
    int id;
    // The labeled block gives all eleven checks one shared failure path below instead of a throw
    // per view.
    missingId: {
      id = BrileDorNavIds.contentContainer;
      FrameLayout contentContainer = ViewFinder.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = BrileDorNavIds.emptyState;
      LottieEmptyView emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = BrileDorNavIds.buttonRow;
      LinearLayout buttonRow = ViewFinder.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = BrileDorNavIds.primaryButton;
      MaterialButton primaryButton = ViewFinder.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = BrileDorNavIds.screenHeader;
      TextView headerView = ViewFinder.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = BrileDorNavIds.screenSubtitle;
      TextView subtitleView = ViewFinder.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = BrileDorNavIds.resultsList;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = BrileDorNavIds.loader;
      DravonoLoader loader = ViewFinder.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = BrileDorNavIds.searchField;
      SwapEditText searchField = ViewFinder.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = BrileDorNavIds.secondaryButton;
      Button secondaryButton = ViewFinder.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = BrileDorNavIds.secondaryList;
      RecyclerView secondRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new VisitsScreenBinding((ConstraintLayout) rootView, contentContainer, emptyView,
          buttonRow, primaryButton, headerView, subtitleView, recyclerView, loader,
          searchField, secondaryButton, secondRecyclerView);
    }
    // getResourceName converts the numeric id to its resource name for the message. The exception
    // type is NullPointerException, so callers that catch it must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
