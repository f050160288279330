/*
 * Supplies AttendingActionVisibilityResolver instances, each holding the SessionManager it is
 * given. They come either through the Factory get() path, which asks the stored provider, or
 * through the static newInstance for a caller that already holds a SessionManager.
 */
package com.dravono.apps.feature.bravano.details.sections;

import com.dravono.apps.core.data.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() pulls a SessionManager from its provider and passes it to a new AttendingActionVisibilityResolver.
 * Nothing is reused between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttendingActionVisibilityResolverFactory implements Factory<AttendingActionVisibilityResolver> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AttendingActionVisibilityResolverFactory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AttendingActionVisibilityResolver get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static AttendingActionVisibilityResolverFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    // create() and the constructor are interchangeable; each call yields a separate factory bound
    // to the given provider.
    return new AttendingActionVisibilityResolverFactory(sessionManagerProvider);
  }

  /**
   * Passing null from Java fails in the Kotlin constructor, because its sessionManager parameter
   * is non-null.
   */
  public static AttendingActionVisibilityResolver newInstance(SessionManager sessionManager) {
    return new AttendingActionVisibilityResolver(sessionManager);
  }
}
