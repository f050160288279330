/*
 * Provides static setters for the two injected fields of BaseBottomSheetViewModelFragment, the
 * coloring manager and the view-model factory. Each setter assigns its value straight into the
 * fragment, so the caller chooses the order and any null is stored unchanged. The type bounds
 * require the state type to be a ViewState.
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
public final class MvvmBottomSheetFragmentMembersInjector<S extends ViewState, VM extends BaseEventViewModel<S>> implements MembersInjector<BaseBottomSheetViewModelFragment<S, VM>> {
  public MvvmBottomSheetFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseBottomSheetViewModelFragment.appColoringManager")
  public static <S extends ViewState, VM extends BaseEventViewModel<S>> void setAppColoringManager(
      BaseBottomSheetViewModelFragment<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }

  /**
   * Writes the same field name as the dialog and plain fragment injectors, but on this sheet type.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseBottomSheetViewModelFragment.viewModelFactory")
  public static <S extends ViewState, VM extends BaseEventViewModel<S>> void setViewModelFactory(
      BaseBottomSheetViewModelFragment<S, VM> instance, AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectMembers(BaseBottomSheetViewModelFragment<S, VM> instance) {
  }
}
