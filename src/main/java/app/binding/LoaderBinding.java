/*
 * Wraps one view that is itself the loader widget. bind does no child lookup, and
 * ButtonsBarBinding uses it for its included loader.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.DravonoLoader;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final DravonoLoader rootView;

  @NonNull
  public final DravonoLoader loader;

  private LoaderBinding(@NonNull DravonoLoader rootView, @NonNull DravonoLoader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public DravonoLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root from being stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DravonoLoader loader = (DravonoLoader) rootView;

    return new LoaderBinding((DravonoLoader) rootView, loader);
  }
}
