/*
 * Gives typed access to an exhibitor detail layout with a ConstraintLayout root: a list, an
 * expandable text block, a button and a subtitle. Only bind exists, so the caller supplies an
 * already inflated view. bind checks the four children in field order and fails with a
 * NullPointerException that names the first absent id.
 */
package app.bravano.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.bravano.BravanoIds;

public final class ExhibitorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under BravanoIds.detailRecyclerView, and actionButton under BravanoIds.detailButton, so
   * these ids differ from the field names.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExpandableTextLayout expandableText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  private ExhibitorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ExpandableTextLayout expandableText,
      @NonNull Button actionButton, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.expandableText = expandableText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorDetailBinding bind(@NonNull View view) {
    // When a view is missing, id is left at that view's id for the error below.
    int id;
    // Each step assigns id before its lookup. A layout lacking only subtitleText therefore passes
    // three checks and reports BravanoIds.subtitleText.
    missingId: {
      id = BravanoIds.detailRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = BravanoIds.expandableText;
      ExpandableTextLayout expandableText = ViewBindings.findChildViewById(view, id);
      if (expandableText == null) {
        break missingId;
      }

      id = BravanoIds.detailButton;
      Button actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton == null) {
        break missingId;
      }

      id = BravanoIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, which is what lets every field
      // be @NonNull.
      return new ExhibitorDetailBinding((ConstraintLayout) view, recyclerView, expandableText,
          actionButton, subtitleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
