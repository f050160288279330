package com.dravono.apps.core.ui.base;

import app.di.core.AppColoringManager;
import app.viewmodel.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MvvmBottomSheetFragmentMembersInjector<S extends ViewState, VM extends BaseEventViewModel<S>> implements MembersInjector<MvvmBottomSheetFragment<S, VM>> {
  public MvvmBottomSheetFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmBottomSheetFragment.appColoringManager")
  public static <S extends ViewState, VM extends BaseEventViewModel<S>> void setAppColoringManager(
      MvvmBottomSheetFragment<S, VM> instance, AppColoringManager appColoringManager) {
    // The value is stored as given, with no null check.
    instance.appColoringManager = appColoringManager;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmBottomSheetFragment.viewModelFactory")
  public static <S extends ViewState, VM extends BaseEventViewModel<S>> void setViewModelFactory(
      MvvmBottomSheetFragment<S, VM> instance, AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectMembers(MvvmBottomSheetFragment<S, VM> instance) {
  }
}
