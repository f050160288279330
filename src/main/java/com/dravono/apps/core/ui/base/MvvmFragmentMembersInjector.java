/*
 * Sets five injected fields of a ViewModelFragment through static setters, each taking the
 * fragment and one value and assigning it unchecked. Two of them carry analytics, one an
 * EventTracker and one a FirebaseAnalytics, and these are kept in separate fields.
 */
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
 * Each static setter writes one ViewModelFragment field directly, so those fields must stay non-private
 * and visible from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class MvvmFragmentMembersInjector<S, VM extends BaseEventViewModel<S>> implements MembersInjector<ViewModelFragment<S, VM>> {
  /**
   * Keeps no state, so any number of instances behave the same.
   */
  public MvvmFragmentMembersInjector() {
  }

  /**
   * Although named setAnalytics, this setter takes an EventTracker, while the FirebaseAnalytics
   * instance goes through setFirebaseAnalytics instead, so passing one in place of the other will
   * not compile.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.ViewModelFragment.analytics")
  public static <S, VM extends BaseEventViewModel<S>> void setAnalytics(ViewModelFragment<S, VM> instance, EventTracker analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.ViewModelFragment.appColoringManager")
  public static <S, VM extends BaseEventViewModel<S>> void setAppColoringManager(
      ViewModelFragment<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }

  /**
   * The navigator is the same type that the activity injector writes, but each component gets its
   * own field.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.ViewModelFragment.coreUINavigator")
  public static <S, VM extends BaseEventViewModel<S>> void setCoreUINavigator(
      ViewModelFragment<S, VM> instance, CoreUINavigator coreUINavigator) {
    instance.coreUINavigator = coreUINavigator;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.ViewModelFragment.firebaseAnalytics")
  public static <S, VM extends BaseEventViewModel<S>> void setFirebaseAnalytics(
      ViewModelFragment<S, VM> instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * The view-model factory is set by a plain field write, so setting it again replaces the earlier
   * value.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.ViewModelFragment.viewModelFactory")
  public static <S, VM extends BaseEventViewModel<S>> void setViewModelFactory(
      ViewModelFragment<S, VM> instance, AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectMembers(ViewModelFragment<S, VM> instance) {
  }
}
