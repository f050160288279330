/*
 * Builds SystemMessageMapper objects for Dagger. get() pulls one SessionManager and one Resources
 * from the stored providers and hands them to newInstance, which calls the constructor in that
 * argument order. No scope is recorded, so each get() yields a fresh mapper.
 */
package com.dravono.apps.feature.chat.chatroom.mappers.system;

import android.content.res.Resources;

import com.dravono.apps.core.data.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemMessageMapperFactory implements Factory<SystemMessageMapper> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public SystemMessageMapperFactory(Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SystemMessageMapper get() {
    // Both providers are queried on every call, so whether mappers share a session manager depends
    // only on how that provider is bound.
    return newInstance(sessionManagerProvider.get(), resourcesProvider.get());
  }

  public static SystemMessageMapperFactory create(Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new SystemMessageMapperFactory(sessionManagerProvider, resourcesProvider);
  }

  public static SystemMessageMapper newInstance(SessionManager sessionManager, Resources resources) {
    return new SystemMessageMapper(sessionManager, resources);
  }
}
