/*
 * Assembles a PersonViewModel from sixteen dependencies for Dagger. The factory keeps one Provider
 * per constructor argument. get resolves all sixteen in a fixed order and forwards them to
 * newInstance, which passes them by position to the PersonViewModel constructor. create wraps the
 * constructor, and newInstance builds the view model from ready-made objects with no providers
 * involved. The argument order is the same in the constructor, create, newInstance and the get
 * call, and it must stay aligned with the PersonViewModel constructor.
 */
package com.dravono.apps.feature.people.person;

import android.content.res.Resources;

import androidx.work.WorkManager;

import app.platform.ConnectivityMonitor;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.MeetingRepository;
import com.dravono.apps.core.data.NotificationRepository;
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor;
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingJoinObserver;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.briledor.meet.SlotDataMapper;
import com.dravono.apps.feature.people.person.block.BlockedUsersRepository;
import com.dravono.apps.feature.people.person.block.ReportUrlBuilder;
import com.dravono.apps.feature.people.person.converters.MeetingConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonViewModelFactory implements Factory<PersonViewModel> {
  /**
   * Supplies the BaseDependencies passed as the first view model argument, named uiBase in
   * newInstance.
   */
  private final Provider<BaseDependencies> uiBaseProvider;

  private final Provider<PersonProfileFetcher> adapterProvider;

  /**
   * Yields the ConnectivityMonitor passed as the third argument, named tracking in newInstance.
   */
  private final Provider<ConnectivityMonitor> trackingProvider;

  /**
   * Yields the PersonShowTracker passed fourth, named session in newInstance;
   * PersonShowTrackerFactory builds this type.
   */
  private final Provider<PersonShowTracker> sessionProvider;

  private final Provider<ProgramBookmarkToggler> programAdapterProvider;

  private final Provider<ContactRepository> dataProvider;

  private final Provider<NotificationRepository> dataSourceProvider;

  private final Provider<ExhibitorBookmarkInteractor> exhibitorAdapterProvider;

  private final Provider<MeetingJoinObserver> meetingAdapterProvider;

  /**
   * Yields the Android Resources handed straight to the view model as its tenth argument.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Yields the MeetingRepository passed as userData, the twelfth argument.
   */
  private final Provider<MeetingRepository> userDataProvider;

  /**
   * MeetingConverterFactory builds this type from its own three providers.
   */
  private final Provider<MeetingConverter> converterProvider;

  /**
   * BlockedUsersRepositoryFactory builds this type; it is passed as block.
   */
  private final Provider<BlockedUsersRepository> blockProvider;

  /**
   * ReportUrlBuilderFactory builds this type; it is passed as blockSource.
   */
  private final Provider<ReportUrlBuilder> blockSourceProvider;

  /**
   * Yields the SlotDataMapper passed last, as meet.
   */
  private final Provider<SlotDataMapper> meetProvider;

  public PersonViewModelFactory(Provider<BaseDependencies> uiBaseProvider,
      Provider<PersonProfileFetcher> adapterProvider,
      Provider<ConnectivityMonitor> trackingProvider,
      Provider<PersonShowTracker> sessionProvider,
      Provider<ProgramBookmarkToggler> programAdapterProvider,
      Provider<ContactRepository> dataProvider, Provider<NotificationRepository> dataSourceProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorAdapterProvider,
      Provider<MeetingJoinObserver> meetingAdapterProvider, Provider<Resources> resourcesProvider,
      Provider<WorkManager> workManagerProvider, Provider<MeetingRepository> userDataProvider,
      Provider<MeetingConverter> converterProvider, Provider<BlockedUsersRepository> blockProvider,
      Provider<ReportUrlBuilder> blockSourceProvider, Provider<SlotDataMapper> meetProvider) {
    // The constructor only stores the providers and calls none of them, so nothing is resolved
    // until get runs.
    this.uiBaseProvider = uiBaseProvider;
    this.adapterProvider = adapterProvider;
    this.trackingProvider = trackingProvider;
    this.sessionProvider = sessionProvider;
    this.programAdapterProvider = programAdapterProvider;
    this.dataProvider = dataProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.exhibitorAdapterProvider = exhibitorAdapterProvider;
    this.meetingAdapterProvider = meetingAdapterProvider;
    this.resourcesProvider = resourcesProvider;
    this.workManagerProvider = workManagerProvider;
    this.userDataProvider = userDataProvider;
    this.converterProvider = converterProvider;
    this.blockProvider = blockProvider;
    this.blockSourceProvider = blockSourceProvider;
    this.meetProvider = meetProvider;
  }

  @Override
  public PersonViewModel get() {
    // Each call resolves every provider once, left to right, and builds a new view model. If any
    // provider throws, the later providers are not called and no PersonViewModel is created.
    return newInstance(uiBaseProvider.get(), adapterProvider.get(), trackingProvider.get(), sessionProvider.get(), programAdapterProvider.get(), dataProvider.get(), dataSourceProvider.get(), exhibitorAdapterProvider.get(), meetingAdapterProvider.get(), resourcesProvider.get(), workManagerProvider.get(), userDataProvider.get(), converterProvider.get(), blockProvider.get(), blockSourceProvider.get(), meetProvider.get());
  }

  public static PersonViewModelFactory create(Provider<BaseDependencies> uiBaseProvider,
      Provider<PersonProfileFetcher> adapterProvider,
      Provider<ConnectivityMonitor> trackingProvider,
      Provider<PersonShowTracker> sessionProvider,
      Provider<ProgramBookmarkToggler> programAdapterProvider,
      Provider<ContactRepository> dataProvider, Provider<NotificationRepository> dataSourceProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorAdapterProvider,
      Provider<MeetingJoinObserver> meetingAdapterProvider, Provider<Resources> resourcesProvider,
      Provider<WorkManager> workManagerProvider, Provider<MeetingRepository> userDataProvider,
      Provider<MeetingConverter> converterProvider, Provider<BlockedUsersRepository> blockProvider,
      Provider<ReportUrlBuilder> blockSourceProvider, Provider<SlotDataMapper> meetProvider) {
    // Static counterpart of the constructor, taking the providers in the same order.
    return new PersonViewModelFactory(uiBaseProvider, adapterProvider, trackingProvider, sessionProvider, programAdapterProvider, dataProvider, dataSourceProvider, exhibitorAdapterProvider, meetingAdapterProvider, resourcesProvider, workManagerProvider, userDataProvider, converterProvider, blockProvider, blockSourceProvider, meetProvider);
  }

  public static PersonViewModel newInstance(BaseDependencies uiBase,
      PersonProfileFetcher adapter, ConnectivityMonitor tracking, PersonShowTracker session,
      ProgramBookmarkToggler programAdapter, ContactRepository data,
      NotificationRepository dataSource, ExhibitorBookmarkInteractor exhibitorAdapter,
      MeetingJoinObserver meetingAdapter, Resources resources, WorkManager workManager,
      MeetingRepository userData, MeetingConverter converter, BlockedUsersRepository block,
      ReportUrlBuilder blockSource, SlotDataMapper meet) {
    // Bypasses providers entirely: callers hand in already-built objects, and they reach the
    // constructor in exactly this positional order.
    return new PersonViewModel(uiBase, adapter, tracking, session, programAdapter, data, dataSource, exhibitorAdapter, meetingAdapter, resources, workManager, userData, converter, block, blockSource, meet);
  }
}
