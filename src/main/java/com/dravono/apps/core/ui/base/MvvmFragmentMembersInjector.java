package com.dravono.apps.core.ui.base;

import app.di.core.AppColoringManager;
import app.viewmodel.AppViewModelFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravono.apps.core.ui.CoreUINavigator;
import com.dravono.apps.tracking.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Each static setter writes one MvvmFragment field directly, so those fields must stay non-private
 * and visible from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class MvvmFragmentMembersInjector<S, VM extends BaseEventViewModel<S>> implements MembersInjector<MvvmFragment<S, VM>> {
  public MvvmFragmentMembersInjector() {
  }

  /**
   * The signature string must name the field this method assigns; rename both together.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmFragment.analytics")
  public static <S, VM extends BaseEventViewModel<S>> void setAnalytics(MvvmFragment<S, VM> instance, EventTracker analytics) {
    // The value is stored as given, with no null check.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmFragment.appColoringManager")
  public static <S, VM extends BaseEventViewModel<S>> void setAppColoringManager(
      MvvmFragment<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmFragment.coreUINavigator")
  public static <S, VM extends BaseEventViewModel<S>> void setCoreUINavigator(
      MvvmFragment<S, VM> instance, CoreUINavigator coreUINavigator) {
    instance.coreUINavigator = coreUINavigator;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmFragment.firebaseAnalytics")
  public static <S, VM extends BaseEventViewModel<S>> void setFirebaseAnalytics(
      MvvmFragment<S, VM> instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmFragment.viewModelFactory")
  public static <S, VM extends BaseEventViewModel<S>> void setViewModelFactory(
      MvvmFragment<S, VM> instance, AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectMembers(MvvmFragment<S, VM> instance) {
  }
}
