/*
 * Holds static setters that each write one of eight injected fields of a BaseStateActivity. Each
 * setter takes the activity and one value and assigns it with no checks, so a null value is stored
 * as is and calling a setter again replaces the earlier value. The fields must be reachable from
 * this package for these assignments to compile.
 */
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
public final class MvvmActivityMembersInjector<S, VM extends BaseEventViewModel<S>> implements MembersInjector<BaseStateActivity<S, VM>> {
  /**
   * Has no state, and every setter is static, so an instance is needed only where a
   * MembersInjector object is asked for.
   */
  public MvvmActivityMembersInjector() {
  }

  /**
   * The string names the exact target field, so it must change together with that field if the
   * field is renamed.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseStateActivity.accessRepository")
  public static <S, VM extends BaseEventViewModel<S>> void setAccessRepository(
      BaseStateActivity<S, VM> instance, UserAuthRepository accessRepository) {
    instance.accessRepository = accessRepository;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseStateActivity.analytics")
  public static <S, VM extends BaseEventViewModel<S>> void setAnalytics(
      BaseStateActivity<S, VM> instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseStateActivity.appColoringManager")
  public static <S, VM extends BaseEventViewModel<S>> void setAppColoringManager(
      BaseStateActivity<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }

  /**
   * The method is named setConfig but writes the field appConfig, which is the name the signature
   * string records.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseStateActivity.appConfig")
  public static <S, VM extends BaseEventViewModel<S>> void setConfig(
      BaseStateActivity<S, VM> instance, AppConfig config) {
    instance.appConfig = config;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseStateActivity.coreUINavigator")
  public static <S, VM extends BaseEventViewModel<S>> void setCoreUINavigator(
      BaseStateActivity<S, VM> instance, CoreUINavigator coreUINavigator) {
    instance.coreUINavigator = coreUINavigator;
  }

  /**
   * The injector is typed with Object, so the activity gets a dispatching injector that is not
   * bound to one target class.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseStateActivity.injector")
  public static <S, VM extends BaseEventViewModel<S>> void setInjector(
      BaseStateActivity<S, VM> instance, dagger.android.DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseStateActivity.menuInvalidationChecker")
  public static <S, VM extends BaseEventViewModel<S>> void setMenuInvalidationChecker(
      BaseStateActivity<S, VM> instance, MenuInvalidationChecker menuInvalidationChecker) {
    instance.menuInvalidationChecker = menuInvalidationChecker;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.BaseStateActivity.viewModelFactory")
  public static <S, VM extends BaseEventViewModel<S>> void setViewModelFactory(
      BaseStateActivity<S, VM> instance, AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectMembers(BaseStateActivity<S, VM> instance) {
  }
}
