/*
 * Supplies UserProfileMapper objects to Dagger. get() takes a ConnectionInfoConverter from the
 * stored provider and passes it to newInstance, so the mapper's one dependency is resolved only
 * when an instance is asked for.
 */
package app.data.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileMapperFactory implements Factory<UserProfileMapper> {
  private final Provider<ConnectionInfoConverter> connectionInfoConverterProvider;

  public UserProfileMapperFactory(
      Provider<ConnectionInfoConverter> connectionInfoConverterProvider) {
    this.connectionInfoConverterProvider = connectionInfoConverterProvider;
  }

  @Override
  public UserProfileMapper get() {
    return newInstance(connectionInfoConverterProvider.get());
  }

  public static UserProfileMapperFactory create(
      Provider<ConnectionInfoConverter> connectionInfoConverterProvider) {
    // Unlike the dependency-free factories, this returns a new factory on each call, because each
    // one wraps its own provider.
    return new UserProfileMapperFactory(connectionInfoConverterProvider);
  }

  public static UserProfileMapper newInstance(
      ConnectionInfoConverter connectionInfoConverter) {
    return new UserProfileMapper(connectionInfoConverter);
  }
}
