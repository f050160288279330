/*
 * Supplies SystemMessageCreator, which needs a SystemMessageMapper. get() resolves the mapper from
 * its provider and passes it to the static newInstance, which calls the constructor. Unlike the
 * no-argument creator factories, create() returns a new factory on each call because each one
 * holds a mapper provider.
 */
package chat.message;

import com.dravono.apps.feature.chat.chatroom.mappers.system.SystemMessageMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemMessageCreatorFactory implements Factory<SystemMessageCreator> {
  private final Provider<SystemMessageMapper> systemMessageMapperProvider;

  public SystemMessageCreatorFactory(
      Provider<SystemMessageMapper> systemMessageMapperProvider) {
    this.systemMessageMapperProvider = systemMessageMapperProvider;
  }

  @Override
  public SystemMessageCreator get() {
    // Each call builds a new creator and looks up the mapper again.
    return newInstance(systemMessageMapperProvider.get());
  }

  public static SystemMessageCreatorFactory create(
      Provider<SystemMessageMapper> systemMessageMapperProvider) {
    return new SystemMessageCreatorFactory(systemMessageMapperProvider);
  }

  public static SystemMessageCreator newInstance(SystemMessageMapper systemMessageMapper) {
    return new SystemMessageCreator(systemMessageMapper);
  }
}
