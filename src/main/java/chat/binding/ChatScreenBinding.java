/*
 * Binds the chat_screen layout to typed fields: an app bar, a logo, five floating action buttons,
 * a fragment container, two nested card bindings and a divider. bind() resolves them in a fixed
 * order and wraps the app bar, input bar and footer views in their own bindings as soon as each is
 * found. It stops at the first lookup that returns null and throws a NullPointerException with
 * that id's resource name. The one-argument inflate creates the view with no parent.
 */
package chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AppBarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravono.apps.feature.chat.ChatLayoutIds;
import com.dravono.apps.feature.chat.ChatViewIds;

public final class ChatScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton filterButton;

  @NonNull
  public final FloatingActionButton sortButton;

  @NonNull
  public final FloatingActionButton scrollTopButton;

  @NonNull
  public final FloatingActionButton composeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * A nested binding built from the app bar view by AppBarBinding.bind, so its fields come from
   * that class.
   */
  @NonNull
  public final AppBarBinding searchBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CardLabelBinding inputBar;

  @NonNull
  public final CardCaptionBinding footerBar;

  /**
   * The parameter order differs from the field order, so callers must follow this list. rootLayout
   * and contentLayout both receive the root view.
   */
  private ChatScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppBarBinding searchBar,
      @NonNull ImageView logoView, @NonNull FloatingActionButton addButton,
      @NonNull FloatingActionButton filterButton, @NonNull FloatingActionButton sortButton,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull FloatingActionButton scrollTopButton,
      @NonNull FloatingActionButton composeButton, @NonNull CardLabelBinding inputBar,
      @NonNull CardCaptionBinding footerBar, @NonNull ConstraintLayout contentLayout,
      @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    this.logoView = logoView;
    this.addButton = addButton;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.fragmentContainer = fragmentContainer;
    this.scrollTopButton = scrollTopButton;
    this.composeButton = composeButton;
    this.inputBar = inputBar;
    this.footerBar = footerBar;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ChatLayoutIds.chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The app bar is looked up first, so a layout missing several views reports the app bar
      // before any button.
      id = ChatViewIds.appBar;
      final View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Wrapped right away, so any failure inside AppBarBinding.bind surfaces before the remaining
      // lookups run.
      final AppBarBinding searchBar = AppBarBinding.bind(searchView);

      id = ChatViewIds.logoView;
      final ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // For the buttons, id is set only on failure, still before the break, so the reported name
      // is correct. On success id keeps its previous value, which is not read.
      final FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, ChatViewIds.addButton);
      if (addButton == null) {
        id = ChatViewIds.addButton;
        break missingId;
      }

      final FloatingActionButton filterButton = ViewBindings.findChildViewById(rootView, ChatViewIds.filterButton);
      if (filterButton == null) {
        id = ChatViewIds.filterButton;
        break missingId;
      }

      final FloatingActionButton sortButton = ViewBindings.findChildViewById(rootView, ChatViewIds.sortButton);
      if (sortButton == null) {
        id = ChatViewIds.sortButton;
        break missingId;
      }

      // The fragment container goes back to setting id first, which has the same effect as the
      // button pattern.
      id = ChatViewIds.fragmentContainer;
      final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      final FloatingActionButton scrollTopButton = ViewBindings.findChildViewById(rootView, ChatViewIds.scrollTopButton);
      if (scrollTopButton == null) {
        id = ChatViewIds.scrollTopButton;
        break missingId;
      }

      final FloatingActionButton composeButton = ViewBindings.findChildViewById(rootView, ChatViewIds.composeButton);
      if (composeButton == null) {
        id = ChatViewIds.composeButton;
        break missingId;
      }

      id = ChatViewIds.inputBar;
      final View inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      // As with the app bar, the card view is wrapped by its own bind before the footer is
      // searched.
      final CardLabelBinding inputBar = CardLabelBinding.bind(inputView);

      id = ChatViewIds.footerBar;
      final View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      final CardCaptionBinding footerBar = CardCaptionBinding.bind(footerView);

      // The root is cast this late, so every earlier missing view is reported before a wrong root
      // type raises ClassCastException.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The divider is searched last, so if only it is missing, the error names
      // ChatViewIds.dividerView after every other view was found.
      final View dividerView = ViewBindings.findChildViewById(rootView, ChatViewIds.dividerView);
      if (dividerView == null) {
        id = ChatViewIds.dividerView;
        break missingId;
      }

      return new ChatScreenBinding((ConstraintLayout) rootView, searchBar, logoView, addButton,
          filterButton, sortButton, fragmentContainer, scrollTopButton, composeButton, inputBar,
          footerBar, contentLayout, dividerView);
    }
    // Example: a layout without the sort button passes the app bar, logo, add and filter checks,
    // then breaks with id set to ChatViewIds.sortButton, whose resource name ends the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
