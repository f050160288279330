package com.dravono.apps.core.ui.base;

import app.di.core.AppColoringManager;
import app.viewmodel.AppViewModelFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravono.apps.core.data.UserAuthRepository;
import com.dravono.apps.core.ui.CoreUINavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import config.AppConfig;

@QualifierMetadata
@DaggerGenerated
public final class MvvmActivityMembersInjector<S, VM extends BaseEventViewModel<S>> implements MembersInjector<MvvmActivity<S, VM>> {
  public MvvmActivityMembersInjector() {
  }

  /**
   * Signature strings must name the field the method writes; keep them in step on any rename.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.accessRepository")
  public static <S, VM extends BaseEventViewModel<S>> void setAccessRepository(
      MvvmActivity<S, VM> instance, UserAuthRepository accessRepository) {
    // Values are stored as given, so a null argument leaves the field null.
    instance.accessRepository = accessRepository;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.analytics")
  public static <S, VM extends BaseEventViewModel<S>> void setAnalytics(
      MvvmActivity<S, VM> instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.appColoringManager")
  public static <S, VM extends BaseEventViewModel<S>> void setAppColoringManager(
      MvvmActivity<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.config")
  public static <S, VM extends BaseEventViewModel<S>> void setConfig(
      MvvmActivity<S, VM> instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.coreUINavigator")
  public static <S, VM extends BaseEventViewModel<S>> void setCoreUINavigator(
      MvvmActivity<S, VM> instance, CoreUINavigator coreUINavigator) {
    instance.coreUINavigator = coreUINavigator;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.injector")
  public static <S, VM extends BaseEventViewModel<S>> void setInjector(
      MvvmActivity<S, VM> instance, dagger.android.c_2<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.menuInvalidationChecker")
  public static <S, VM extends BaseEventViewModel<S>> void setMenuInvalidationChecker(
      MvvmActivity<S, VM> instance, MenuInvalidationChecker menuInvalidationChecker) {
    instance.menuInvalidationChecker = menuInvalidationChecker;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.viewModelFactory")
  public static <S, VM extends BaseEventViewModel<S>> void setViewModelFactory(
      MvvmActivity<S, VM> instance, AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectMembers(MvvmActivity<S, VM> instance) {
  }
}
