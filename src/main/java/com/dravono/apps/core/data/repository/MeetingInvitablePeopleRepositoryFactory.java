/*
 * Builds MeetingInvitablePeopleRepository from a graphql.core InvitablePeopleRepository client, a
 * MeetingInvitablePeopleMapper and a CoroutineDispatcher. get() resolves the three providers in
 * that order and passes them to newInstance, while create and the constructor only store them. The
 * AppSingleton scope is recorded as metadata, but this class keeps no instance, so repeated get()
 * calls build separate repositories.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import meeting.invite.MeetingInvitablePeopleMapper;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class MeetingInvitablePeopleRepositoryFactory implements Factory<MeetingInvitablePeopleRepository> {
  /**
   * Held as a provider so the client is obtained only when get() runs, not when the factory is
   * built. The full name is used because graphql.core is not imported.
   */
  private final Provider<com.dravono.apps.core.data.graphql.core.InvitablePeopleRepository> meetingInvitationApiClientProvider;

  private final Provider<MeetingInvitablePeopleMapper> invitablePeopleConverterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MeetingInvitablePeopleRepositoryFactory(
      Provider<com.dravono.apps.core.data.graphql.core.InvitablePeopleRepository> meetingInvitationApiClientProvider,
      Provider<MeetingInvitablePeopleMapper> invitablePeopleConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.meetingInvitationApiClientProvider = meetingInvitationApiClientProvider;
    this.invitablePeopleConverterProvider = invitablePeopleConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MeetingInvitablePeopleRepository get() {
    // Dependencies are requested afresh on every call. A null from any provider reaches the
    // constructor unchecked.
    return newInstance(meetingInvitationApiClientProvider.get(), invitablePeopleConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static MeetingInvitablePeopleRepositoryFactory create(
      Provider<com.dravono.apps.core.data.graphql.core.InvitablePeopleRepository> meetingInvitationApiClientProvider,
      Provider<MeetingInvitablePeopleMapper> invitablePeopleConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MeetingInvitablePeopleRepositoryFactory(meetingInvitationApiClientProvider, invitablePeopleConverterProvider, ioDispatcherProvider);
  }

  public static MeetingInvitablePeopleRepository newInstance(
      com.dravono.apps.core.data.graphql.core.InvitablePeopleRepository meetingInvitationApiClient,
      MeetingInvitablePeopleMapper invitablePeopleConverter, CoroutineDispatcher ioDispatcher) {
    // The three parameter types are distinct, so misordered arguments fail to compile.
    return new MeetingInvitablePeopleRepository(meetingInvitationApiClient, invitablePeopleConverter, ioDispatcher);
  }
}
