/*
 * Creates a ViewStateViewModel from a single BaseDependencies value. get() pulls that value from
 * the stored provider on each call and constructs a new view model, and construct() does the same
 * with a value the caller passes.
 */
package com.dravono.apps.core.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ViewStateViewModelFactory implements Factory<ViewStateViewModel> {
  /**
   * Supplies the BaseDependencies given to the view model constructor.
   */
  private final Provider<BaseDependencies> sessionProvider;

  public ViewStateViewModelFactory(Provider<BaseDependencies> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ViewStateViewModel get() {
    return new ViewStateViewModel(sessionProvider.get());
  }

  public static ViewStateViewModelFactory create(Provider<BaseDependencies> sessionProvider) {
    return new ViewStateViewModelFactory(sessionProvider);
  }

  public static ViewStateViewModel construct(BaseDependencies baseDependencies) {
    return new ViewStateViewModel(baseDependencies);
  }
}
