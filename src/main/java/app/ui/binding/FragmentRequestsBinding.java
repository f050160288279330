/*
 * Binds the requests screen layout: an error text, a retry button and its group, a list, a spacer
 * and two included sub-layouts wrapped in their own binding classes. inflate creates the view tree
 * from R.layout.fragment_requests and hands it to bind. bind checks each required id in order,
 * throws naming the first missing one, and otherwise builds the binding. The header and toolbar
 * fields are nested bindings built from the included roots, so their children are reached through
 * those fields rather than directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.android.kfg2020.R;

import app.binding.ToolbarBinding;
import views.ViewFinder;

public final class FragmentRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Nested binding built from the view with id R.id.headerIncluded.
   */
  @NonNull
  public final NotifHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Group retryGroup;

  @NonNull
  public final Space spacing;

  /**
   * Nested binding built from the root with id R.id.toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentRequestsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull NotifHeaderBinding header, @NonNull RecyclerView recyclerView,
      @NonNull Button retryButton, @NonNull Group retryGroup, @NonNull Space spacing,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.header = header;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.retryGroup = retryGroup;
    this.spacing = spacing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent's layout params apply to
    // the root without adding it yet.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.errorTextView;
      TextView errorText = ViewFinder.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Only the include's root is null-checked here; the nested bind then runs before the later
      // lookups, so anything it throws surfaces before recyclerView and the rest are checked.
      id = R.id.headerIncluded;
      View headerIncluded = ViewFinder.findChildViewById(rootView, id);
      if (headerIncluded == null) {
        break missingId;
      }
      NotifHeaderBinding header = NotifHeaderBinding.bind(headerIncluded);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewFinder.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryGroup;
      Group retryGroup = ViewFinder.findChildViewById(rootView, id);
      if (retryGroup == null) {
        break missingId;
      }

      id = R.id.spacing;
      Space spacing = ViewFinder.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewFinder.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarLayout);

      return new FragmentRequestsBinding((ConstraintLayout) rootView, errorText, header,
          recyclerView, retryButton, retryGroup, spacing, toolbar);
    }
    // As in the other bindings, id names the lookup that failed, for example R.id.retryGroup when
    // only that group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
