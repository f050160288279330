/*
 * Supplies RefreshTimeUseCase objects built from a TimeProvider and a SchedulerProvider. create
 * wraps the two providers in a new factory, get reads them both on every call, and newInstance
 * builds the use case from the resulting values.
 */
package di.session;

import com.dravono.apps.core.common.TimeProvider;

import app.util.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTimeUseCaseFactory implements Factory<RefreshTimeUseCase> {
  // Yields the TimeProvider given to each RefreshTimeUseCase.
  private final Provider<TimeProvider> serviceProvider;

  // Yields the SchedulerProvider given to each RefreshTimeUseCase.
  private final Provider<SchedulerProvider> storeProvider;

  public RefreshTimeUseCaseFactory(Provider<TimeProvider> serviceProvider,
      Provider<SchedulerProvider> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.storeProvider = storeProvider;
  }

  // Each call asks both providers again, so a new RefreshTimeUseCase gets their current instances.
  @Override
  public RefreshTimeUseCase get() {
    return newInstance(serviceProvider.get(), storeProvider.get());
  }

  // Returns a new factory on every call; unlike the dependency-free factories, no single instance
  // is shared.
  public static RefreshTimeUseCaseFactory create(Provider<TimeProvider> serviceProvider,
      Provider<SchedulerProvider> storeProvider) {
    return new RefreshTimeUseCaseFactory(serviceProvider, storeProvider);
  }

  // TimeProvider comes first and SchedulerProvider second, matching the RefreshTimeUseCase
  // constructor.
  public static RefreshTimeUseCase newInstance(TimeProvider service, SchedulerProvider store) {
    return new RefreshTimeUseCase(service, store);
  }
}
