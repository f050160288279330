/*
 * Creates MeetingViewModel objects from one value given at call time, an InitialData, plus seven
 * dependencies held as providers. createViewModel resolves each provider once per call and passes
 * the results to newInstance, with the given InitialData in second position; newInstance then
 * calls the view model constructor. This class implements no Factory interface.
 * MeetingViewModelFactoryImpl wraps it, so callers reach it through
 * MeetingViewModel.MeetingViewModelFactory.
 */
package com.dravono.apps.feature.meetings;

import com.dravono.apps.core.data.MeetingRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapper;
import app.di.factories2.MeetingListGenerator;
import app.meetings.MeetingRoleChecker;
import di.session.RefreshTimeUseCase;
import di.session.JoinRoundtableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingViewModelBuilder {
  /**
   * Field names do not match the types they provide; for example, repositoryProvider supplies the
   * MeetingListGenerator, so match constructor arguments by type.
   */
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<MeetingRepository> dataProvider;

  private final Provider<RefreshTimeUseCase> serviceProvider;

  private final Provider<MeetingListGenerator> repositoryProvider;

  private final Provider<ParticipantStatusMapper> meetingProvider;

  private final Provider<JoinRoundtableUseCase> attendeeProvider;

  private final Provider<MeetingRoleChecker> eventProvider;

  public MeetingViewModelBuilder(Provider<BaseDependencies> baseProvider,
      Provider<MeetingRepository> dataProvider, Provider<RefreshTimeUseCase> serviceProvider,
      Provider<MeetingListGenerator> repositoryProvider,
      Provider<ParticipantStatusMapper> meetingProvider,
      Provider<JoinRoundtableUseCase> attendeeProvider, Provider<MeetingRoleChecker> eventProvider) {
    this.baseProvider = baseProvider;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.meetingProvider = meetingProvider;
    this.attendeeProvider = attendeeProvider;
    this.eventProvider = eventProvider;
  }

  public MeetingViewModel createViewModel(MeetingViewModel.InitialData initialData) {
    // InitialData is passed through as given, with no null check, and two calls with the same
    // InitialData still produce two separate view models.
    return newInstance(baseProvider.get(), initialData, dataProvider.get(), serviceProvider.get(), repositoryProvider.get(), meetingProvider.get(), attendeeProvider.get(), eventProvider.get());
  }

  public static MeetingViewModelBuilder create(Provider<BaseDependencies> baseProvider,
      Provider<MeetingRepository> dataProvider, Provider<RefreshTimeUseCase> serviceProvider,
      Provider<MeetingListGenerator> repositoryProvider,
      Provider<ParticipantStatusMapper> meetingProvider,
      Provider<JoinRoundtableUseCase> attendeeProvider, Provider<MeetingRoleChecker> eventProvider) {
    return new MeetingViewModelBuilder(baseProvider, dataProvider, serviceProvider, repositoryProvider, meetingProvider, attendeeProvider, eventProvider);
  }

  /**
   * Argument order must track the MeetingViewModel constructor, with initialData second.
   */
  public static MeetingViewModel newInstance(BaseDependencies base, MeetingViewModel.InitialData initialData,
      MeetingRepository data, RefreshTimeUseCase service, MeetingListGenerator repository,
      ParticipantStatusMapper meeting, JoinRoundtableUseCase attendee, MeetingRoleChecker event) {
    return new MeetingViewModel(base, initialData, data, service, repository, meeting, attendee, event);
  }
}
