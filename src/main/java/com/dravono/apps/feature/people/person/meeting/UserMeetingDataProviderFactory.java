/*
 * Builds UserMeetingDataProvider objects for Dagger from five providers: a ContactRepository, a
 * SessionManager, an EventCache, a UserMeetingDataConverter and an EventTimezoneLoader. The
 * constructor and create() only store the providers. get() resolves all five in field order and
 * passes them to newInstance, which forwards them unchanged to the UserMeetingDataProvider
 * constructor. UserMeetingDataConverterFactory implements Factory, so it can supply the converter
 * input, and one get() may then also build a fresh converter.
 */
package com.dravono.apps.feature.people.person.meeting;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.EventCache;
import com.dravono.apps.core.data.SessionManager;
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserMeetingDataProviderFactory implements Factory<UserMeetingDataProvider> {
  // Supplies the ContactRepository, which is passed first to the constructor.
  private final Provider<ContactRepository> eventRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Supplies the EventCache, which is third in the constructor's argument list.
  private final Provider<EventCache> timeZoneRepositoryProvider;

  private final Provider<UserMeetingDataConverter> visitItemProvider;

  private final Provider<EventTimezoneLoader> timeZoneModelProvider;

  // Stores each provider in the field of the same name. The order of these five parameters matches
  // the order in which get() later passes the resolved values to the constructor.
  public UserMeetingDataProviderFactory(Provider<ContactRepository> eventRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventCache> timeZoneRepositoryProvider,
      Provider<UserMeetingDataConverter> visitItemProvider,
      Provider<EventTimezoneLoader> timeZoneModelProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    this.visitItemProvider = visitItemProvider;
    this.timeZoneModelProvider = timeZoneModelProvider;
  }

  public static UserMeetingDataProviderFactory create(
      Provider<ContactRepository> eventRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventCache> timeZoneRepositoryProvider,
      Provider<UserMeetingDataConverter> visitItemProvider,
      Provider<EventTimezoneLoader> timeZoneModelProvider) {
    return new UserMeetingDataProviderFactory(eventRepositoryProvider, sessionManagerProvider, timeZoneRepositoryProvider, visitItemProvider, timeZoneModelProvider);
  }

  public static UserMeetingDataProvider newInstance(ContactRepository eventRepository,
      SessionManager sessionManager, EventCache timeZoneRepository,
      UserMeetingDataConverter visitItem, EventTimezoneLoader timeZoneModel) {
    return new UserMeetingDataProvider(eventRepository, sessionManager, timeZoneRepository, visitItem, timeZoneModel);
  }

  @Override
  public UserMeetingDataProvider get() {
    return newInstance(eventRepositoryProvider.get(), sessionManagerProvider.get(), timeZoneRepositoryProvider.get(), visitItemProvider.get(), timeZoneModelProvider.get());
  }
}
