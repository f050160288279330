/*
 * create() wraps the two providers in a factory. get() resolves them in constructor order and
 * passes the results to newInstance, which also serves callers that already hold both objects.
 */
package locationservice;

import android.content.Context;

import com.dravono.apps.maps.positioning.UserPositionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a LocationServiceRepository from the context and the user position repository read
 * at each get(); every call yields a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationServiceRepositoryFactory implements Factory<LocationServiceRepository> {
  /**
   * Supplies the Context the repository uses for permission checks and for the location system
   * service.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the repository whose last reported position turns a Searching status into Located.
   */
  private final Provider<UserPositionRepository> userPositionRepositoryProvider;

  public LocationServiceRepositoryFactory(Provider<Context> contextProvider,
      Provider<UserPositionRepository> userPositionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userPositionRepositoryProvider = userPositionRepositoryProvider;
  }

  @Override
  public LocationServiceRepository get() {
    // The Context is fetched before the position repository, and neither is checked for null here.
    return newInstance(contextProvider.get(), userPositionRepositoryProvider.get());
  }

  public static LocationServiceRepositoryFactory create(Provider<Context> contextProvider,
      Provider<UserPositionRepository> userPositionRepositoryProvider) {
    return new LocationServiceRepositoryFactory(contextProvider, userPositionRepositoryProvider);
  }

  public static LocationServiceRepository newInstance(Context context,
      UserPositionRepository userPositionRepository) {
    return new LocationServiceRepository(context, userPositionRepository);
  }
}
