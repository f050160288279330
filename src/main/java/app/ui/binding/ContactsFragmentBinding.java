/*
 * Inflates or wraps the contacts screen layout and exposes its ten child views as typed fields,
 * one of them an app bar binding built from an included layout. inflate creates the view tree
 * without attaching it, optionally adds it to the parent, then hands it to bind. bind looks up
 * each child under the root in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource. The returned object keeps only these references and no
 * other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.kfg2020.R;
import com.dravono.apps.android.ui.contacts.expandablefabbutton.ExpandableFabContactMenuButton;
import com.dravono.apps.core.ui.widget.ColorableLottieAnimationView;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

import app.binding.AppBarBinding;

public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view: it wraps the view found by appBarLayoutIncluded.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LottieEmptyView emptyPlaceholder;

  @NonNull
  public final ExpandableFabContactMenuButton expandableFabMenuButton;

  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final ColorableLottieAnimationView lottieNoSearchResult;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DragScrollBar scroller;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private ContactsFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LottieEmptyView emptyPlaceholder,
      @NonNull ExpandableFabContactMenuButton expandableFabMenuButton,
      @NonNull DravonoLoader loader,
      @NonNull ColorableLottieAnimationView lottieNoSearchResult,
      @NonNull LinearLayout noResultLayout, @NonNull TextView noResultsText,
      @NonNull RecyclerView recyclerView, @NonNull DragScrollBar scroller,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyPlaceholder = emptyPlaceholder;
    this.expandableFabMenuButton = expandableFabMenuButton;
    this.loader = loader;
    this.lottieNoSearchResult = lottieNoSearchResult;
    this.noResultLayout = noResultLayout;
    this.noResultsText = noResultsText;
    this.recyclerView = recyclerView;
    this.scroller = scroller;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // layout params; the optional add is done by hand below, so bind always receives the new root
    // itself.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break jumps straight to the throw after this block, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.appBarLayoutIncluded;
      // findChildViewById searches below the root, and its result takes the type of the assignment
      // target, so a view of another type under this id fails with ClassCastException rather than
      // a break.
      View appBarLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutIncluded == null) {
        break missingId;
      }
      // The included root is passed to the app bar binding's own bind, whose checks run before the
      // remaining lookups here.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBarLayoutIncluded);

      id = R.id.emptyPlaceholder;
      LottieEmptyView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.expandableFabMenuButton;
      ExpandableFabContactMenuButton expandableFabMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (expandableFabMenuButton == null) {
        break missingId;
      }

      id = R.id.loader;
      DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lottieNoSearchResult;
      ColorableLottieAnimationView lottieNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoSearchResult == null) {
        break missingId;
      }

      id = R.id.noResultLayout;
      LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.noResultsText;
      TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroller;
      DragScrollBar scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException at this
      // point, after all ten lookups succeeded.
      return new ContactsFragmentBinding((FrameLayout) rootView, binding_appBar, emptyPlaceholder,
          expandableFabMenuButton, loader, lottieNoSearchResult, noResultLayout, noResultsText,
          recyclerView, scroller, swipeRefresh);
    }
    // Example: if every view up to noResultLayout exists but noResultsText does not, id equals
    // R.id.noResultsText and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
