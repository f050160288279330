/*
 * Builds MeetingRepository objects for Dagger from six dependency providers. create wraps the
 * providers in a factory, get asks each provider for a value and passes the values to newInstance,
 * and newInstance calls the repository constructor. No repository is kept here, so every get
 * produces a new one.
 */
package com.dravono.apps.core.data;

import com.dravono.apps.core.data.graphql.CoreApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.meetings.MeetingConverter;
import app.meetings.MyMeetingsMapper;

/**
 * The empty ScopeMetadata means no scope is recorded. The IoDispatcher qualifier marks which
 * CoroutineDispatcher binding feeds the last dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class MeetingRepositoryFactory implements Factory<MeetingRepository> {
  private final Provider<CoreApiRepository> coreApolloClientProvider;

  /**
   * Written with its full package name because the simple name MeetingRepository in this package
   * already means the repository this factory builds. This provider supplies the class of the same
   * name from the graphql.core package.
   */
  private final Provider<com.dravono.apps.core.data.graphql.core.MeetingRepository> coreMeetingApiClientProvider;

  private final Provider<MeetingConverter> converterProvider;

  private final Provider<MyMeetingsMapper> myMeetingConverterProvider;

  private final Provider<MeetingChangeNotifier> meetingChangeStorageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MeetingRepositoryFactory(
      Provider<CoreApiRepository> coreApolloClientProvider,
      Provider<com.dravono.apps.core.data.graphql.core.MeetingRepository> coreMeetingApiClientProvider,
      Provider<MeetingConverter> converterProvider,
      Provider<MyMeetingsMapper> myMeetingConverterProvider,
      Provider<MeetingChangeNotifier> meetingChangeStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.coreApolloClientProvider = coreApolloClientProvider;
    this.coreMeetingApiClientProvider = coreMeetingApiClientProvider;
    this.converterProvider = converterProvider;
    this.myMeetingConverterProvider = myMeetingConverterProvider;
    this.meetingChangeStorageProvider = meetingChangeStorageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each provider is asked once per call, left to right, and the values go straight to the
   * constructor without being checked.
   */
  @Override
  public MeetingRepository get() {
    return newInstance(coreApolloClientProvider.get(), coreMeetingApiClientProvider.get(), converterProvider.get(), myMeetingConverterProvider.get(), meetingChangeStorageProvider.get(), ioDispatcherProvider.get());
  }

  public static MeetingRepositoryFactory create(
      Provider<CoreApiRepository> coreApolloClientProvider,
      Provider<com.dravono.apps.core.data.graphql.core.MeetingRepository> coreMeetingApiClientProvider,
      Provider<MeetingConverter> converterProvider,
      Provider<MyMeetingsMapper> myMeetingConverterProvider,
      Provider<MeetingChangeNotifier> meetingChangeStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MeetingRepositoryFactory(coreApolloClientProvider, coreMeetingApiClientProvider, converterProvider, myMeetingConverterProvider, meetingChangeStorageProvider, ioDispatcherProvider);
  }

  /**
   * Parameters must stay in the constructor's order. The two MeetingRepository types differ only
   * by package, so the fully qualified name is what keeps them apart.
   */
  public static MeetingRepository newInstance(CoreApiRepository coreApolloClient,
      com.dravono.apps.core.data.graphql.core.MeetingRepository coreMeetingApiClient,
      MeetingConverter converter, MyMeetingsMapper myMeetingConverter,
      MeetingChangeNotifier meetingChangeStorage, CoroutineDispatcher ioDispatcher) {
    return new MeetingRepository(coreApolloClient, coreMeetingApiClient, converter, myMeetingConverter, meetingChangeStorage, ioDispatcher);
  }
}
