/*
 * Builds SessionRateViewModel objects for Dagger. get() takes a BaseDependencies from the stored
 * provider and passes it to newInstance, which calls the view model constructor. create() only
 * wraps a provider in a new factory.
 */
package com.dravono.apps.feature.sessions.rate;

import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionRateViewModelFactory implements Factory<SessionRateViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  public SessionRateViewModelFactory(Provider<BaseDependencies> baseProvider) {
    this.baseProvider = baseProvider;
  }

  @Override
  public SessionRateViewModel get() {
    // Each call asks baseProvider again and constructs a new SessionRateViewModel; nothing is
    // cached in this factory.
    return newInstance(baseProvider.get());
  }

  public static SessionRateViewModelFactory create(Provider<BaseDependencies> baseProvider) {
    return new SessionRateViewModelFactory(baseProvider);
  }

  public static SessionRateViewModel newInstance(BaseDependencies base) {
    return new SessionRateViewModel(base);
  }
}
