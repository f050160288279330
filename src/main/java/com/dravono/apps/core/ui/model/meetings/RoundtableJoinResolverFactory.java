/*
 * Builds a RoundtableJoinResolver from an EventStatusResolver and a MeetingStatusChecker. create()
 * captures their providers, and get() reads both on each call before passing the values to
 * newInstance(), so each get() returns a new resolver.
 */
package com.dravono.apps.core.ui.model.meetings;

import app.meetings.MeetingStatusChecker;
import app.presentation.mapping.EventStatusResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundtableJoinResolverFactory implements Factory<RoundtableJoinResolver> {
  /**
   * sessionProvider supplies the EventStatusResolver and userProvider supplies the
   * MeetingStatusChecker, and the constructor receives them in that order.
   */
  private final Provider<EventStatusResolver> sessionProvider;

  private final Provider<MeetingStatusChecker> userProvider;

  public RoundtableJoinResolverFactory(Provider<EventStatusResolver> sessionProvider,
      Provider<MeetingStatusChecker> userProvider) {
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
  }

  @Override
  public RoundtableJoinResolver get() {
    return newInstance(sessionProvider.get(), userProvider.get());
  }

  public static RoundtableJoinResolverFactory create(Provider<EventStatusResolver> sessionProvider,
      Provider<MeetingStatusChecker> userProvider) {
    return new RoundtableJoinResolverFactory(sessionProvider, userProvider);
  }

  /**
   * Static entry point that builds the resolver from values already in hand, without using the
   * providers.
   */
  public static RoundtableJoinResolver newInstance(EventStatusResolver session,
      MeetingStatusChecker user) {
    return new RoundtableJoinResolver(session, user);
  }
}
