/*
 * Binds the settings screen, a ScrollView that holds a ComposeView and an included app bar.
 * inflate creates R.layout.fragment_settings and hands it to bind. bind checks the compose host
 * and then the toolbar include, throws naming the first missing id, and wraps the include in an
 * AppBarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.android.kfg2020.R;

import app.binding.AppBarBinding;
import views.ViewFinder;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from the view with id R.id.settingsComposeView.
   */
  @NonNull
  public final ComposeView settingsCompose;

  /**
   * Nested binding built from the root with id R.id.toolbarLayout.
   */
  @NonNull
  public final AppBarBinding toolbar;

  private SettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView settingsCompose, @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.settingsCompose = settingsCompose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens below
    // only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.settingsComposeView;
      ComposeView settingsCompose = ViewFinder.findChildViewById(rootView, id);
      if (settingsCompose == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewFinder.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppBarBinding toolbar = AppBarBinding.bind(toolbarLayout);

      // The root is cast to ScrollView, so a layout with another root type throws
      // ClassCastException.
      return new SettingsFragmentBinding((ScrollView) rootView, settingsCompose, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
