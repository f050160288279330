/*
 * Binds a small layout with a recycler and one text view, exposing both as final fields next to
 * the ConstraintLayout root. inflate creates the tree from PeopleLayouts.recyclerTextLayout and
 * passes its root to bind. bind finds both views or throws, naming the absent one.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;

public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private RecyclerTextBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it applies the parent's layout params. The add
    // below happens only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(PeopleLayouts.recyclerTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked before the text view. If both are missing, id still holds
    // PeopleIds.recyclerViewId at the break, so the message names only the recycler.
    missingId: {
      id = PeopleIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = PeopleIds.textId;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement; any other root type fails with
      // ClassCastException.
      return new RecyclerTextBinding((ConstraintLayout) rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
