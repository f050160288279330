/*
 * Sets the coloring manager and view-model factory fields of a BaseViewModelFragment through
 * static setters, one field each. The setters assign without checks, and the bounds limit the
 * state type to ViewState, unlike the activity and plain fragment injectors, whose state type is
 * unbounded.
 */
package com.dravono.apps.core.ui.base;

import app.di.core.AppColoringManager;
import app.viewmodel.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MvvmDialogFragmentMembersInjector<S extends ViewState, VM extends BaseEventViewModel<S>> implements MembersInjector<BaseViewModelFragment<S, VM>> {
  public MvvmDialogFragmentMembersInjector() {
  }

  /**
   * The signature string ties this setter to the field of BaseViewModelFragment, not to any class
   * named for dialogs.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseViewModelFragment.appColoringManager")
  public static <S extends ViewState, VM extends BaseEventViewModel<S>> void setAppColoringManager(
      BaseViewModelFragment<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseViewModelFragment.viewModelFactory")
  public static <S extends ViewState, VM extends BaseEventViewModel<S>> void setViewModelFactory(
      BaseViewModelFragment<S, VM> instance, AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectMembers(BaseViewModelFragment<S, VM> instance) {
  }
}
