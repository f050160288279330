/*
 * Builds EventFilterPresenter objects from base dependencies, a FlatFilterConverter and a
 * FilterOptionMapper. The constructor keeps three providers, get() resolves each of them once per
 * call and constructs a presenter, and construct() takes the three values directly. The factory
 * keeps no instance between calls.
 */
package com.dravono.apps.core.ui.base.filter;

import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class EventFilterPresenterFactory implements Factory<EventFilterPresenter> {
  private final Provider<BaseDependencies> baseProvider;
  /**
   * Supplies the FlatFilterConverter, the second constructor argument.
   */
  private final Provider<FlatFilterConverter> viewModelProvider;
  /**
   * Supplies the FilterOptionMapper, the third constructor argument.
   */
  private final Provider<FilterOptionMapper> communicatorProvider;

  /**
   * Stores the providers only. Nothing is resolved here.
   */
  public EventFilterPresenterFactory(Provider<BaseDependencies> baseProvider, Provider<FlatFilterConverter> viewModelProvider, Provider<FilterOptionMapper> communicatorProvider) {
    this.baseProvider = baseProvider;
    this.viewModelProvider = viewModelProvider;
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public EventFilterPresenter get() {
    // The constructor order is base dependencies, converter, mapper, and create() and construct()
    // keep it. Each call builds a new presenter from fresh provider values.
    return new EventFilterPresenter(baseProvider.get(), viewModelProvider.get(), communicatorProvider.get());
  }

  public static EventFilterPresenterFactory create(Provider<BaseDependencies> baseProvider, Provider<FlatFilterConverter> viewModelProvider, Provider<FilterOptionMapper> communicatorProvider) {
    return new EventFilterPresenterFactory(baseProvider, viewModelProvider, communicatorProvider);
  }

  /**
   * Passes the three values straight through to the constructor, for callers that have already
   * resolved them and need no provider.
   */
  public static EventFilterPresenter construct(BaseDependencies baseDependencies, FlatFilterConverter flatFilterConverter, FilterOptionMapper filterOptionMapper) {
    return new EventFilterPresenter(baseDependencies, flatFilterConverter, filterOptionMapper);
  }
}
