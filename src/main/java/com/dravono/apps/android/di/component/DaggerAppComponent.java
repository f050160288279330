package com.dravono.apps.android.di.component;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import app.date.format.AdjustingDateFormatter;
import app.di.core.AppColoringManager;
import dagger.internal.Preconditions;
import com.dravono.apps.android.DravonoApp;
import com.dravono.apps.core.common.error.CrashExceptionLogger;
import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.EventRepository;
import com.dravono.apps.core.data.NotificationRepository;
import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.ScanRepository;
import com.dravono.apps.core.data.UserAuthRepository;
import com.dravono.apps.core.data.repository.MeRepository;
import com.dravono.apps.core.di.CoreComponent;
import com.dravono.apps.socket.RtmComponent;
import config.AppConfig;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import fileshare.TempFileUriGenerator;
import java.util.Map;
import javax.inject.Provider;
import com.dravono.apps.core.data.di.ChildWorkerFactory;

/**
 * AppComponent implementation, written in the form Dagger generates (see CoreComponents). Every
 * binding is a method; scoped bindings hold a DoubleCheck provider. Bindings, screen injectors and
 * ViewModel entries are grouped by source folder, so a folder that is not in the build can be left
 * out by deleting its group.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(CoreComponent coreComponent, RtmComponent rtmComponent) {
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(rtmComponent);
      return new AppComponentImpl(coreComponent, rtmComponent);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final CoreComponent coreComponent;

    private final RtmComponent rtmComponent;

    private final com.dravono.apps.feature.people.person.block.BlockedUsersModule blockedUsersModule = new com.dravono.apps.feature.people.person.block.BlockedUsersModule();

    private final app.di.DatabaseModule databaseModule = new app.di.DatabaseModule();

    private final app.di2.DispatcherModule dispatcherModule = new app.di2.DispatcherModule();

    private final app.di.NetworkModule networkModule = new app.di.NetworkModule();

    private final network.NetworkModule networkModule2 = new network.NetworkModule();

    private final app.di.NotificationModule notificationModule = new app.di.NotificationModule();

    private final app.di.PreferencesModule preferencesModule = new app.di.PreferencesModule();

    private final app.di2.SchedulerModule schedulerModule = new app.di2.SchedulerModule();

    private final app.di.ServicesModule servicesModule = new app.di.ServicesModule();

    private final app.resources2.TimeFormatterModule timeFormatterModule = new app.resources2.TimeFormatterModule();

    private final app.tracking.di.TrackingModule trackingModule = new app.tracking.di.TrackingModule();

    private final com.dravono.apps.core.data.network.twitter.TwitterModule twitterModule = new com.dravono.apps.core.data.network.twitter.TwitterModule();

    private final com.dravono.apps.android.di.module.WorkerModule workerModule = new com.dravono.apps.android.di.module.WorkerModule();

    private final Provider<app.platform.ConnectivityMonitor> connectivityMonitorProvider = single(() -> new app.platform.ConnectivityMonitor(context()));

    private final Provider<okhttp3.Interceptor> interceptorProvider = single(() -> networkModule2.provideInterceptor(appConfig()));

    private final Provider<com.dravono.apps.core.data.preferences.SessionPreferencesProvider> sessionPreferencesProviderProvider = single(() -> new com.dravono.apps.core.data.preferences.SessionPreferencesProviderFactory(this::encryptedPreferencesFactory, this::context, this::securePreferencesMigrator).get());

    private final Provider<android.content.SharedPreferences> sessionSecureSharedPreferencesSharedPreferencesProvider = single(() -> new app.di.SessionSecurePreferencesFactory(preferencesModule, this::sessionPreferencesProvider).get());

    private final Provider<com.dravono.apps.core.data.preferences.SessionStore> sessionStoreProvider = single(() -> new com.dravono.apps.core.data.preferences.SessionStoreFactory(this::sessionSecureSharedPreferencesSharedPreferences, this::gson).get());

    private final Provider<com.dravono.apps.core.data.SessionManager> sessionManagerProvider = single(() -> new com.dravono.apps.core.data.SessionManagerFactory(this::sessionStore).get());

    private final Provider<com.apollographql.apollo3.ApolloClient> apolloClientForCoreApiApolloClientProvider = single(() -> networkModule2.provideCoreApolloClient(cachedApolloClientFactory()));

    private final Provider<app.util.SchedulerProvider> schedulerProviderProvider = single(() -> schedulerModule.provideAppSchedulers());

    private final Provider<okhttp3.OkHttpClient> okHttpClientProvider = single(() -> networkModule2.provideOkHttpClient(okHttpClientProvider()));

    private final Provider<com.dravono.apps.tracking.TrackingQueue> trackingQueueProvider = single(() -> trackingModule.provideTracker(context(), okHttpClient(), schedulerProvider(), appConfig()));

    private final Provider<android.content.SharedPreferences> commonUnsecureSharedPreferencesSharedPreferencesProvider = single(() -> new app.di.CommonUnsecurePreferencesFactory(preferencesModule, this::context).get());

    private final Provider<com.dravono.apps.core.data.CommunitySelectionManager> communitySelectionManagerProvider = single(() -> new com.dravono.apps.core.data.CommunitySelectionManagerFactory(this::preferencesManager2).get());

    private final Provider<app.di.factory2.StatefulService<com.dravono.apps.socket.service.RtmService>> statefulRtmServiceProvider = single(() -> new com.dravono.apps.socket.RtmServiceProviderFactory(this::rtmServiceFactory, this::application2, this::rtmConfig, this::schedulerProvider).get());

    private final Provider<com.dravono.apps.socket.service.RtmActionSender> rtmActionSenderProvider = single(() -> new com.dravono.apps.socket.service.RtmActionSenderFactory(this::rtmService, this::uuidGenerator).get());

    private final Provider<com.dravono.apps.core.data.db.room.NonPurgeableDatabase> nonPurgeableDatabaseProvider = single(() -> new app.di.NonPurgeableDatabaseFactory(databaseModule, this::context).get());

    private final Provider<com.dravono.apps.core.data.db.room.AppDatabase> appDatabaseProvider = single(() -> new app.di.AppDatabaseFactory(databaseModule, this::context).get());

    private final Provider<app.di.geo.DatabaseRepository> databaseRepositoryProvider = single(() -> new app.di.geo.DatabaseRepositoryFactory(this::timeProvider, this::nonPurgeableDatabase, this::appDatabase, this::schedulerProvider).get());

    private final Provider<com.dravono.apps.core.data.EventCache> eventCacheProvider = single(() -> new com.dravono.apps.core.data.EventCacheFactory(this::databaseRepository, this::schedulerProvider).get());

    private final Provider<com.dravono.apps.core.data.SelectedEventRepository> selectedEventRepositoryProvider = single(() -> new com.dravono.apps.core.data.SelectedEventRepositoryFactory(this::preferencesManager2, this::eventCache).get());

    private final Provider<com.dravono.apps.core.data.NotificationRepository> notificationRepository2Provider = single(() -> new com.dravono.apps.core.data.NotificationRepositoryFactory(this::coreApiRepository, this::databaseRepository, this::schedulerProvider, this::notificationsDataConverter, this::meetingRequestConverter, this::connectionRequestConverter).get());

    private final Provider<com.apollographql.apollo3.ApolloClient> apolloClientForChatApiApolloClientProvider = single(() -> networkModule2.provideChatApolloClient(networkApolloClientFactory()));

    private final Provider<com.dravono.apps.core.data.ChatsRepository> chatsRepository2Provider = single(() -> new com.dravono.apps.core.data.ChatsRepositoryFactory(this::userAuthRepository, this::chatApiRepository, this::imageUploadApi, this::contentResolverHelper, this::schedulerProvider, this::coreApiRepository, this::callRoomMapper, this::ioDispatcherCoroutineDispatcher, this::channelMapper, this::externalLinkFactory).get());

    private final Provider<com.dravono.apps.core.data.AppConfigRepository> appConfigRepositoryProvider = single(() -> new com.dravono.apps.core.data.AppConfigRepositoryFactory(this::preferencesManager2, this::coreApiRepository, this::schedulerProvider).get());

    private final Provider<app.di.core.AppColoringManager> appColoringManagerProvider = single(() -> new app.di.core.AppColoringManagerFactory(this::context, this::appConfigRepository, this::preferencesManager2).get());

    private final Provider<com.dravono.apps.android.notification.InAppNotificationManager> inAppNotificationManagerProvider = single(() -> new com.dravono.apps.android.notification.InAppNotificationManagerFactory(this::chatsRepository2, this::connectivityMonitor, this::baseViewModel, this::videoNotificationCreator, this::appCoroutineScopeCoroutineScope, this::mainDispatcherCoroutineDispatcher).get());

    private final Provider<com.dravono.apps.android.notification.AppNotificationManager> appNotificationManagerProvider = single(() -> new com.dravono.apps.android.notification.AppNotificationManagerFactory(this::connectivityMonitor, this::notificationRepository2, this::inAppNotificationManager, this::systemNotificationDisplayer, this::getNotificationImageUseCase).get());

    private final Provider<com.dravono.apps.core.data.repository.MeRepository> meRepositoryProvider = single(() -> new com.dravono.apps.core.data.repository.MeRepositoryFactory(this::coreApiRepository, this::authRepository, this::contactRepository, this::meQueryMapper, this::ioDispatcherCoroutineDispatcher).get());

    private final Provider<app.viewmodel.AppViewModelFactory> appViewModelFactoryProvider = single(() -> new app.viewmodel.AppViewModelFactory(viewModelMap()));

    private final Map<android.app.Activity, com.dravono.apps.android.ui.contacts.ContactsSortManager> contactsSortManagerByActivity = new java.util.WeakHashMap<>();

    private final Provider<navigation.AppConfigLoader> appConfigLoader2Provider = single(() -> new navigation.AppConfigLoader(appConfigRepository()));

    private final Provider<com.dravono.apps.feature.community.event.details.SelectedEventHolder> selectedEventHolderProvider = single(() -> new com.dravono.apps.feature.community.event.details.SelectedEventHolderFactory().get());

    private final Provider<com.dravono.apps.feature.community.home.CommunityHomeViewModel> communityHomeViewModelProvider = single(() -> new com.dravono.apps.feature.community.home.CommunityHomeViewModelFactory(this::communitySelectionManager, this::selectedEventRepository, this::selectedEventHolder).get());

    private final Provider<com.dravono.apps.feature.people.person.MaskStore> maskStoreProvider = single(() -> new com.dravono.apps.feature.people.person.MaskStoreFactory().get());

    private final Map<android.app.Activity, app.platform.InAppUpdateManager> inAppUpdateManagerByActivity = new java.util.WeakHashMap<>();

    // FilterStateRelays is @ActivitySingleton: one instance for each activity, shared by the list and filter fragments it hosts.
    // The other @ActivitySingleton classes (the maps ...ByActivity) are kept the same way, shared by an activity and its fragments.
    private final Map<android.app.Activity, com.dravono.apps.core.ui.base.filter.FilterStateRelays> filterStateRelaysByActivity = new java.util.WeakHashMap<>();

    private final Provider<com.dravono.apps.core.data.repository.MeetingInvitablePeopleRepository> meetingInvitablePeopleRepositoryProvider = single(() -> new com.dravono.apps.core.data.repository.MeetingInvitablePeopleRepositoryFactory(this::invitablePeopleRepository, this::meetingInvitablePeopleMapper, this::ioDispatcherCoroutineDispatcher).get());

    private final Provider<com.dravono.apps.core.data.repository.MeetingSlotRepository> meetingSlotRepository2Provider = single(() -> new com.dravono.apps.core.data.repository.MeetingSlotRepositoryFactory(this::meetingSlotRepository, this::slotConverter, this::ioDispatcherCoroutineDispatcher).get());

    private final Map<android.app.Activity, com.dravono.apps.feature.chat.chatroom.ChatRoomStore> chatRoomStoreByActivity = new java.util.WeakHashMap<>();

    private final Provider<com.dravono.apps.feature.chat.ChatAccountManager> chatAccountManagerProvider = single(() -> new com.dravono.apps.feature.chat.ChatAccountManagerFactory(this::userAuthRepository, this::chatsRepository2).get());

    private final Map<android.app.Activity, com.dravono.apps.feature.chat.video.ParticipantCommunicator> participantCommunicatorByActivity = new java.util.WeakHashMap<>();

    private final Provider<com.dravono.apps.core.data.MeetingChangeNotifier> meetingChangeNotifierProvider = single(() -> new com.dravono.apps.core.data.MeetingChangeNotifierFactory().get());

    private final Map<android.app.Activity, app.people.di.ProfileRelay> profileRelayByActivity = new java.util.WeakHashMap<>();

    private final Map<android.app.Activity, com.dravono.apps.feature.scan.base.OCRCommunicator> oCRCommunicatorByActivity = new java.util.WeakHashMap<>();

    private final Provider<com.dravono.apps.feature.sessions.details.HomeButtonPressedRelay> homeButtonPressedRelayProvider = single(() -> new com.dravono.apps.feature.sessions.details.HomeButtonPressedRelayFactory().get());

    private final Map<android.app.Activity, com.dravono.apps.feature.sessions.list.ProgramCommunicator> programCommunicatorByActivity = new java.util.WeakHashMap<>();

    private final Provider<com.dravono.apps.core.data.repository.ExhibitorRepository> exhibitorRepositoryProvider = single(() -> new com.dravono.apps.core.data.repository.ExhibitorRepositoryFactory(this::coreApiRepository, this::bookmarkedBravanoRepository, this::exhibitorDataMapper, this::basicExhibitorConverter, this::exhibitorListResponseMapper, this::ioDispatcherCoroutineDispatcher, this::exhibitorListMapper).get());

    private final Provider<com.dravono.apps.core.data.repository.EventLocationRepository> eventLocationRepository2Provider = single(() -> new com.dravono.apps.core.data.repository.EventLocationRepositoryFactory(this::eventLocationRepository, this::locationConverter, this::ioDispatcherCoroutineDispatcher).get());

    private final Provider<com.dravono.apps.maps.positioning.UserPositionRepository> userPositionRepositoryProvider = single(() -> new com.dravono.apps.maps.positioning.UserPositionRepositoryFactory().get());

    private final Provider<com.dravono.apps.android.ui.me.language.LanguageChangeTracker> languageChangeTrackerProvider = single(() -> new com.dravono.apps.android.ui.me.language.LanguageChangeTrackerFactory().get());

    private final Provider<com.dravono.apps.core.ui.base.screencontext.ScreenContextCache> screenContextCacheProvider = single(() -> new com.dravono.apps.core.ui.base.screencontext.ScreenContextCacheFactory().get());

    private final Provider<com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator> productBookmarkCommunicatorProvider = single(() -> new com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicatorFactory().get());

    private final Provider<com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator> exhibitorBookmarkCommunicatorProvider = single(() -> new com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicatorFactory().get());

    private final Provider<com.dravono.apps.core.data.network.twitter.TweetsRepository> tweetsRepositoryProvider = single(() -> new com.dravono.apps.core.data.network.twitter.TweetsRepositoryFactory(this::twitterApi, this::tweetsCache, this::ioDispatcherCoroutineDispatcher).get());

    private final Provider<com.dravono.apps.feature.people.person.block.BlockedUsersRepository> blockedUsersRepositoryProvider = single(() -> new com.dravono.apps.feature.people.person.block.BlockedUsersRepositoryFactory(this::ioDispatcherCoroutineDispatcher, this::blockedUsersStorage).get());

    private final Provider<com.dravono.apps.privileges.LocationRequestRepository> locationRequestRepositoryProvider = single(() -> new com.dravono.apps.privileges.LocationRequestRepositoryFactory().get());

    private AppComponentImpl(CoreComponent coreComponent, RtmComponent rtmComponent) {
      this.coreComponent = coreComponent;
      this.rtmComponent = rtmComponent;
    }

    private static <T> Provider<T> single(Provider<T> provider) {
      return DoubleCheck.provider(provider);
    }

    private static <T> Provider<AndroidInjector.Factory<?>> injectorFactory(MembersInjector<T> injector) {
      return () -> (AndroidInjector.Factory<T>) instance -> injector::injectMembers;
    }

    @Override
    public Application application() {
      return application2();
    }

    @Override
    public ContactRepository userRepository() {
      return contactRepository();
    }

    @Override
    public EventRepository eventsRepository() {
      return eventRepository();
    }

    @Override
    public AppColoringManager coloringManager() {
      return appColoringManager();
    }

    @Override
    public NotificationRepository notificationRepository() {
      return notificationRepository2();
    }

    @Override
    public AppConfig config() {
      return appConfig();
    }

    @Override
    public AdjustingDateFormatter dateFormatter() {
      return adjustingDateFormatter();
    }

    @Override
    public UserAuthRepository accessRepository() {
      return userAuthRepository();
    }

    @Override
    public ChatsRepository chatsRepository() {
      return chatsRepository2();
    }

    @Override
    public ScanRepository utilityRepository() {
      return scanRepository();
    }

    @Override
    public MeRepository legacyRepository() {
      return meRepository();
    }

    @Override
    public CrashExceptionLogger crashExceptionLogger() {
      return crashExceptionLogger2();
    }

    @Override
    public PreferencesManager preferencesManager() {
      return preferencesManager2();
    }

    @Override
    public TempFileUriGenerator getTmpFileProviderUriGenerator() {
      return tempFileUriGenerator();
    }

    @Override
    public void inject(DravonoApp app) {
      app.injector = dispatchingAndroidInjector();
      app.appStateManager = connectivityMonitor();
      app.scanWorkerFactory = mapWorkerFactory();
      app.analytics = firebaseAnalytics();
      app.linkValidatorGenerator = supportedLinksFactory();
      app.dravonoAnalytics = eventTracker();
      app.tmpFileManager = tempFileManager();
      app.sharedPreferencesManager = preferencesManager2();
      app.rtmContextObserver = contextObserver();
      app.socketRepository = rtmServiceConnector();
      app.notificationHelper = appNotificationManager();
    }

    // ---- (component)

    private config.AppConfig appConfig() {
      return coreComponent.config();
    }

    private kotlinx.coroutines.CoroutineScope appCoroutineScopeCoroutineScope() {
      return coreComponent.coroutineScope();
    }

    private android.app.Application application2() {
      return coreComponent.application();
    }

    private app.platform.ContentResolverHelper contentResolverHelper() {
      return coreComponent.contentResolver();
    }

    private android.content.Context context() {
      return coreComponent.context();
    }

    private dagger.android.DispatchingAndroidInjector<java.lang.Object> dispatchingAndroidInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), java.util.Collections.emptyMap());
    }

    private app.platform.DownloadHelper downloadHelper() {
      return coreComponent.downloadManager();
    }

    private com.google.gson.Gson gson() {
      return coreComponent.gson();
    }

    private com.dravono.apps.socket.RtmConfig rtmConfig() {
      return rtmComponent.getRtmConfig();
    }

    // ---- app

    private app.notifications.ActivityDataConverter activityDataConverter() {
      return new app.notifications.ActivityDataConverter(baseFieldsConverter(), meetingActivityDataConverter(), exhibitorMeetingAssignedActivityConverter(), meetingActivityMapper());
    }

    private app.event2.AddressMapper addressMapper() {
      return new app.event2.AddressMapperFactory(this::addressFormatter).get();
    }

    private app.date.format.AdjustingDateFormatter adjustingDateFormatter() {
      return new app.date.format.AdjustingDateFormatter(defaultDateFormatter(), timezoneAdjuster());
    }

    private app.presentation.mapping.AggregationMapper aggregationMapper() {
      return new app.presentation.mapping.AggregationMapper();
    }

    private app.di.core.AppColoringManager appColoringManager() {
      return appColoringManagerProvider.get();
    }

    private com.dravono.apps.core.data.db.room.AppDatabase appDatabase() {
      return appDatabaseProvider.get();
    }

    private app.viewmodel.AppViewModelFactory appViewModelFactory() {
      return appViewModelFactoryProvider.get();
    }

    private app.di.factories.AttendeesSectionGenerator attendeesSectionGenerator() {
      return new app.di.factories.AttendeesSectionGeneratorFactory().get();
    }

    private com.dravono.apps.core.data.network.AuthRestApi authRestApi() {
      return new app.di.AuthRestApiFactory(networkModule, this::okHttpClient, this::gson).get();
    }

    private app.event.domain.BadgesDomainDataConverter badgesDomainDataConverter() {
      return new app.event.domain.BadgesDomainDataConverter();
    }

    private app.notifications.BaseFieldsConverter baseFieldsConverter() {
      return new app.notifications.BaseFieldsConverter(basicEventDataConverter());
    }

    private app.event.domain.BaseViewDataConverter baseViewDataConverter() {
      return new app.event.domain.BaseViewDataConverter();
    }

    private app.event2.BasicExhibitorConverter basicExhibitorConverter() {
      return new app.event2.BasicExhibitorConverterFactory(this::bookmarkStateMapper).get();
    }

    private app.di.meeting.BookedMeetingDataConverter bookedMeetingDataConverter() {
      return new app.di.meeting.BookedMeetingDataConverterFactory(this::meetingConverter).get();
    }

    private app.bookmark.BookmarkActionFactory bookmarkActionFactory() {
      return new app.bookmark.BookmarkActionFactory(seatsInfoMapper());
    }

    private app.di.factory.BookmarkActionGenerator bookmarkActionGenerator() {
      return new app.di.factory.BookmarkActionGeneratorFactory(this::seatsInfoMapper).get();
    }

    private app.event2.BookmarkScopeUpdater bookmarkScopeUpdater() {
      return new app.event2.BookmarkScopeUpdaterFactory().get();
    }

    private app.bookmark.UniversalSessionButtonResolver universalSessionButtonResolver() {
      return new app.bookmark.UniversalSessionButtonResolver(timeProvider(), bookmarkActionFactory());
    }

    private app.di.factories.BravanoSectionGenerator bravanoSectionGenerator() {
      return new app.di.factories.BravanoSectionGeneratorFactory(this::exhibitorMapper).get();
    }

    private app.event.BrileDorTabExtractor brileDorTabExtractor() {
      return new app.event.BrileDorTabExtractorFactory().get();
    }

    private app.presentation.mapping.ChannelMapper channelMapper() {
      return new app.presentation.mapping.ChannelMapper();
    }

    private android.content.SharedPreferences commonUnsecureSharedPreferencesSharedPreferences() {
      return commonUnsecureSharedPreferencesSharedPreferencesProvider.get();
    }

    private app.community.CommunityDataMapper communityDataMapper() {
      return new app.community.CommunityDataMapperFactory(this::communityViewDataConverter).get();
    }

    private app.di.people.CommunityListViewModel communityListViewModel() {
      return new app.di.people.CommunityListViewModelFactory(this::baseDependencies, this::appColoringManager, this::maskStore).get();
    }

    private com.dravono.apps.feature.community.CommunityNavigator communityNavigator() {
      return intentNavigator();
    }

    private app.community.converters.CommunityTabMapper communityTabConverter() {
      return new app.community.converters.CommunityTabMapperFactory().get();
    }

    private app.community.converters.CommunityViewDataConverter communityViewDataConverter() {
      return new app.community.converters.CommunityViewDataConverterFactory(this::baseViewDataConverter, this::myCommunityViewDataConverter).get();
    }

    private app.data.factories.ConnectionInfoConverter connectionInfoConverter() {
      return new app.data.factories.ConnectionInfoConverterFactory().get();
    }

    private app.notifications.ConnectionRequestsConverter connectionRequestsConverter() {
      return new app.notifications.ConnectionRequestsConverter(connectionRequestConverter());
    }

    private app.platform.ConnectivityMonitor connectivityMonitor() {
      return connectivityMonitorProvider.get();
    }

    private com.dravono.apps.core.common.error.CrashExceptionLogger crashExceptionLogger2() {
      return servicesModule.provideCrashExceptionLogger(firebaseCrashlytics());
    }

    private app.event.deeplink.CurrentViewsDeeplinkMatcher currentViewsDeeplinkMatcher() {
      return new app.event.deeplink.CurrentViewsDeeplinkMatcherFactory().get();
    }

    private app.customfields.CustomFieldConverter customFieldConverter() {
      return new app.customfields.CustomFieldConverterFactory(this::fieldDefinitionConverter).get();
    }

    private app.customfield.CustomFieldInputMapper customFieldInputMapper() {
      return new app.customfield.CustomFieldInputMapper(dateFieldConverter(), numberFieldConverter(), textFieldConverter());
    }

    private app.customfield.DateFieldConverter dateFieldConverter() {
      return new app.customfield.DateFieldConverterFactory().get();
    }

    private app.datetime.DateRangeFormatResolver dateRangeFormatResolver() {
      return new app.datetime.DateRangeFormatResolver();
    }

    private app.event.deeplink.DeeplinkViewToActionConverter deeplinkViewToActionConverter() {
      return new app.event.deeplink.DeeplinkViewToActionConverterFactory().get();
    }

    private app.date.format.DefaultDateFormatter defaultDateFormatter() {
      return new app.date.format.DefaultDateFormatter(timeProvider(), context());
    }

    private app.di.factory.DiscussionActionGenerator discussionActionGenerator() {
      return new app.di.factory.DiscussionActionGeneratorFactory().get();
    }

    private app.di.factories.DocumentsSectionGenerator documentsSectionGenerator() {
      return new app.di.factories.DocumentsSectionGeneratorFactory().get();
    }

    private com.dravono.apps.feature.people.edit.EditProfileViewModel editProfileViewModel() {
      return new app.people.di.EditProfileViewModelFactory(this::baseDependencies, this::contactRepository, this::customFieldInputMapper, this::graphQLErrorMessageExtractor).get();
    }

    private app.embed.EmbeddedVideoTypeMapper embeddedVideoTypeMapper() {
      return new app.embed.EmbeddedVideoTypeMapperFactory(this::preferencesManager2, this::webTokenCookieProvider).get();
    }

    private app.resources2.ErrorMessageMapper errorMessageMapper() {
      return new app.resources2.ErrorMessageMapperFactory(this::context).get();
    }

    private app.event2.EventAdvertisementConverter eventAdvertisementConverter() {
      return new app.event2.EventAdvertisementConverterFactory().get();
    }

    private app.event2.BasicEventDataConverter basicEventDataConverter() {
      return new app.event2.BasicEventDataConverterFactory(this::registrationSettingsConverter, this::eventTypeMapper, this::eventViewDomainDataConverter).get();
    }

    private app.event.EventDataConverter eventDataConverter() {
      return new app.event.EventDataConverterFactory(this::brileDorTabExtractor).get();
    }

    private app.event2.EventDomainConverter eventDomainConverter() {
      return new app.event2.EventDomainConverterFactory(this::addressMapper, this::eventViewDomainDataConverter, this::registrationSettingsConverter, this::eventTypeMapper, this::eventAdvertisementConverter, this::userTermsDataConverter, this::userTermsResponseDataConverter).get();
    }

    private app.event.EventInfoConverter eventInfoConverter() {
      return new app.event.EventInfoConverterFactory(this::brileDorTabExtractor).get();
    }

    private app.event2.EventPersonConverter eventPersonConverter() {
      return new app.event2.EventPersonConverterFactory(this::aggregationMapper).get();
    }

    private app.presentation.mapping.EventStatusResolver eventStatusResolver() {
      return new app.presentation.mapping.EventStatusResolver(timeProvider());
    }

    private app.event2.EventTypeMapper eventTypeMapper() {
      return new app.event2.EventTypeMapperFactory().get();
    }

    private app.event.domain.EventViewDomainDataConverter eventViewDomainDataConverter() {
      return new app.event.domain.EventViewDomainDataConverter(baseViewDataConverter(), mapEventViewDataConverter(), redirectEventViewMapper(), badgesDomainDataConverter());
    }

    private app.event.deeplink.EventViewToActionConverter eventViewToActionConverter() {
      return new app.event.deeplink.EventViewToActionConverterFactory(this::feedLinkGenerator, this::badgeMapper, this::programService).get();
    }

    private app.event2.ExhibitorDataConverter exhibitorDataConverter() {
      return new app.event2.ExhibitorDataConverterFactory().get();
    }

    private app.event2.ExhibitorDataMapper exhibitorDataMapper() {
      return new app.event2.ExhibitorDataMapperFactory(this::slotConverter, this::meetingConverter, this::basicExhibitorConverter, this::exhibitorDataConverter, this::exhibitorWithEventConverter, this::customFieldConverter).get();
    }

    private app.event2.ExhibitorInfoConverter exhibitorInfoConverter() {
      return new app.event2.ExhibitorInfoConverterFactory(this::basicExhibitorConverter).get();
    }

    private app.bravano.ExhibitorListMapper exhibitorListMapper() {
      return new app.bravano.ExhibitorListMapper(exhibitorInfoConverter(), paginationMapper());
    }

    private app.bravano.ExhibitorListResponseMapper exhibitorListResponseMapper() {
      return new app.bravano.ExhibitorListResponseMapper(exhibitorInfoConverter());
    }

    private app.notifications.ExhibitorMeetingAssignedActivityConverter exhibitorMeetingAssignedActivityConverter() {
      return new app.notifications.ExhibitorMeetingAssignedActivityConverter(baseFieldsConverter(), meetingConverter(), exhibitorMeetingAssignedKindConverter(), meetingParticipantMapper(), basicExhibitorConverter(), eventTypeMapper());
    }

    private app.notifications.ExhibitorMeetingAssignedKindConverter exhibitorMeetingAssignedKindConverter() {
      return new app.notifications.ExhibitorMeetingAssignedKindConverter();
    }

    private app.event2.ExhibitorWithEventConverter exhibitorWithEventConverter() {
      return new app.event2.ExhibitorWithEventConverterFactory(this::mapDataGenerator, this::bookmarkStateMapper, this::customFieldConverter).get();
    }

    private app.presentation.mapping.ExternalLinkFactory externalLinkFactory() {
      return new app.presentation.mapping.ExternalLinkFactory();
    }

    private app.event.deeplink.FeedLinkGenerator feedLinkGenerator() {
      return new app.event.deeplink.FeedLinkGeneratorFactory(this::appConfig).get();
    }

    private app.customfields.FieldDefinitionConverter fieldDefinitionConverter() {
      return new app.customfields.FieldDefinitionConverterFactory().get();
    }

    private app.filters.fields.FilterFieldMapper filterFieldMapper() {
      return new app.filters.fields.FilterFieldMapper(multiSelectFieldConverter(), singleSelectFieldConverter(), treeFieldConverter());
    }

    private com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics() {
      return servicesModule.provideFirebaseAnalytics(context());
    }

    private com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics() {
      return servicesModule.provideCrashlytics();
    }

    private com.google.firebase.messaging.FirebaseMessaging firebaseMessaging() {
      return new app.di.FirebaseMessagingFactory(servicesModule).get();
    }

    private app.meetings.HostMeetingConverter hostMeetingConverter() {
      return new app.meetings.HostMeetingConverter(meetingConverter());
    }

    private app.platform.InAppUpdateManager inAppUpdateManager(android.app.Activity activity) {
      return inAppUpdateManagerByActivity.computeIfAbsent(activity, a -> new app.platform.InAppUpdateManager(context()));
    }

    private app.di.factories.InfoSectionGenerator infoSectionGenerator2() {
      return new app.di.factories.InfoSectionGeneratorFactory(this::fieldMapper).get();
    }

    private app.navigation2.IntentNavigator intentNavigator() {
      return new app.navigation2.IntentNavigator();
    }

    private kotlinx.coroutines.CoroutineDispatcher ioDispatcherCoroutineDispatcher() {
      return dispatcherModule.provideIoDispatcher();
    }

    private app.deeplink.LinkQueryParamsRemover linkQueryParamsRemover() {
      return new app.deeplink.LinkQueryParamsRemover();
    }

    private app.deeplink.LinkRegexGenerator linkRegexGenerator() {
      return new app.deeplink.LinkRegexGenerator();
    }

    private app.di.factories.LinkedProgramSectionGenerator linkedProgramSectionGenerator() {
      return new app.di.factories.LinkedProgramSectionGeneratorFactory(this::listWithGroupHeadersGenerator).get();
    }

    private app.di.factories.ListWithGroupHeadersGenerator listWithGroupHeadersGenerator() {
      return new app.di.factories.ListWithGroupHeadersGeneratorFactory(this::resourceWrapper).get();
    }

    private app.event2.LocationConverter locationConverter() {
      return new app.event2.LocationConverterFactory(this::basicExhibitorConverter).get();
    }

    private kotlinx.coroutines.CoroutineDispatcher mainDispatcherCoroutineDispatcher() {
      return dispatcherModule.provideMainDispatcher();
    }

    private app.event.domain.MapEventViewDataConverter mapEventViewDataConverter() {
      return new app.event.domain.MapEventViewDataConverter(baseViewDataConverter());
    }

    private app.data.factories.MeQueryMapper meQueryMapper() {
      return new app.data.factories.MeQueryMapperFactory().get();
    }

    private app.notifications.MeetingActivityDataConverter meetingActivityDataConverter() {
      return new app.notifications.MeetingActivityDataConverter(baseFieldsConverter(), meetingConverter(), meetingActivityKindConverter(), meetingParticipantMapper(), eventTypeMapper());
    }

    private app.notifications.MeetingActivityKindConverter meetingActivityKindConverter() {
      return new app.notifications.MeetingActivityKindConverter();
    }

    private app.notifications.ExhibitorMeetingUnassignedKindConverter exhibitorMeetingUnassignedKindConverter() {
      return new app.notifications.ExhibitorMeetingUnassignedKindConverter();
    }

    private app.notifications.MeetingActivityMapper meetingActivityMapper() {
      return new app.notifications.MeetingActivityMapper(baseFieldsConverter(), meetingConverter(), exhibitorMeetingUnassignedKindConverter(), meetingParticipantMapper(), basicExhibitorConverter(), eventTypeMapper());
    }

    private app.di.factories2.MeetingCancelAndTimeStatusGenerator meetingCancelAndTimeStatusGenerator() {
      return new app.di.factories2.MeetingCancelAndTimeStatusGeneratorFactory(this::meetingTimeStatusGenerator).get();
    }

    private app.meetings.MeetingConverter meetingConverter() {
      return new app.meetings.MeetingConverter(meetingParticipantMapper(), roundtableDataConverter(), meetingStatusMapper(), mapEventViewDataConverter());
    }

    private app.di.factories2.MeetingDisplayStatusResolver meetingDisplayStatusResolver() {
      return new app.di.factories2.MeetingDisplayStatusResolverFactory(this::eventStatusResolver, this::meetingStatusChecker).get();
    }

    private app.di.factories2.MeetingFeedbackMapper meetingFeedbackMapper() {
      return new app.di.factories2.MeetingFeedbackMapperFactory(this::meetingConfirmationChecker, this::meetingRoleChecker, this::ratingMapper).get();
    }

    private app.di.factories2.MeetingHeaderGenerator meetingHeaderGenerator() {
      return new app.di.factories2.MeetingHeaderGeneratorFactory(this::timeFormatterWithAutoAdjustDateRangeTextFormatter, this::meetingCancelAndTimeStatusGenerator, this::meetingLocationGenerator, this::meetingDisplayStatusResolver, this::participantIdentityChecker, this::participantStateMapper).get();
    }

    private app.di.factories2.MeetingListGenerator meetingListGenerator() {
      return new app.di.factories2.MeetingListGeneratorFactory(this::participantsSummaryFormatter, this::meetingParticipantGenerator, this::meetingHeaderGenerator, this::organizerMeetingFactory, this::meetingFeedbackMapper).get();
    }

    private app.di.factories2.MeetingLocationGenerator meetingLocationGenerator() {
      return new app.di.factories2.MeetingLocationGeneratorFactory(this::meetingPlaceFormatter).get();
    }

    private app.di.factories2.MeetingParticipantGenerator meetingParticipantGenerator() {
      return new app.di.factories2.MeetingParticipantGeneratorFactory(this::participantStatusMapper2, this::userAuthRepository).get();
    }

    private app.meetings.MeetingParticipantMapper meetingParticipantMapper() {
      return new app.meetings.MeetingParticipantMapper(basicExhibitorConverter(), eventPersonConverter(), participantStatusMapper());
    }

    private app.datetime.MeetingPlaceFormatter meetingPlaceFormatter() {
      return new app.datetime.MeetingPlaceFormatter();
    }

    private app.notifications.MeetingRequestsConverter meetingRequestsConverter() {
      return new app.notifications.MeetingRequestsConverter(meetingRequestConverter());
    }

    private app.meetings.MeetingRoleChecker meetingRoleChecker() {
      return new app.meetings.MeetingRoleChecker();
    }

    private app.meetings.MeetingStatusChecker meetingStatusChecker() {
      return new app.meetings.MeetingStatusChecker();
    }

    private app.meetings.MeetingStatusMapper meetingStatusMapper() {
      return new app.meetings.MeetingStatusMapper();
    }

    private app.di.factories2.MeetingTimeStatusGenerator meetingTimeStatusGenerator() {
      return new app.di.factories2.MeetingTimeStatusGeneratorFactory(this::timeProvider, this::eventStatusResolver).get();
    }

    private app.json.MoshiJsonParser moshiJsonParser() {
      return new app.json.MoshiJsonParser(zonedDateTimeAdapter());
    }

    private app.filters.fields.MultiSelectFieldConverter multiSelectFieldConverter() {
      return new app.filters.fields.MultiSelectFieldConverter();
    }

    private app.community.converters.MyCommunityViewConverter myCommunityViewDataConverter() {
      return new app.community.converters.MyCommunityViewConverterFactory(this::baseViewDataConverter, this::communityTabConverter).get();
    }

    private app.meetings.MyMeetingsMapper myMeetingsMapper() {
      return new app.meetings.MyMeetingsMapper(hostMeetingConverter());
    }

    private app.schedule.MyScheduleDataConverter myScheduleDataConverter() {
      return new app.schedule.MyScheduleDataConverterFactory(this::meetingConverter).get();
    }

    private com.dravono.apps.core.data.db.room.NonPurgeableDatabase nonPurgeableDatabase() {
      return nonPurgeableDatabaseProvider.get();
    }

    private android.app.NotificationManager notificationManager() {
      return new app.di.NotificationManagerFactory(notificationModule, this::context).get();
    }

    private app.notifications.NotificationsDataConverter notificationsDataConverter() {
      return new app.notifications.NotificationsDataConverter(activityDataConverter(), meetingRequestsConverter(), connectionRequestsConverter());
    }

    private app.customfield.NumberFieldConverter numberFieldConverter() {
      return new app.customfield.NumberFieldConverterFactory().get();
    }

    private app.di.geo.DatabaseRepository databaseRepository() {
      return databaseRepositoryProvider.get();
    }

    private app.network.OkHttpClientProvider okHttpClientProvider() {
      return new app.network.OkHttpClientProviderFactory(this::context, this::interceptor, this::apolloErrorInterceptor, this::accessTokenAuthenticator).get();
    }

    private app.filters.fields.OptionalFieldConverter optionalFieldConverter() {
      return new app.filters.fields.OptionalFieldConverter(filterFieldMapper());
    }

    private app.di.factories2.OrganizerMeetingFactory organizerMeetingFactory() {
      return new app.di.factories2.OrganizerMeetingFactoryProvider(this::meetingConfirmationChecker, this::meetingRoleChecker).get();
    }

    private app.presentation.mapping.PaginationMapper paginationMapper() {
      return new app.presentation.mapping.PaginationMapper();
    }

    private app.di.factories2.ParticipantIdentityChecker participantIdentityChecker() {
      return new app.di.factories2.ParticipantIdentityCheckerFactory(this::userAuthRepository).get();
    }

    private app.di.factories2.ParticipantStateMapper participantStateMapper() {
      return new app.di.factories2.ParticipantStateMapperFactory().get();
    }

    private app.meetings.ParticipantStatusMapper participantStatusMapper() {
      return new app.meetings.ParticipantStatusMapper();
    }

    private app.prompts.PermissionChecker permissionChecker() {
      return new app.prompts.PermissionChecker();
    }

    private app.data.factories.PersonDomainConverter personDomainConverter() {
      return new app.data.factories.PersonDomainConverterFactory(this::meetingConverter, this::customFieldConverter, this::basicEventDataConverter, this::userProfileMapper, this::exhibitorInfoConverter, this::userInfoConverter).get();
    }

    private app.prefs.migration.PreferencesMigrator preferencesMigrator() {
      return new app.prefs.migration.PreferencesMigrator(singleFieldMigrator());
    }

    private app.product.ProductBasicDomainMapper productBasicDomainMapper() {
      return new app.product.ProductBasicDomainMapperFactory(this::bookmarkStateMapper).get();
    }

    private app.product.ProductBookmarkUpdater productBookmarkUpdater() {
      return new app.product.ProductBookmarkUpdaterFactory().get();
    }

    private app.product.ProductCategoryMapper productCategoryMapper() {
      return new app.product.ProductCategoryMapper();
    }

    private app.product.ProductDetailConverter productDetailConverter() {
      return new app.product.ProductDetailConverterFactory(this::customFieldConverter, this::exhibitorInfoConverter, this::bookmarkStateMapper, this::basicExhibitorConverter, this::productBasicDomainMapper).get();
    }

    private app.product.ProductViewMapper productViewMapper() {
      return new app.product.ProductViewMapperFactory(this::bookmarkStateMapper, this::basicExhibitorConverter, this::viewModeMapper, this::productCategoryMapper, this::paginationMapper, this::productBasicDomainMapper).get();
    }

    private app.di.recycler.ProductViewStateMapper productViewStateMapper() {
      return new app.di.recycler.ProductViewStateMapperFactory(this::appColoringManager, this::productItemMapper).get();
    }

    private app.people.di.ProfileRelay profileRelay(android.app.Activity activity) {
      return profileRelayByActivity.computeIfAbsent(activity, a -> new app.people.di.ProfileRelayFactory().get());
    }

    private com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler programBookmarkToggler() {
      return new app.model.list.ProgramBookmarkTogglerFactory(this::connectivityMonitor, this::sessionManager, this::eventRepository, this::seatsInfoGenerator).get();
    }

    private app.sessions.mapping.ProgramEventDataMapper programEventDataMapper() {
      return new app.sessions.mapping.ProgramEventDataMapper(bookmarkStateMapper(), seatsInfoGenerator(), eventPersonMapper(), programItemMapper(), new app.program.ProgramFieldsMapper(customFieldConverter(), mapDataGenerator()), basicExhibitorConverter(), redirectEventViewMapper(), new app.di.sessions.RoundtableInfoMapper());
    }

    private programs.ProgramRepositoryType programRepositoryType() {
      return new programs.ProgramRepositoryType(coreApiRepository(), chatsRepository2(), programDetailsMapper(), sessionManager());
    }

    private app.di.sessions.ProgramDetailsMapper programDetailsMapper() {
      return new app.di.sessions.ProgramDetailsMapper(programVideoStreamResolver(), programEventDataMapper(), programInfoMapper(), channelMapper());
    }

    private app.model.list.ProgramFormatConverter programFormatConverter() {
      return new app.model.list.ProgramFormatConverterFactory().get();
    }

    private app.sessions.mapping.ProgramInfoMapper programInfoMapper() {
      return new app.sessions.mapping.ProgramInfoMapperFactory(this::programFormatConverter, this::aggregationMapper, this::categoryTagMapper).get();
    }

    private app.model.list.ProgramItemMapper programItemMapper() {
      return new app.model.list.ProgramItemMapperFactory(this::exhibitorMapper, this::bookmarkStateMapper, this::aggregationMapper, this::programFormatConverter, this::seatsInfoGenerator, this::categoryTagMapper).get();
    }

    private app.programlist.ProgramListApiParamsFactory programListApiParamsFactory() {
      return new app.programlist.ProgramListApiParamsFactory();
    }

    private app.sessions.mapping.ProgramViewMapper programViewMapper() {
      return new app.sessions.mapping.ProgramViewMapperFactory(this::programService).get();
    }

    private app.rating.RatingMapper ratingMapper() {
      return new app.rating.RatingMapper();
    }

    private app.di.factories.RatingSectionGenerator ratingSectionGenerator() {
      return new app.di.factories.RatingSectionGeneratorFactory(this::timeProvider).get();
    }

    private app.event.domain.RedirectEventViewMapper redirectEventViewMapper() {
      return new app.event.domain.RedirectEventViewMapper(baseViewDataConverter());
    }

    private app.di.factories.RedirectSectionGenerator redirectSectionGenerator() {
      return new app.di.factories.RedirectSectionGeneratorFactory(this::programViewMapper).get();
    }

    private app.embed.RefreshCookieBuilder refreshCookieBuilder() {
      return new app.embed.RefreshCookieBuilderFactory().get();
    }

    private app.registration2.RegistrationAvailabilityEvaluator registrationAvailabilityEvaluator() {
      return new app.registration2.RegistrationAvailabilityEvaluator();
    }

    private app.event2.RegistrationSettingsConverter registrationSettingsConverter() {
      return new app.event2.RegistrationSettingsConverterFactory(this::registrationTypeMapper).get();
    }

    private app.registration2.RegistrationStateResolver registrationStateResolver() {
      return new app.registration2.RegistrationStateResolver(sessionManager(), selectedEventHolder(), registrationAvailabilityEvaluator());
    }

    private android.content.res.Resources resources() {
      return new app.di.ResourcesFactory(servicesModule, this::context).get();
    }

    private app.di.factory.RoundtableButtonEvaluator roundtableButtonEvaluator() {
      return new app.di.factory.RoundtableButtonEvaluatorFactory(this::eventStatusResolver).get();
    }

    private app.di.factory.RoundtableButtonsFactory roundtableButtonsFactory() {
      return new app.di.factory.RoundtableButtonsFactoryProvider(this::roundtableButtonEvaluator, this::discussionActionGenerator, this::bookmarkActionGenerator).get();
    }

    private app.meetings.RoundtableDataConverter roundtableDataConverter() {
      return new app.meetings.RoundtableDataConverter();
    }

    private app.di.factory2.RtmRequestAdapterFactory rtmRequestAdapterFactory() {
      return new app.di.factory2.RtmRequestAdapterFactoryProvider().get();
    }

    private app.event2.ScanPermissionChecker scanPermissionChecker() {
      return new app.event2.ScanPermissionCheckerFactory().get();
    }

    private app.community.factories.PastMeetingToggleResolver pastMeetingToggleResolver() {
      return new app.community.factories.PastMeetingToggleResolverFactory(this::timeProvider).get();
    }

    private app.community.factories.DayHeadersSeparatedListGenerator dayHeadersSeparatedListGenerator() {
      return new app.community.factories.DayHeadersSeparatedListGeneratorFactory(this::defaultDateFormatter).get();
    }

    private app.util.SchedulerProvider schedulerProvider() {
      return schedulerProviderProvider.get();
    }

    private com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator seatsInfoGenerator() {
      return new app.model.list.SeatsInfoGeneratorFactory().get();
    }

    private app.sessions.mapping.SeatsInfoMapper seatsInfoMapper() {
      return new app.sessions.mapping.SeatsInfoMapperFactory().get();
    }

    private app.data.factories.SelfCustomFieldsMapper selfCustomFieldsMapper() {
      return new app.data.factories.SelfCustomFieldsMapperFactory(this::customFieldConverter).get();
    }

    private app.data.factories.SelfUserMapper selfUserMapper() {
      return new app.data.factories.SelfUserMapperFactory().get();
    }

    private app.chat.model.SenderMapper senderMapper() {
      return new app.chat.model.SenderMapper();
    }

    private app.sessions.mapping.SessionButtonResolver sessionButtonResolver() {
      return new app.sessions.mapping.SessionButtonResolverFactory(this::roundtableButtonsFactory, this::universalSessionButtonResolver).get();
    }

    private app.di.factories.SessionDetailsMapper sessionDetailsMapper() {
      return new app.di.factories.SessionDetailsMapperFactory(this::sessionManager, this::eventCache, this::sessionButtonResolver, this::programDetailsMapper).get();
    }

    private app.di.factories.SessionSectionsBuilder sessionSectionsBuilder() {
      return new app.di.factories.SessionSectionsBuilderFactory(this::videoStreamMapper, this::sessionDetailsMapper, this::ratingSectionGenerator, this::bravanoSectionGenerator, this::infoSectionGenerator2, this::redirectSectionGenerator, this::linkedProgramSectionGenerator, this::speakerSectionMapper, this::documentsSectionGenerator, this::attendeesSectionGenerator, this::similarSessionsSectionGenerator, this::fieldSectionMapper).get();
    }

    private android.content.SharedPreferences sessionSecureSharedPreferencesSharedPreferences() {
      return sessionSecureSharedPreferencesSharedPreferencesProvider.get();
    }

    private app.di.factories.SimilarSessionsSectionGenerator similarSessionsSectionGenerator() {
      return new app.di.factories.SimilarSessionsSectionGeneratorFactory().get();
    }

    private app.prefs.migration.SingleFieldMigrator singleFieldMigrator() {
      return new app.prefs.migration.SingleFieldMigrator();
    }

    private app.filters.fields.SingleSelectFieldConverter singleSelectFieldConverter() {
      return new app.filters.fields.SingleSelectFieldConverter();
    }

    private app.di.factories.SpeakerSectionMapper speakerSectionMapper() {
      return new app.di.factories.SpeakerSectionMapperFactory(this::resourceWrapper).get();
    }

    private app.deeplink.SupportedLinksFactory supportedLinksFactory() {
      return new app.deeplink.SupportedLinksFactory(linkQueryParamsRemover(), linkRegexGenerator());
    }

    private app.tempfile.TempFileCreator tempFileCreator() {
      return new app.tempfile.TempFileCreator();
    }

    private app.tempfile.TempFileManager tempFileManager() {
      return new app.tempfile.TempFileManager(context(), tempFileCreator(), timeProvider());
    }

    private app.customfield.TextFieldConverter textFieldConverter() {
      return new app.customfield.TextFieldConverterFactory().get();
    }

    private app.datetime.DateRangeTextFormatter timeFormatterWithAutoAdjustDateRangeTextFormatter() {
      return new app.resources2.TimeFormatterWithAutoAdjustFactory(timeFormatterModule, this::adjustingDateFormatter, this::dateRangeFormatResolver, this::resourceWrapper).get();
    }

    private app.datetime.DateRangeTextFormatter timeFormatterWithoutAdjustDateRangeTextFormatter() {
      return new app.resources2.TimeFormatterWithoutAdjustFactory(timeFormatterModule, this::defaultDateFormatter, this::dateRangeFormatResolver, this::resourceWrapper).get();
    }

    private app.date.format.TimezoneAdjuster timezoneAdjuster() {
      return new app.date.format.TimezoneAdjuster(eventCache(), preferencesManager2(), DoubleCheck.lazy((javax.inject.Provider<com.dravono.apps.core.data.EventRepository>) this::eventRepository));
    }

    private app.network.TokenValidator tokenValidator() {
      return new app.network.TokenValidatorFactory().get();
    }

    private com.dravono.apps.tracking.TrackingQueue trackingQueue() {
      return trackingQueueProvider.get();
    }

    private app.filters.fields.TreeFieldConverter treeFieldConverter() {
      return new app.filters.fields.TreeFieldConverter();
    }

    private app.data.factories.UserDetailsConverter userDetailsConverter() {
      return new app.data.factories.UserDetailsConverterFactory().get();
    }

    private app.data.factories.UserInfoConverter userInfoConverter() {
      return new app.data.factories.UserInfoConverterFactory(this::baseRequestDataConverter, this::userDetailsConverter).get();
    }

    private app.di.meeting.UserMeetingsDataConverter userMeetingsDataConverter() {
      return new app.di.meeting.UserMeetingsDataConverterFactory(this::bookedMeetingDataConverter, this::slotConverter).get();
    }

    private app.data.factories.UserProfileMapper userProfileMapper() {
      return new app.data.factories.UserProfileMapperFactory(this::connectionInfoConverter).get();
    }

    private app.di.factories.VideoStreamMapper videoStreamMapper() {
      return new app.di.factories.VideoStreamMapperFactory().get();
    }

    private app.presentation.mapping.ViewModeMapper viewModeMapper() {
      return new app.presentation.mapping.ViewModeMapper();
    }

    private app.event.deeplink.ViewRedirectionResolver viewRedirectionResolver() {
      return new app.event.deeplink.ViewRedirectionResolverFactory(this::currentViewsDeeplinkMatcher, this::eventViewToActionConverter, this::deeplinkViewToActionConverter, this::appColoringManager).get();
    }

    private app.embed.WebTokenCookieProvider webTokenCookieProvider() {
      return new app.embed.WebTokenCookieProviderFactory(this::sessionManager, this::preferencesManager2, this::refreshCookieBuilder).get();
    }

    private androidx.work.WorkManager workManager() {
      return new app.di.WorkManagerFactory(workerModule, this::context).get();
    }

    // ---- brarotec

    private brarotec.usecase.BraroTecSaver braroTecSaver() {
      return new brarotec.usecase.BraroTecSaver(acceptUserTermsRepository(), braroTecInputBuilder());
    }

    // ---- calendar

    private calendar.DateLabelFormatter dateLabelFormatter() {
      return new calendar.DateLabelFormatter(defaultDateFormatter());
    }

    private calendar.FirstDayOfWeekProvider firstDayOfWeekProvider() {
      return new calendar.FirstDayOfWeekProvider();
    }

    // ---- chat

    private chat.message.ChatMessageFactory chatMessageFactory() {
      return new chat.message.ChatMessageFactoryProvider(this::videoMessageCreator, this::regularMessageCreator, this::questionMessageCreator, this::pollMessageCreator, this::systemMessageCreator).get();
    }

    private chat.message.PollMessageCreator pollMessageCreator() {
      return new chat.message.PollMessageCreatorFactory().get();
    }

    private chat.message.QuestionMessageCreator questionMessageCreator() {
      return new chat.message.QuestionMessageCreatorFactory().get();
    }

    private chat.message.RegularMessageCreator regularMessageCreator() {
      return new chat.message.RegularMessageCreatorFactory().get();
    }

    private chat.message.SystemMessageCreator systemMessageCreator() {
      return new chat.message.SystemMessageCreatorFactory(this::systemMessageMapper).get();
    }

    private chat.message.VideoMessageCreator videoMessageCreator() {
      return new chat.message.VideoMessageCreatorFactory().get();
    }

    // ---- com/dravono/apps/android

    private com.dravono.apps.android.notification.AppNotificationManager appNotificationManager() {
      return appNotificationManagerProvider.get();
    }

    private com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned.AssignedExhibitorDetailsConverter assignedExhibitorDetailsConverter() {
      return new com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned.AssignedExhibitorDetailsConverterFactory(this::resourceWrapper).get();
    }

    private com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned.AssignedExhibitorMeetingMapper assignedExhibitorMeetingMapper() {
      return new com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned.AssignedExhibitorMeetingMapperFactory(this::assignedExhibitorDetailsConverter, this::meetingParticipantsConverter, this::timezoneAdjustmentGenerator, this::meetingActivityStateGenerator).get();
    }

    private com.dravono.apps.android.ui.contacts.BadgeScanningChecker badgeScanningChecker() {
      return new com.dravono.apps.android.ui.contacts.BadgeScanningCheckerFactory(this::eventRepository, this::scanPermissionChecker, this::ioDispatcherCoroutineDispatcher).get();
    }

    private com.dravono.apps.android.ui.scan.offline.CommunityActivityEvent communityActivityEvent() {
      return new com.dravono.apps.android.ui.scan.offline.CommunityActivityEventFactory().get();
    }

    private com.dravono.apps.android.ui.observer.CommunityContextObserver communityContextObserver() {
      return new com.dravono.apps.android.ui.observer.CommunityContextObserver(communitySelectionManager(), watchCommunityRtmRepository(), mainDispatcherCoroutineDispatcher());
    }

    private com.dravono.apps.android.ui.notification.mapper.ConnectionActivityMapper connectionActivityMapper() {
      return new com.dravono.apps.android.ui.notification.mapper.ConnectionActivityMapperFactory(this::resourceWrapper, this::baseRequestDataConverter, this::notificationRequestMapper).get();
    }

    private com.dravono.apps.android.ui.notification.request.model.ConnectionRequestMapper connectionRequestMapper() {
      return new com.dravono.apps.android.ui.notification.request.model.ConnectionRequestMapperFactory(this::notificationRequestMapper).get();
    }

    private com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsViewModel connectionRequestsViewModel() {
      return new com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsViewModelFactory(this::baseDependencies, this::notificationRepository2, this::connectivityMonitor, this::connectionRequestMapper).get();
    }

    private com.dravono.apps.android.ui.contacts.ContactToPersonDataConverter contactToPersonDataConverter() {
      return new com.dravono.apps.android.ui.contacts.ContactToPersonDataConverterFactory().get();
    }

    private com.dravono.apps.android.ui.contacts.ContactsSortManager contactsSortManager(android.app.Activity activity) {
      return contactsSortManagerByActivity.computeIfAbsent(activity, a -> new com.dravono.apps.android.ui.contacts.ContactsSortManagerFactory(this::preferencesManager2).get());
    }

    private com.dravono.apps.android.ui.contacts.ContactsViewModel contactsViewModel() {
      return new com.dravono.apps.android.ui.contacts.ContactsViewModelFactory(this::baseDependencies, this::preferencesManager2, this::contactRepository, this::scanRepository, this::badgeScanningChecker, this::databaseRepository, this::contactToPersonDataConverter, this::selectedEventRepository).get();
    }

    private com.dravono.apps.android.ui.observer.ContextObserver contextObserver() {
      return new com.dravono.apps.android.ui.observer.ContextObserver(communityContextObserver(), eventContextObserver());
    }

    private com.dravono.apps.android.ui.conversation.list.ConversationListViewModel conversationListViewModel() {
      return new com.dravono.apps.android.ui.conversation.list.ConversationListViewModelFactory(this::baseDependencies, this::chatsRepository2, this::resourceWrapper, this::conversationDomainToUIModelConverter).get();
    }

    private com.dravono.apps.android.ui.observer.EventContextObserver eventContextObserver() {
      return new com.dravono.apps.android.ui.observer.EventContextObserver(selectedEventRepository(), watchEventRtmRepository(), mainDispatcherCoroutineDispatcher());
    }

    private com.dravono.apps.android.notification.InAppNotificationManager inAppNotificationManager() {
      return inAppNotificationManagerProvider.get();
    }

    private com.dravono.apps.android.ui.me.language.LanguageChangeTracker languageChangeTracker() {
      return languageChangeTrackerProvider.get();
    }

    private com.dravono.apps.android.ui.me.language.LanguageViewModel languageViewModel() {
      return new com.dravono.apps.android.ui.me.language.LanguageViewModelFactory(this::baseDependencies, this::contactRepository, this::scanRepository, this::resourceWrapper, this::context).get();
    }

    private com.dravono.apps.android.ui.main.MainViewModel mainViewModel() {
      return new com.dravono.apps.android.ui.main.MainViewModelFactory(this::baseDependencies, this::notificationRepository2, this::chatsRepository2, this::userAuthRepository, this::contactRepository, this::communityHomeViewModel).get();
    }

    private com.dravono.apps.android.ui.me.MeViewModel meViewModel() {
      return new com.dravono.apps.android.ui.me.MeViewModelFactory(this::baseDependencies, this::context, this::resourceWrapper, this::contactRepository, this::appConfigRepository, this::userAuthRepository, this::scanRepository, this::preferencesManager2, this::languageChangeTracker).get();
    }

    private com.dravono.apps.android.ui.notification.mapper.MeetingActivityMapper meetingActivityMapper2() {
      return new com.dravono.apps.android.ui.notification.mapper.MeetingActivityMapperFactory(this::meetingNotificationTextMapper, this::meetingParticipantsConverter, this::timezoneAdjustmentGenerator, this::meetingActivityStateGenerator).get();
    }

    private com.dravono.apps.android.ui.notification.mapper.MeetingNotificationTextMapper meetingNotificationTextMapper() {
      return new com.dravono.apps.android.ui.notification.mapper.MeetingNotificationTextMapperFactory(this::resourceWrapper).get();
    }

    private com.dravono.apps.android.ui.notification.mapper.MeetingParticipantsConverter meetingParticipantsConverter() {
      return new com.dravono.apps.android.ui.notification.mapper.MeetingParticipantsConverterFactory().get();
    }

    private com.dravono.apps.android.ui.notification.request.model.MeetingRequestMapper meetingRequestMapper() {
      return new com.dravono.apps.android.ui.notification.request.model.MeetingRequestMapperFactory(this::notificationRequestMapper, this::timezoneAdjustmentGenerator, this::meetingUiStateMapper).get();
    }

    private com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsViewModel meetingRequestsViewModel() {
      return new com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsViewModelFactory(this::baseDependencies, this::notificationRepository2, this::connectivityMonitor, this::meetingRequestMapper, this::meetingRepository2).get();
    }

    private com.dravono.apps.android.notification.GetNotificationImageUseCase getNotificationImageUseCase() {
      return new com.dravono.apps.android.notification.GetNotificationImageUseCaseFactory(this::context, this::schedulerProvider).get();
    }

    private com.dravono.apps.android.ui.notification.NotificationListViewModel notificationListViewModel() {
      return new com.dravono.apps.android.ui.notification.NotificationListViewModelFactory(this::baseDependencies, this::resources, this::notificationRepository2, this::notificationMapper, this::connectionRequestMapper, this::meetingRequestMapper, this::notificationRequestMapper, this::meetingRepository2).get();
    }

    private com.dravono.apps.android.ui.notification.NotificationMapper notificationMapper() {
      return new com.dravono.apps.android.ui.notification.NotificationMapperFactory(this::eventCache, this::meetingActivityMapper2, this::unassignedExhibitorMeetingMapper, this::assignedExhibitorMeetingMapper, this::connectionActivityMapper, this::scannedConnectionNotificationMapper, this::resourceWrapper, this::eventInfoConverter, this::basicEventDataConverter).get();
    }

    private com.dravono.apps.android.ui.notification.request.model.NotificationRequestMapper notificationRequestMapper() {
      return new com.dravono.apps.android.ui.notification.request.model.NotificationRequestMapperFactory(this::eventPersonMapper, this::basicUserMapper).get();
    }

    private com.dravono.apps.android.ui.scan.offline.OfflineScansViewModel offlineScansViewModel() {
      return new com.dravono.apps.android.ui.scan.offline.OfflineScansViewModelFactory(this::baseDependencies, this::context, this::scanRepository, this::contactRepository, this::communityActivityEvent).get();
    }

    private com.dravono.apps.android.ui.notification.mapper.ScannedConnectionNotificationMapper scannedConnectionNotificationMapper() {
      return new com.dravono.apps.android.ui.notification.mapper.ScannedConnectionNotificationMapperFactory(this::resourceWrapper, this::eventPersonMapper, this::basicUserMapper).get();
    }

    private com.dravono.apps.android.ui.me.settings.SettingsViewModel settingsViewModel() {
      return new com.dravono.apps.android.ui.me.settings.SettingsViewModelFactory(this::baseDependencies, this::connectivityMonitor, this::contactRepository, this::userAuthRepository, this::appConfigRepository, this::preferencesManager2, this::resourceWrapper).get();
    }

    private com.dravono.apps.android.notification.SystemNotificationDisplayer systemNotificationDisplayer() {
      return new com.dravono.apps.android.notification.SystemNotificationDisplayerFactory(this::context, this::notificationManager).get();
    }

    private com.dravono.apps.android.ui.contacts.TagContactsViewModel tagContactsViewModel() {
      return new com.dravono.apps.android.ui.contacts.TagContactsViewModelFactory(this::baseDependencies, this::contactRepository, this::contactToPersonDataConverter).get();
    }

    private com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory termsAndConditionsViewModelTermsAndConditionsViewModelFactory() {
      return com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsViewModelFactoryImpl.createProvider(new app.terms.view.TermsAndConditionsViewModelFactory(this::baseDependencies, this::contactRepository, this::resourceWrapper)).get();
    }

    private com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGenerator timezoneAdjustmentGenerator() {
      return new com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentGeneratorFactory(this::eventCache).get();
    }

    private com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned.UnassignedExhibitorDetailsConverter unassignedExhibitorDetailsConverter() {
      return new com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned.UnassignedExhibitorDetailsConverterFactory(this::resourceWrapper, this::eventPersonMapper).get();
    }

    private com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned.UnassignedExhibitorMeetingMapper unassignedExhibitorMeetingMapper() {
      return new com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned.UnassignedExhibitorMeetingMapperFactory(this::unassignedExhibitorDetailsConverter, this::timezoneAdjustmentGenerator, this::meetingParticipantsConverter, this::meetingActivityStateGenerator).get();
    }

    private com.dravono.apps.android.notification.VideoNotificationCreator videoNotificationCreator() {
      return new com.dravono.apps.android.notification.VideoNotificationCreatorFactory().get();
    }

    // ---- com/dravono/apps/core

    private com.dravono.apps.core.data.repository.brarotec.AcceptUserTermsRepository acceptUserTermsRepository() {
      return new com.dravono.apps.core.data.repository.brarotec.AcceptUserTermsRepositoryFactory(this::userTermsRepository, this::coreBraroTecInputConverter, this::payloadErrorChecker, this::userTermsResponseDataConverter, this::ioDispatcherCoroutineDispatcher).get();
    }

    private com.dravono.apps.core.data.model.AddressFormatter addressFormatter() {
      return new com.dravono.apps.core.data.model.AddressFormatterFactory().get();
    }

    private com.dravono.apps.core.data.AppConfigRepository appConfigRepository() {
      return appConfigRepositoryProvider.get();
    }

    private com.dravono.apps.core.data.graphql.core.AuthRepository authRepository() {
      return new com.dravono.apps.core.data.graphql.core.AuthRepositoryFactory(this::apolloClientForCoreApiApolloClient, this::schedulerProvider).get();
    }

    private com.dravono.apps.core.ui.base.BaseDependencies baseDependencies() {
      return new com.dravono.apps.core.ui.base.BaseDependenciesFactory(this::sessionManager, this::eventRepository, this::errorMessageMapper, this::schedulerProvider).get();
    }

    private com.dravono.apps.core.ui.base.BaseViewModel baseViewModel() {
      return new com.dravono.apps.core.ui.base.BaseViewModelFactory(this::appColoringManager, this::inAppNotificationRouter).get();
    }

    private com.dravono.apps.core.data.network.twitter.BasicAuthHeaderGenerator basicAuthHeaderGenerator() {
      return new com.dravono.apps.core.data.network.twitter.BasicAuthHeaderGeneratorFactory().get();
    }

    private com.dravono.apps.core.data.model.BookmarkStateMapper bookmarkStateMapper() {
      return new com.dravono.apps.core.data.model.BookmarkStateMapperFactory().get();
    }

    private com.dravono.apps.core.data.graphql.core.BookmarkedBravanoRepository bookmarkedBravanoRepository() {
      return new com.dravono.apps.core.data.graphql.core.BookmarkedBravanoRepositoryFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.data.repository.brarotec.BraroTecInputBuilder braroTecInputBuilder() {
      return new com.dravono.apps.core.data.repository.brarotec.BraroTecInputBuilderFactory().get();
    }

    private com.dravono.apps.core.data.graphql.core.CachedApolloClientFactory cachedApolloClientFactory() {
      return new com.dravono.apps.core.data.graphql.core.CachedApolloClientFactoryProvider(this::context, this::okHttpClient, this::appConfig).get();
    }

    private com.dravono.apps.core.data.graphql.ChatApiRepository chatApiRepository() {
      return new com.dravono.apps.core.data.graphql.ChatApiRepositoryFactory(this::apolloClientForChatApiApolloClient, this::userAuthRepository).get();
    }

    private com.dravono.apps.core.data.ChatsRepository chatsRepository2() {
      return chatsRepository2Provider.get();
    }

    private com.dravono.apps.core.data.graphql.core.CommunityRepository communityRepository() {
      return new com.dravono.apps.core.data.graphql.core.CommunityRepositoryFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.data.repository.CommunityRepository communityRepository2() {
      return new com.dravono.apps.core.data.repository.CommunityRepositoryFactory(this::communityRepository, this::communityDataMapper, this::ioDispatcherCoroutineDispatcher).get();
    }

    private com.dravono.apps.core.data.CommunitySelectionManager communitySelectionManager() {
      return communitySelectionManagerProvider.get();
    }

    private com.dravono.apps.core.data.worker.ContactInfoWorker.Factory contactInfoWorkerFactory() {
      return new com.dravono.apps.core.data.worker.ContactInfoWorker.Factory((javax.inject.Provider<com.dravono.apps.core.data.ContactRepository>) this::contactRepository, schedulerProvider());
    }

    private com.dravono.apps.core.data.ContactRepository contactRepository() {
      return new com.dravono.apps.core.data.ContactRepositoryFactory(this::databaseRepository, this::sessionManager, this::coreApiRepository, this::scanRepository, this::imageUploadApi, this::schedulerProvider, this::userMeetingsDataConverter, this::companyMapper, this::selfCustomFieldsMapper, this::ioDispatcherCoroutineDispatcher).get();
    }

    private com.dravono.apps.core.data.graphql.CoreApiRepository coreApiRepository() {
      return new com.dravono.apps.core.data.graphql.CoreApiRepositoryFactory(this::apolloClientForCoreApiApolloClient, this::timeProvider, this::payloadErrorChecker).get();
    }

    private com.dravono.apps.core.data.repository.brarotec.CoreBraroTecInputConverter coreBraroTecInputConverter() {
      return new com.dravono.apps.core.data.repository.brarotec.CoreBraroTecInputConverterFactory().get();
    }

    private com.dravono.apps.core.ui.utils.DurationFormatter durationFormatter() {
      return new com.dravono.apps.core.ui.utils.DurationFormatter(resourceWrapper());
    }

    private com.dravono.apps.core.data.network.twitter.ElapsedRealtimeClock elapsedRealtimeClock() {
      return new com.dravono.apps.core.data.network.twitter.ElapsedRealtimeClockFactory().get();
    }

    private com.dravono.apps.core.data.preferences.EncryptedPreferencesFactory encryptedPreferencesFactory() {
      return new com.dravono.apps.core.data.preferences.EncryptedPreferencesFactoryProvider(this::context).get();
    }

    private com.dravono.apps.core.data.EventCache eventCache() {
      return eventCacheProvider.get();
    }

    private com.dravono.apps.core.ui.base.filter.EventFilterPresenter eventFilterPresenter() {
      return new com.dravono.apps.core.ui.base.filter.EventFilterPresenterFactory(this::baseDependencies, this::flatFilterConverter, this::filterOptionMapper).get();
    }

    private com.dravono.apps.core.data.graphql.core.EventLocationRepository eventLocationRepository() {
      return new com.dravono.apps.core.data.graphql.core.EventLocationRepositoryFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.data.repository.EventLocationRepository eventLocationRepository2() {
      return eventLocationRepository2Provider.get();
    }

    private com.dravono.apps.core.data.graphql.core.EventPersonRemoteSource eventPersonRemoteSource() {
      return new com.dravono.apps.core.data.graphql.core.EventPersonRemoteSourceFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.data.repository.EventPersonRepository eventPersonRepository() {
      return new com.dravono.apps.core.data.repository.EventPersonRepositoryFactory(this::eventPersonRemoteSource, this::personDomainConverter, this::ioDispatcherCoroutineDispatcher).get();
    }

    private com.dravono.apps.core.data.EventRepository eventRepository() {
      return new com.dravono.apps.core.data.EventRepositoryFactory(this::preferencesManager2, this::coreApiRepository, this::rateSessionRemoteSource, this::databaseRepository, this::eventCache, this::schedulerProvider, this::eventDomainConverter, this::programListApiParamsFactory, this::myScheduleDataConverter, this::eventInfoConverter, this::eventDataConverter, this::basicEventDataConverter, this::ioDispatcherCoroutineDispatcher, this::selectedEventRepository, this::paginationInputMapper).get();
    }

    private com.dravono.apps.core.data.model.timezone.EventTimezoneLoader eventTimezoneLoader() {
      return new com.dravono.apps.core.data.model.timezone.EventTimezoneLoaderFactory(this::eventRepository, this::timezoneProvider, this::ioDispatcherCoroutineDispatcher).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator exhibitorBookmarkCommunicator() {
      return exhibitorBookmarkCommunicatorProvider.get();
    }

    private com.dravono.apps.core.data.repository.ExhibitorBookmarkDelegate exhibitorBookmarkDelegate() {
      return new com.dravono.apps.core.data.repository.ExhibitorBookmarkDelegateFactory(this::exhibitorRepository).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor exhibitorBookmarkInteractor() {
      return new com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractorFactory(this::connectivityMonitor, this::sessionManager, this::exhibitorBookmarkDelegate, this::exhibitorBookmarkCommunicator).get();
    }

    private com.dravono.apps.core.data.repository.ExhibitorRepository exhibitorRepository() {
      return exhibitorRepositoryProvider.get();
    }

    private com.dravono.apps.core.ui.base.filter.FilterOptionMapper filterOptionMapper() {
      return new com.dravono.apps.core.ui.base.filter.FilterOptionMapperFactory().get();
    }

    private com.dravono.apps.core.ui.base.filter.FilterStateRelays filterStateRelays(androidx.fragment.app.Fragment fragment) {
      return filterStateRelaysByActivity.computeIfAbsent(fragment.requireActivity(), activity -> new com.dravono.apps.core.ui.base.filter.FilterStateRelaysFactory().get());
    }

    private com.dravono.apps.core.ui.base.filter.FlatFilterConverter flatFilterConverter() {
      return new com.dravono.apps.core.ui.base.filter.FlatFilterConverterFactory(this::appColoringManager).get();
    }

    private com.dravono.apps.core.graphql.GraphQLErrorMessageExtractor graphQLErrorMessageExtractor() {
      return new com.dravono.apps.core.graphql.GraphQLErrorMessageExtractorFactory().get();
    }

    private com.dravono.apps.core.ui.utils.IntentCreator intentCreator() {
      return new com.dravono.apps.core.ui.utils.IntentCreator();
    }

    private com.dravono.apps.core.ui.utils.ImageSelector imageSelector() {
      return new com.dravono.apps.core.ui.utils.ImageSelector(context(), fileProviderUriGenerator(), appColoringManager(), tempFileManager());
    }

    private com.dravono.apps.core.data.graphql.ImageUploadApi imageUploadApi() {
      return new com.dravono.apps.core.data.graphql.ImageUploadApiFactory(this::appConfig, this::gson, this::interceptor).get();
    }

    private com.dravono.apps.core.data.graphql.core.InvitablePeopleRepository invitablePeopleRepository() {
      return new com.dravono.apps.core.data.graphql.core.InvitablePeopleRepositoryFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.graphql.IsoDateTimeParser isoDateTimeParser() {
      return new com.dravono.apps.core.graphql.IsoDateTimeParserFactory().get();
    }

    private com.dravono.apps.core.data.repository.MeRepository meRepository() {
      return meRepositoryProvider.get();
    }

    private com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGenerator meetingActivityStateGenerator() {
      return new com.dravono.apps.core.ui.model.meetings.MeetingActivityStateGeneratorFactory(this::meetingUiStateMapper, this::participantsDisplayMapper, this::meetingJoinVisibilityMapper).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.meeting.MeetingAttendanceUpdater meetingAttendanceUpdater() {
      return new com.dravono.apps.core.ui.adapter.vh.meeting.MeetingAttendanceUpdaterFactory(this::meetingRepository2, this::connectivityMonitor, this::meetingViewStateCreator).get();
    }

    private com.dravono.apps.core.data.MeetingChangeNotifier meetingChangeNotifier() {
      return meetingChangeNotifierProvider.get();
    }

    private com.dravono.apps.core.data.repository.MeetingInvitablePeopleRepository meetingInvitablePeopleRepository() {
      return meetingInvitablePeopleRepositoryProvider.get();
    }

    private com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingItemConverter meetingItemConverter() {
      return new com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingItemConverterFactory(this::participantStatusMapper2, this::meetingRoleChecker, this::myParticipantStatusConverter).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.meeting.MeetingJoinObserver meetingJoinObserver() {
      return new com.dravono.apps.core.ui.adapter.vh.meeting.MeetingJoinObserverFactory(this::meetingRepository2, this::connectivityMonitor).get();
    }

    private com.dravono.apps.core.ui.model.meetings.MeetingJoinVisibilityMapper meetingJoinVisibilityMapper() {
      return new com.dravono.apps.core.ui.model.meetings.MeetingJoinVisibilityMapperFactory(this::roundtableJoinResolver).get();
    }

    private com.dravono.apps.core.ui.model.meetings.MeetingLocationMapper meetingLocationMapper() {
      return new com.dravono.apps.core.ui.model.meetings.MeetingLocationMapperFactory(this::meetingPlaceFormatter).get();
    }

    private com.dravono.apps.core.data.graphql.core.MeetingRepository meetingRepository() {
      return new com.dravono.apps.core.data.graphql.core.MeetingRepositoryFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.data.MeetingRepository meetingRepository2() {
      return new com.dravono.apps.core.data.MeetingRepositoryFactory(this::coreApiRepository, this::meetingRepository, this::meetingConverter, this::myMeetingsMapper, this::meetingChangeNotifier, this::ioDispatcherCoroutineDispatcher).get();
    }

    private com.dravono.apps.core.data.graphql.core.MeetingSlotRepository meetingSlotRepository() {
      return new com.dravono.apps.core.data.graphql.core.MeetingSlotRepositoryFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.data.repository.MeetingSlotRepository meetingSlotRepository2() {
      return meetingSlotRepository2Provider.get();
    }

    private com.dravono.apps.core.ui.model.meetings.MeetingTimeFormatter meetingTimeFormatter() {
      return new com.dravono.apps.core.ui.model.meetings.MeetingTimeFormatterFactory(this::timeFormatterWithoutAdjustDateRangeTextFormatter, this::eventTimezoneLoader).get();
    }

    private com.dravono.apps.core.ui.model.meetings.MeetingTimeTextGenerator meetingTimeTextGenerator() {
      return new com.dravono.apps.core.ui.model.meetings.MeetingTimeTextGeneratorFactory(this::timeFormatterWithoutAdjustDateRangeTextFormatter, this::eventTimezoneLoader).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingUiStateCreator meetingUiStateCreator() {
      return new com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingUiStateCreatorFactory(this::meetingUiStateMapper, this::participantsSummaryFormatter, this::meetingJoinVisibilityMapper, this::meetingItemConverter).get();
    }

    private com.dravono.apps.core.ui.model.meetings.MeetingUiStateMapper meetingUiStateMapper() {
      return new com.dravono.apps.core.ui.model.meetings.MeetingUiStateMapperFactory(this::meetingLocationMapper, this::meetingTimeTextGenerator, this::participantsLabelFormatter).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingUiStateProvider meetingUiStateProvider() {
      return new com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingUiStateProviderFactory(this::meetingUiStateCreator).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingViewStateCreator meetingViewStateCreator() {
      return new com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingViewStateCreatorFactory(this::participantsSummaryFormatter, this::myParticipantStatusConverter, this::meetingActivityStateGenerator, this::scheduleMeetingStatusConverter, this::meetingTimeFormatter).get();
    }

    private com.dravono.apps.core.ui.base.MenuInvalidationChecker menuInvalidationChecker() {
      return new com.dravono.apps.core.ui.base.MenuInvalidationChecker();
    }

    private com.dravono.apps.core.ui.adapter.vh.meeting.converters.MyParticipantStatusConverter myParticipantStatusConverter() {
      return new com.dravono.apps.core.ui.adapter.vh.meeting.converters.MyParticipantStatusConverterFactory().get();
    }

    private com.dravono.apps.core.data.graphql.core.NetworkApolloClientFactory networkApolloClientFactory() {
      return new com.dravono.apps.core.data.graphql.core.NetworkApolloClientFactoryProvider(this::appConfig, this::okHttpClient).get();
    }

    private com.dravono.apps.core.ui.base.NotificationNavigator notificationNavigator() {
      return new com.dravono.apps.core.ui.base.NotificationNavigatorFactory(this::coreUINavigator, this::appConfig).get();
    }

    private com.dravono.apps.core.data.NotificationRepository notificationRepository2() {
      return notificationRepository2Provider.get();
    }

    private com.dravono.apps.core.data.graphql.PaginationInputMapper paginationInputMapper() {
      return new com.dravono.apps.core.data.graphql.PaginationInputMapperFactory().get();
    }

    private com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapper participantStatusMapper2() {
      return new com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapperFactory().get();
    }

    private com.dravono.apps.core.ui.model.meetings.ParticipantsDisplayMapper participantsDisplayMapper() {
      return new com.dravono.apps.core.ui.model.meetings.ParticipantsDisplayMapperFactory().get();
    }

    private com.dravono.apps.core.ui.model.meetings.ParticipantsLabelFormatter participantsLabelFormatter() {
      return new com.dravono.apps.core.ui.model.meetings.ParticipantsLabelFormatterFactory(this::resourceWrapper).get();
    }

    private com.dravono.apps.core.ui.model.meetings.ParticipantsSummaryFormatter participantsSummaryFormatter() {
      return new com.dravono.apps.core.ui.model.meetings.ParticipantsSummaryFormatterFactory(this::userAuthRepository, this::resourceWrapper).get();
    }

    private com.dravono.apps.core.data.graphql.PayloadErrorChecker payloadErrorChecker() {
      return new com.dravono.apps.core.data.graphql.PayloadErrorCheckerFactory().get();
    }

    private com.dravono.apps.core.data.PreferencesManager preferencesManager2() {
      return new com.dravono.apps.core.data.PreferencesManagerFactory(this::commonUnsecureSharedPreferencesSharedPreferences, this::gson).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator productBookmarkCommunicator() {
      return productBookmarkCommunicatorProvider.get();
    }

    private com.dravono.apps.core.data.repository.ProductBookmarkDelegate productBookmarkDelegate() {
      return new com.dravono.apps.core.data.repository.ProductBookmarkDelegateFactory(this::productRepository).get();
    }

    private com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor productBookmarkInteractor() {
      return new com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractorFactory(this::connectivityMonitor, this::sessionManager, this::productBookmarkDelegate, this::productBookmarkCommunicator).get();
    }

    private com.dravono.apps.core.ui.adapter.product.recycler.ProductBookmarkMapper productBookmarkMapper() {
      return new com.dravono.apps.core.ui.adapter.product.recycler.ProductBookmarkMapperFactory(this::productBookmarkUpdater).get();
    }

    private com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper productItemMapper() {
      return new com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapperFactory().get();
    }

    private com.dravono.apps.core.data.graphql.core.ProductRemoteSource productRemoteSource() {
      return new com.dravono.apps.core.data.graphql.core.ProductRemoteSourceFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.data.repository.ProductRepository productRepository() {
      return new com.dravono.apps.core.data.repository.ProductRepositoryFactory(this::productRemoteSource, this::productDetailConverter, this::productViewMapper, this::paginationInputMapper, this::ioDispatcherCoroutineDispatcher).get();
    }

    private com.dravono.apps.core.data.graphql.core.RateSessionRemoteSource rateSessionRemoteSource() {
      return new com.dravono.apps.core.data.graphql.core.RateSessionRemoteSourceFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.common.ResourceWrapper resourceWrapper() {
      return new com.dravono.apps.core.common.ResourceWrapperFactory(this::resources).get();
    }

    private com.dravono.apps.core.ui.model.meetings.RoundtableJoinResolver roundtableJoinResolver() {
      return new com.dravono.apps.core.ui.model.meetings.RoundtableJoinResolverFactory(this::eventStatusResolver, this::meetingStatusChecker).get();
    }

    private com.dravono.apps.core.data.ScanRepository scanRepository() {
      return new com.dravono.apps.core.data.ScanRepositoryFactory(this::databaseRepository, this::preferencesManager2, this::context).get();
    }

    private com.dravono.apps.core.data.worker.ScanWorker.Factory scanWorkerFactory() {
      return new com.dravono.apps.core.data.worker.ScanWorker.Factory((javax.inject.Provider<com.dravono.apps.core.data.ContactRepository>) this::contactRepository, schedulerProvider());
    }

    private com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingStatusConverter scheduleMeetingStatusConverter() {
      return new com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingStatusConverterFactory().get();
    }

    private com.dravono.apps.core.ui.base.screencontext.ScreenContextCache screenContextCache() {
      return screenContextCacheProvider.get();
    }

    private com.dravono.apps.core.ui.base.screencontext.ScreenContextResolver screenContextResolver() {
      return new com.dravono.apps.core.ui.base.screencontext.ScreenContextResolverFactory(this::screenContextCache, this::coreApiRepository, this::communityRepository).get();
    }

    private com.dravono.apps.core.data.preferences.SecurePreferencesMigrationFrom0To1 securePreferencesMigrationFrom0To1() {
      return new com.dravono.apps.core.data.preferences.SecurePreferencesMigrationFrom0To1Factory(this::context, this::preferencesMigrator).get();
    }

    private com.dravono.apps.core.data.preferences.SecurePreferencesMigrator securePreferencesMigrator() {
      return new com.dravono.apps.core.data.preferences.SecurePreferencesMigratorFactory(this::securePreferencesMigrationFrom0To1).get();
    }

    private com.dravono.apps.core.data.SelectedEventRepository selectedEventRepository() {
      return selectedEventRepositoryProvider.get();
    }

    private com.dravono.apps.core.data.SessionManager sessionManager() {
      return sessionManagerProvider.get();
    }

    private com.dravono.apps.core.data.preferences.SessionPreferencesProvider sessionPreferencesProvider() {
      return sessionPreferencesProviderProvider.get();
    }

    private com.dravono.apps.core.data.preferences.SessionStore sessionStore() {
      return sessionStoreProvider.get();
    }

    private com.dravono.apps.core.ui.base.screencontext.SubtitleConverter subtitleConverter() {
      return new com.dravono.apps.core.ui.base.screencontext.SubtitleConverterFactory(this::context).get();
    }

    private com.dravono.apps.core.ui.base.screencontext.SubtitleViewModel subtitleViewModel() {
      return new com.dravono.apps.core.ui.base.screencontext.SubtitleViewModelFactory(this::screenContextResolver, this::subtitleConverter).get();
    }

    private com.dravono.apps.core.common.TimeProvider timeProvider() {
      return new com.dravono.apps.core.common.TimeProviderFactory().get();
    }

    private com.dravono.apps.core.data.model.timezone.TimezoneProvider timezoneProvider() {
      return new com.dravono.apps.core.data.model.timezone.TimezoneProviderFactory().get();
    }

    private com.dravono.apps.core.data.network.twitter.TweetsCache tweetsCache() {
      return new com.dravono.apps.core.data.network.twitter.TweetsCacheFactory(this::elapsedRealtimeClock).get();
    }

    private com.dravono.apps.core.data.network.twitter.TweetsRepository tweetsRepository() {
      return tweetsRepositoryProvider.get();
    }

    private com.dravono.apps.core.data.network.twitter.TwitterApi twitterApi() {
      return new com.dravono.apps.core.data.network.twitter.TwitterApiFactory(twitterModule, this::interceptor, this::twitterAuthInterceptor).get();
    }

    private com.dravono.apps.core.data.network.twitter.TwitterAuthInterceptor twitterAuthInterceptor() {
      return new com.dravono.apps.core.data.network.twitter.TwitterAuthInterceptorFactory(this::sessionStore, this::twitterOauthRepository).get();
    }

    private com.dravono.apps.core.data.network.twitter.TwitterOauth2Api twitterOauth2Api() {
      return new com.dravono.apps.core.data.network.twitter.TwitterOauth2ApiFactory(twitterModule).get();
    }

    private com.dravono.apps.core.data.network.twitter.TwitterOauthRepository twitterOauthRepository() {
      return new com.dravono.apps.core.data.network.twitter.TwitterOauthRepositoryFactory(this::twitterOauth2Api, this::basicAuthHeaderGenerator).get();
    }

    private com.dravono.apps.core.data.UserAuthRepository userAuthRepository() {
      return new com.dravono.apps.core.data.UserAuthRepositoryFactory(this::context, this::firebaseMessaging, this::coreApiRepository, this::authRepository, this::eventTracker, this::preferencesManager2, this::sessionManager, this::databaseRepository, this::eventRepository, this::authRestApi, this::selfUserMapper).get();
    }

    private com.dravono.apps.core.data.graphql.core.UserTermsRepository userTermsRepository() {
      return new com.dravono.apps.core.data.graphql.core.UserTermsRepositoryFactory(this::apolloClientForCoreApiApolloClient).get();
    }

    private com.dravono.apps.core.ui.base.ViewStateViewModel viewStateViewModel() {
      return new com.dravono.apps.core.ui.base.ViewStateViewModelFactory(this::baseDependencies).get();
    }

    // ---- com/dravono/apps/feature/bravano

    private com.dravono.apps.feature.bravano.details.sections.AttendingActionVisibilityResolver attendingActionVisibilityResolver() {
      return new com.dravono.apps.feature.bravano.details.sections.AttendingActionVisibilityResolverFactory(this::sessionManager).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorSocialMediaMapper exhibitorSocialMediaMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorSocialMediaMapperFactory(this::socialNetworkConverter).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.BannerVideoMapper bannerVideoMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.BannerVideoMapperFactory(this::embeddedVideoTypeMapper).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.BasicExhibitorSectionsGenerator basicExhibitorSectionsGenerator() {
      return new com.dravono.apps.feature.bravano.details.sections.BasicExhibitorSectionsGeneratorFactory(this::exhibitorContactInfoMapper, this::customFieldsWithoutSectionMapper, this::exhibitorSocialMediaMapper, this::infoSectionGenerator, this::exhibitorDocumentsMapper, this::exhibitorCustomFieldsMapper).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.CustomFieldsWithoutSectionMapper customFieldsWithoutSectionMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.CustomFieldsWithoutSectionMapperFactory(this::fieldMapper).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorMembersSectionMapper exhibitorMembersSectionMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorMembersSectionMapperFactory(this::eventPersonMapper).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorCustomFieldsMapper exhibitorCustomFieldsMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorCustomFieldsMapperFactory(this::fieldSectionMapper).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorProgramsMapper exhibitorProgramsMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorProgramsMapperFactory(this::programItemMapper).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorProductsMapper exhibitorProductsMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorProductsMapperFactory(this::productItemMapper, this::productDetailConverter).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.SocialNetworkConverter socialNetworkConverter() {
      return new com.dravono.apps.feature.bravano.details.sections.SocialNetworkConverterFactory().get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorAdvertisementMapper exhibitorAdvertisementMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorAdvertisementMapperFactory(this::productItemMapper, this::productDetailConverter).get();
    }

    private com.dravono.apps.feature.bravano.details.ExhibitorAnalyticsTracker exhibitorAnalyticsTracker() {
      return new com.dravono.apps.feature.bravano.details.ExhibitorAnalyticsTrackerFactory(this::eventTracker).get();
    }

    private com.dravono.apps.feature.bravano.details.ExhibitorDetailsViewModel exhibitorDetailsViewModel() {
      return new com.dravono.apps.feature.bravano.details.ExhibitorDetailsViewModelFactory(this::baseDependencies, this::productBookmarkInteractor, this::programBookmarkToggler, this::meetingJoinObserver, this::exhibitorBookmarkInteractor, this::exhibitorSectionsGenerator, this::watchExhibitorRtmRepository, this::exhibitorRepository, this::exhibitorBookmarkCommunicator, this::productBookmarkCommunicator, this::slotDataMapper, this::eventTimezoneLoader, this::preferencesManager2, this::exhibitorAnalyticsTracker, this::bookmarkScopeUpdater, this::productBookmarkUpdater).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorDocumentsMapper exhibitorDocumentsMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorDocumentsMapperFactory().get();
    }

    private com.dravono.apps.feature.bravano.list.ExhibitorListPresenter exhibitorListPresenter() {
      return new com.dravono.apps.feature.bravano.list.ExhibitorListPresenterFactory(this::baseDependencies, this::resourceWrapper, this::exhibitorBookmarkInteractor, this::exhibitorBookmarkCommunicator, this::exhibitorRepository, this::exhibitorSummaryMapper, this::bookmarkScopeUpdater, this::exhibitorListTracker).get();
    }

    private com.dravono.apps.feature.bravano.list.ExhibitorListTracker exhibitorListTracker() {
      return new com.dravono.apps.feature.bravano.list.ExhibitorListTrackerFactory(this::eventTracker).get();
    }

    private com.dravono.apps.feature.bravano.places.ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory exhibitorLocationViewModelExhibitorLocationViewModelFactory() {
      return com.dravono.apps.feature.bravano.places.ExhibitorLocationViewModelFactoryImpl.create4(new com.dravono.apps.feature.bravano.places.ExhibitorLocationViewModelCreator(this::baseDependencies)).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorMeetingsConverter exhibitorMeetingsConverter() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorMeetingsConverterFactory(this::meetingUiStateProvider, this::meetingCardMapper).get();
    }

    private com.dravono.apps.feature.bravano.members.ExhibitorMembersPresenter exhibitorMembersPresenter() {
      return new com.dravono.apps.feature.bravano.members.ExhibitorMembersPresenterFactory(this::baseDependencies, this::eventPersonMapper).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorOnDemandProgramMapper exhibitorOnDemandProgramMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorOnDemandProgramMapperFactory(this::programItemMapper).get();
    }

    private com.dravono.apps.feature.bravano.products.ExhibitorProductsPresenter exhibitorProductsPresenter() {
      return new com.dravono.apps.feature.bravano.products.ExhibitorProductsPresenterFactory(this::baseDependencies, this::productBookmarkInteractor, this::productItemMapper, this::productDetailConverter, this::productBookmarkCommunicator, this::productBookmarkMapper).get();
    }

    private com.dravono.apps.feature.bravano.program.ExhibitorProgramViewModel exhibitorProgramViewModel() {
      return new com.dravono.apps.feature.bravano.program.ExhibitorProgramViewModelFactory(this::baseDependencies, this::context, this::programBookmarkToggler, this::programItemMapper).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorSectionsGenerator exhibitorSectionsGenerator() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorSectionsGeneratorFactory(this::withEventSectionsGenerator, this::basicExhibitorSectionsGenerator).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.InfoSectionGenerator infoSectionGenerator() {
      return new com.dravono.apps.feature.bravano.details.sections.InfoSectionGeneratorFactory(this::bannerVideoMapper, this::locationsStateGenerator, this::attendingActionVisibilityResolver).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.LinkedBravanoGenerator linkedBravanoGenerator() {
      return new com.dravono.apps.feature.bravano.details.sections.LinkedBravanoGeneratorFactory(this::exhibitorMapper, this::resourceWrapper).get();
    }

    private com.dravono.apps.feature.bravano.linked.LinkedBravanoViewModel linkedBravanoViewModel() {
      return new com.dravono.apps.feature.bravano.linked.LinkedBravanoViewModelFactory(this::baseDependencies, this::resourceWrapper, this::exhibitorBookmarkInteractor, this::exhibitorMapper, this::exhibitorBookmarkCommunicator, this::bookmarkScopeUpdater).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.LocationsStateGenerator locationsStateGenerator() {
      return new com.dravono.apps.feature.bravano.details.sections.LocationsStateGeneratorFactory().get();
    }

    private com.dravono.apps.feature.bravano.details.sections.ExhibitorContactInfoMapper exhibitorContactInfoMapper() {
      return new com.dravono.apps.feature.bravano.details.sections.ExhibitorContactInfoMapperFactory(this::resourceWrapper, this::intentCreator, this::addressFormatter).get();
    }

    private com.dravono.apps.feature.bravano.details.sections.WithEventSectionsGenerator withEventSectionsGenerator() {
      return new com.dravono.apps.feature.bravano.details.sections.WithEventSectionsGeneratorFactory(this::exhibitorAdvertisementMapper, this::exhibitorContactInfoMapper, this::customFieldsWithoutSectionMapper, this::exhibitorDocumentsMapper, this::exhibitorCustomFieldsMapper, this::linkedBravanoGenerator, this::exhibitorMeetingsConverter, this::exhibitorMembersSectionMapper, this::exhibitorOnDemandProgramMapper, this::exhibitorProductsMapper, this::exhibitorProgramsMapper, this::exhibitorSocialMediaMapper, this::infoSectionGenerator).get();
    }

    // ---- com/dravono/apps/feature/briledor

    private com.dravono.apps.feature.briledor.meet.BookMeetingViewModel bookMeetingViewModel() {
      return new com.dravono.apps.feature.briledor.meet.BookMeetingViewModelFactory(this::baseDependencies, this::contactRepository).get();
    }

    private com.dravono.apps.feature.briledor.product.BrileDorBookmarkedProductsPresenter brileDorBookmarkedProductsPresenter() {
      return new com.dravono.apps.feature.briledor.product.BrileDorBookmarkedProductsPresenterFactory(this::baseDependencies, this::resourceWrapper, this::productBookmarkInteractor, this::productItemMapper, this::productDetailConverter).get();
    }

    private com.dravono.apps.feature.briledor.export.BrileDorExportViewModel brileDorExportViewModel() {
      return new com.dravono.apps.feature.briledor.export.BrileDorExportViewModelFactory(this::baseDependencies, this::context).get();
    }

    private com.dravono.apps.feature.briledor.people.BrileDorPeopleViewModel brileDorPeopleViewModel() {
      return new com.dravono.apps.feature.briledor.people.BrileDorPeopleViewModelFactory(this::baseDependencies, this::contactRepository, this::eventPersonMapper).get();
    }

    private com.dravono.apps.feature.briledor.exhibitor.ExhibitorBookmarksViewModel exhibitorBookmarksViewModel() {
      return new com.dravono.apps.feature.briledor.exhibitor.ExhibitorBookmarksViewModelFactory(this::baseDependencies, this::exhibitorBookmarkInteractor, this::exhibitorSummaryMapper, this::exhibitorRepository).get();
    }

    private com.dravono.apps.feature.briledor.meet.MeetingCardMapper meetingCardMapper() {
      return new com.dravono.apps.feature.briledor.meet.MeetingCardMapperFactory(this::defaultDateFormatter, this::slotUiMapper).get();
    }

    private com.dravono.apps.feature.briledor.meet.meeting.MeetingListBuilder meetingListBuilder() {
      return new com.dravono.apps.feature.briledor.meet.meeting.MeetingListBuilderFactory(this::defaultDateFormatter).get();
    }

    private com.dravono.apps.feature.briledor.meet.meeting.MeetingSectionFactory meetingSectionFactory() {
      return new com.dravono.apps.feature.briledor.meet.meeting.MeetingSectionFactoryProvider(this::meetingViewStateCreator, this::meetingTimeFormatter).get();
    }

    private com.dravono.apps.feature.briledor.meet.MeetingSubtitleFormatter meetingSubtitleFormatter() {
      return new com.dravono.apps.feature.briledor.meet.MeetingSubtitleFormatterFactory(this::resourceWrapper).get();
    }

    private com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsViewModel myMeetingsViewModel() {
      return new com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsViewModelFactory(this::baseDependencies, this::connectivityMonitor, this::appConfigRepository, this::meetingSlotRepository2, this::preferencesManager2, this::meetingAttendanceUpdater, this::meetingSectionFactory, this::meetingRepository2, this::meetingListBuilder, this::eventTimezoneLoader).get();
    }

    private com.dravono.apps.feature.briledor.schedule.MyScheduleListBuilder myScheduleListBuilder() {
      return new com.dravono.apps.feature.briledor.schedule.MyScheduleListBuilderFactory(this::timeProvider, this::pastMeetingToggleResolver, this::dayHeadersSeparatedListGenerator).get();
    }

    private com.dravono.apps.feature.briledor.schedule.MyScheduleViewModel myScheduleViewModel() {
      return new com.dravono.apps.feature.briledor.schedule.MyScheduleViewModelFactory(this::baseDependencies, this::meetingAttendanceUpdater, this::programBookmarkToggler, this::scheduleItemMapper, this::eventTimezoneLoader, this::myScheduleListBuilder, this::meetingRepository2).get();
    }

    private com.dravono.apps.feature.briledor.video.MyVideosViewModel myVideosViewModel() {
      return new com.dravono.apps.feature.briledor.video.MyVideosViewModelFactory(this::baseDependencies, this::programBookmarkToggler, this::programItemMapper).get();
    }

    private com.dravono.apps.feature.briledor.meet.invitation.ParticipantsConverter participantsConverter() {
      return new com.dravono.apps.feature.briledor.meet.invitation.ParticipantsConverterFactory().get();
    }

    private com.dravono.apps.feature.briledor.meet.invitation.ParticipantsPagerFactory participantsPagerFactory() {
      return new com.dravono.apps.feature.briledor.meet.invitation.ParticipantsPagerFactoryProvider(this::meetingInvitablePeopleRepository).get();
    }

    private com.dravono.apps.feature.briledor.schedule.ScheduleItemMapper scheduleItemMapper() {
      return new com.dravono.apps.feature.briledor.schedule.ScheduleItemMapperFactory(this::programItemMapper, this::meetingViewStateCreator).get();
    }

    private com.dravono.apps.feature.briledor.meet.invitation.SearchSourceFactory searchSourceFactory() {
      return new com.dravono.apps.feature.briledor.meet.invitation.SearchSourceFactoryProvider(this::participantsPagerFactory).get();
    }

    private com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsViewModel.SelectParticipantsViewModelFactory selectParticipantsViewModelSelectParticipantsViewModelFactory() {
      return com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsViewModelFactoryImpl.createFactoryProvider(new com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsViewModelBuilder(this::baseDependencies, this::searchSourceFactory, this::participantsConverter, this::meetingSlotRepository2, this::selectedPeopleSectionCreator, this::slotDataMapper)).get();
    }

    private com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotViewModel.SelectSlotViewModelFactory selectSlotViewModelSelectSlotViewModelFactory() {
      return com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotViewModelFactoryImpl.createFactoryProvider(new com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotViewModelBuilder(this::baseDependencies, this::dateLabelFormatter, this::eventTimezoneLoader, this::firstDayOfWeekProvider, this::meetingSlotRepository2, this::timezoneInfoMapper, () -> new paging.PaginatedLoaderFactory(meetingSlotRepository2()), this::slotItemsMapper, this::meetingSubtitleFormatter)).get();
    }

    private com.dravono.apps.feature.briledor.meet.invitation.SelectedPeopleSectionCreator selectedPeopleSectionCreator() {
      return new com.dravono.apps.feature.briledor.meet.invitation.SelectedPeopleSectionCreatorFactory().get();
    }

    private com.dravono.apps.feature.briledor.meet.SlotDataMapper slotDataMapper() {
      return new com.dravono.apps.feature.briledor.meet.SlotDataMapperFactory().get();
    }

    private com.dravono.apps.feature.briledor.meet.slotpicker.SlotItemsMapper slotItemsMapper() {
      return new com.dravono.apps.feature.briledor.meet.slotpicker.SlotItemsMapperFactory(this::slotUiMapper).get();
    }

    private com.dravono.apps.feature.briledor.meet.slot.SlotUiMapper slotUiMapper() {
      return new com.dravono.apps.feature.briledor.meet.slot.SlotUiMapperFactory(this::defaultDateFormatter, this::durationFormatter).get();
    }

    private com.dravono.apps.feature.briledor.meet.slotpicker.TimezoneInfoMapper timezoneInfoMapper() {
      return new com.dravono.apps.feature.briledor.meet.slotpicker.TimezoneInfoMapperFactory(this::resourceWrapper).get();
    }

    // ---- com/dravono/apps/feature/chat

    private com.dravono.apps.feature.chat.ChatAccountManager chatAccountManager() {
      return chatAccountManagerProvider.get();
    }

    private com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModel chatDetailsViewModel() {
      return new com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModelFactory(this::baseDependencies, this::chatsRepository2, this::chatRoomPresenter, this::programBookmarkToggler, this::programItemMapper).get();
    }

    private com.dravono.apps.feature.chat.form.ChatFormPresenter chatFormPresenter() {
      return new com.dravono.apps.feature.chat.form.ChatFormPresenterFactory(this::baseDependencies, this::formItemMapper).get();
    }

    private com.dravono.apps.feature.chat.list.ChatListPresenter chatListPresenter() {
      return new com.dravono.apps.feature.chat.list.ChatListPresenterFactory(this::baseDependencies, this::resources, this::chatsRepository2, this::chatAccountManager, this::messageMapper).get();
    }

    private com.dravono.apps.feature.chat.chatroom.ChatRoomPresenter chatRoomPresenter() {
      return new com.dravono.apps.feature.chat.chatroom.ChatRoomPresenterFactory(this::messageMapper, this::connectivityMonitor, this::chatsRepository2, this::toggleVoteUseCase, this::chatAccountManager, this::externalLinkResolver).get();
    }

    private com.dravono.apps.feature.chat.chatroom.ChatRoomStateProvider chatRoomStateProvider() {
      return new com.dravono.apps.feature.chat.chatroom.ChatRoomStateProviderFactory(this::eventPersonRepository, this::eventPersonMapper, this::errorMessageMapper).get();
    }

    private com.dravono.apps.feature.chat.chatroom.ChatRoomStore chatRoomStore(android.app.Activity activity) {
      return chatRoomStoreByActivity.computeIfAbsent(activity, a -> new com.dravono.apps.feature.chat.chatroom.ChatRoomStoreFactory().get());
    }

    private com.dravono.apps.feature.chat.video.client.ConnectionDataParser connectionDataParser() {
      return new com.dravono.apps.feature.chat.video.client.ConnectionDataParserFactory(this::gson).get();
    }

    private com.dravono.apps.feature.chat.chatroom.ExternalLinkResolver externalLinkResolver() {
      return new com.dravono.apps.feature.chat.chatroom.ExternalLinkResolverFactory().get();
    }

    private com.dravono.apps.feature.chat.form.FormItemMapper formItemMapper() {
      return new com.dravono.apps.feature.chat.form.FormItemMapperFactory(this::resources, this::timeProvider).get();
    }

    private com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsViewModel groupChatDetailsViewModel() {
      return new com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsViewModelFactory(this::baseDependencies, this::chatsRepository2, this::chatAccountManager, this::exhibitorRepository, this::resourceWrapper, this::senderMapper, this::externalLinkResolver, this::chatRoomStateProvider).get();
    }

    private com.dravono.apps.feature.chat.chatroom.MessageMapper messageMapper() {
      return new com.dravono.apps.feature.chat.chatroom.MessageMapperFactory(this::chatAccountManager, this::timeProvider, this::chatMessageFactory, this::senderMapper).get();
    }

    private com.dravono.apps.feature.chat.video.ParticipantCommunicator participantCommunicator(android.app.Activity activity) {
      return participantCommunicatorByActivity.computeIfAbsent(activity, a -> new com.dravono.apps.feature.chat.video.ParticipantCommunicatorFactory().get());
    }

    private com.dravono.apps.feature.chat.chatroom.channel.MessagePositionUpdater messagePositionUpdater() {
      return new com.dravono.apps.feature.chat.chatroom.channel.MessagePositionUpdater(new com.dravono.apps.feature.chat.chatroom.channel.MessagePositionResolver());
    }

    private com.dravono.apps.feature.chat.chatroom.channel.ChannelPresenter channelPresenter() {
      return new com.dravono.apps.feature.chat.chatroom.channel.ChannelPresenterFactory(this::baseDependencies, this::timeProvider, this::defaultDateFormatter, this::chatRoomPresenter, this::messageMapper, this::chatsRepository2, this::connectivityMonitor, this::contentResolverHelper, this::messagePositionUpdater, this::exhibitorRepository, this::resourceWrapper, this::chatRoomStateProvider).get();
    }

    private com.dravono.apps.feature.chat.chatroom.question.QuestionListViewModel questionListViewModel() {
      return new com.dravono.apps.feature.chat.chatroom.question.QuestionListViewModelFactory(this::baseDependencies, this::context, this::chatRoomPresenter, this::timeProvider).get();
    }

    private com.dravono.apps.feature.chat.video.client.StreamAudioTracker streamAudioTracker() {
      return new com.dravono.apps.feature.chat.video.client.StreamAudioTrackerFactory(this::timeProvider).get();
    }

    private com.dravono.apps.feature.chat.chatroom.mappers.system.SystemMessageMapper systemMessageMapper() {
      return new com.dravono.apps.feature.chat.chatroom.mappers.system.SystemMessageMapperFactory(this::sessionManager, this::resources).get();
    }

    private com.dravono.apps.feature.chat.chatroom.ToggleVoteUseCase toggleVoteUseCase() {
      return new com.dravono.apps.feature.chat.chatroom.ToggleVoteUseCaseFactory(this::chatsRepository2, this::connectivityMonitor, this::messageMapper).get();
    }

    private com.dravono.apps.feature.chat.video.client.VonageCallClient vonageCallClient() {
      return new com.dravono.apps.feature.chat.video.client.VonageCallClientFactory(this::context, this::errorMessageMapper, this::connectionDataParser, this::userAuthRepository, this::streamAudioTracker, this::schedulerProvider).get();
    }

    private com.dravono.apps.feature.chat.video.VonageVideoViewModel.VonageVideoViewModelFactory vonageVideoViewModelVonageVideoViewModelFactory() {
      return com.dravono.apps.feature.chat.video.VonageVideoViewModelFactoryImpl.create(new com.dravono.apps.feature.chat.video.VonageVideoViewModelProvider(this::baseDependencies, this::vonageCallClient, this::chatsRepository2)).get();
    }

    // ---- com/dravono/apps/feature/community

    private com.dravono.apps.feature.community.badge.BadgeMapper badgeMapper() {
      return new com.dravono.apps.feature.community.badge.BadgeMapperFactory().get();
    }

    private com.dravono.apps.feature.community.badge.BadgeViewModel badgeViewModel() {
      return new com.dravono.apps.feature.community.badge.BadgeViewModelFactory(this::baseDependencies, this::userAuthRepository).get();
    }

    private com.dravono.apps.feature.community.details.CommunityActionsHandler communityActionsHandler() {
      return new com.dravono.apps.feature.community.details.CommunityActionsHandler(communityNavigator());
    }

    private com.dravono.apps.feature.community.event.details.CommunityActivityLauncher communityActivityLauncher() {
      return new com.dravono.apps.feature.community.event.details.CommunityActivityLauncher(communityNavigator());
    }

    private com.dravono.apps.feature.community.details.CommunityContentSectionGenerator communityContentSectionGenerator() {
      return new com.dravono.apps.feature.community.details.CommunityContentSectionGeneratorFactory(this::eventViewConverter).get();
    }

    private com.dravono.apps.feature.community.details.CommunityDetailsBuilder communityDetailsBuilder() {
      return new com.dravono.apps.feature.community.details.CommunityDetailsBuilderFactory(this::eventRepository, this::communitySummaryGenerator, this::joinEventSectionGenerator, this::communityEventsGenerator, this::personMaskFactory, this::communityContentSectionGenerator).get();
    }

    private com.dravono.apps.feature.community.details.CommunityDetailsViewModel communityDetailsViewModel() {
      return new com.dravono.apps.feature.community.details.CommunityDetailsViewModelFactory(this::baseDependencies, this::communityDetailsBuilder, this::joinEventSectionGenerator, this::connectivityMonitor, this::themeColoringApplier, this::eventTracker, this::communityHomeViewModel, this::maskStore, this::communityViewToActionConverter, this::eventViewTracker, this::screenContextCache, this::communityRepository2).get();
    }

    private com.dravono.apps.feature.community.details.CommunityEventsGenerator communityEventsGenerator() {
      return new com.dravono.apps.feature.community.details.CommunityEventsGeneratorFactory(this::eventSectionMapper).get();
    }

    private com.dravono.apps.feature.community.home.CommunityHomeViewModel communityHomeViewModel() {
      return communityHomeViewModelProvider.get();
    }

    private com.dravono.apps.feature.community.details.CommunitySummaryGenerator communitySummaryGenerator() {
      return new com.dravono.apps.feature.community.details.CommunitySummaryGeneratorFactory().get();
    }

    private com.dravono.apps.feature.community.details.CommunityViewToActionConverter communityViewToActionConverter() {
      return new com.dravono.apps.feature.community.details.CommunityViewToActionConverterFactory(this::programService).get();
    }

    private com.dravono.apps.feature.community.event.details.EventDetailsMapper eventDetailsMapper() {
      return new com.dravono.apps.feature.community.event.details.EventDetailsMapperFactory(this::appColoringManager, this::embeddedVideoTypeMapper, this::eventViewConverter).get();
    }

    private com.dravono.apps.feature.community.event.details.EventDetailsViewModel eventDetailsViewModel() {
      return new com.dravono.apps.feature.community.event.details.EventDetailsViewModelFactory(this::baseDependencies, this::eventDetailsMapper, this::scanPermissionChecker, this::viewRedirectionResolver, this::eventViewToActionConverter, this::communityHomeViewModel, this::registrationStateResolver, this::selectedEventHolder, this::eventViewTracker, this::screenContextCache, this::selectedEventRepository, this::tweetsRepository, this::braroTecSaver, this::userTermsFilter).get();
    }

    private com.dravono.apps.feature.community.event.list.EventListViewModel eventListViewModel() {
      return new com.dravono.apps.feature.community.event.list.EventListViewModelFactory(this::baseDependencies, this::adjustingDateFormatter, this::timeProvider, this::communityHomeViewModel, this::selectedEventRepository).get();
    }

    private com.dravono.apps.feature.community.details.EventSectionMapper eventSectionMapper() {
      return new com.dravono.apps.feature.community.details.EventSectionMapperFactory(this::eventTypeMapper).get();
    }

    private com.dravono.apps.feature.community.event.details.EventViewTracker eventViewTracker() {
      return new com.dravono.apps.feature.community.event.details.EventViewTrackerFactory(this::eventTracker).get();
    }

    private com.dravono.apps.feature.community.home.HomeTabViewModel homeTabViewModel() {
      return new com.dravono.apps.feature.community.home.HomeTabViewModelFactory(this::baseDependencies, this::communityHomeViewModel, this::appConfigRepository, this::preferencesManager2, this::appConfig).get();
    }

    private com.dravono.apps.feature.community.details.JoinEventSectionGenerator joinEventSectionGenerator() {
      return new com.dravono.apps.feature.community.details.JoinEventSectionGeneratorFactory(this::appConfig).get();
    }

    private com.dravono.apps.feature.community.event.details.PersonMaskFactory personMaskFactory() {
      return new com.dravono.apps.feature.community.event.details.PersonMaskFactoryProvider().get();
    }

    private com.dravono.apps.feature.community.event.details.SelectedEventHolder selectedEventHolder() {
      return selectedEventHolderProvider.get();
    }

    private com.dravono.apps.feature.community.details.ThemeColoringApplier themeColoringApplier() {
      return new com.dravono.apps.feature.community.details.ThemeColoringApplierFactory(this::appColoringManager).get();
    }

    private com.dravono.apps.feature.community.details.UserTermsFilter userTermsFilter() {
      return new com.dravono.apps.feature.community.details.UserTermsFilterFactory().get();
    }

    // ---- com/dravono/apps/feature/items

    private com.dravono.apps.feature.items.details.ProductExhibitorSectionGenerator productExhibitorSectionGenerator() {
      return new com.dravono.apps.feature.items.details.ProductExhibitorSectionGeneratorFactory(this::exhibitorSummaryMapper).get();
    }

    private com.dravono.apps.feature.items.details.ItemDetailsTracker itemDetailsTracker() {
      return new com.dravono.apps.feature.items.details.ItemDetailsTrackerFactory(this::eventTracker).get();
    }

    private com.dravono.apps.feature.items.details.ProductInfoSectionGenerator productInfoSectionGenerator() {
      return new com.dravono.apps.feature.items.details.ProductInfoSectionGeneratorFactory(this::defaultDateFormatter, this::filterFieldMapper).get();
    }

    private com.dravono.apps.feature.items.details.ProductDetailsViewModel productDetailsViewModel() {
      return new com.dravono.apps.feature.items.details.ProductDetailsViewModelFactory(this::baseDependencies, this::productSectionsBuilder, this::connectivityMonitor, this::preferencesManager2, this::exhibitorBookmarkInteractor, this::productBookmarkInteractor, this::exhibitorBookmarkCommunicator, this::productBookmarkCommunicator, this::bookmarkScopeUpdater, this::itemDetailsTracker, this::productRepository, this::productBookmarkUpdater).get();
    }

    private com.dravono.apps.feature.items.list.ProductListTracker productListTracker() {
      return new com.dravono.apps.feature.items.list.ProductListTrackerFactory(this::eventTracker).get();
    }

    private com.dravono.apps.feature.items.list.ProductListViewModel productListViewModel() {
      return new com.dravono.apps.feature.items.list.ProductListViewModelFactory(this::baseDependencies, this::resourceWrapper, this::productBookmarkInteractor, this::eventTracker, this::productRepository, this::productBookmarkCommunicator, this::productViewStateMapper, this::productListTracker, this::productBookmarkMapper).get();
    }

    private com.dravono.apps.feature.items.details.ProductSectionsBuilder productSectionsBuilder() {
      return new com.dravono.apps.feature.items.details.ProductSectionsBuilderFactory(this::productSummaryMapper, this::productInfoSectionGenerator, this::productExhibitorSectionGenerator, this::similarProductsMapper).get();
    }

    private com.dravono.apps.feature.items.details.ProductSummaryMapper productSummaryMapper() {
      return new com.dravono.apps.feature.items.details.ProductSummaryMapperFactory().get();
    }

    private com.dravono.apps.feature.items.list.RecommendedProductsListPresenter recommendedProductsListPresenter() {
      return new com.dravono.apps.feature.items.list.RecommendedProductsListPresenterFactory(this::baseDependencies, this::productBookmarkInteractor, this::productItemMapper, this::productDetailConverter, this::productBookmarkCommunicator, this::productBookmarkUpdater).get();
    }

    private com.dravono.apps.feature.items.details.SimilarProductsMapper similarProductsMapper() {
      return new com.dravono.apps.feature.items.details.SimilarProductsMapperFactory(this::resourceWrapper, this::productItemMapper).get();
    }

    // ---- com/dravono/apps/feature/login

    private com.dravono.apps.feature.login.welcome.WelcomePresenter welcomePresenter() {
      return new com.dravono.apps.feature.login.welcome.WelcomePresenterFactory(this::baseDependencies, this::userAuthRepository).get();
    }

    // ---- com/dravono/apps/feature/meetings

    private com.dravono.apps.feature.meetings.MeetingViewModel.MeetingViewModelFactory meetingViewModelMeetingViewModelFactory() {
      return com.dravono.apps.feature.meetings.MeetingViewModelFactoryImpl.createFactoryProvider(new com.dravono.apps.feature.meetings.MeetingViewModelBuilder(this::baseDependencies, this::meetingRepository2, this::refreshTimeUseCase, this::meetingListGenerator, this::participantStatusMapper2, this::joinRoundtableUseCase, this::meetingRoleChecker)).get();
    }

    // ---- com/dravono/apps/feature/people

    private com.dravono.apps.feature.people.person.generators.AboutMeSectionGenerator aboutMeSectionGenerator() {
      return new com.dravono.apps.feature.people.person.generators.AboutMeSectionGeneratorFactory().get();
    }

    private com.dravono.apps.feature.people.person.block.BlockedUsersRepository blockedUsersRepository() {
      return blockedUsersRepositoryProvider.get();
    }

    private com.dravono.apps.feature.people.person.block.BlockedUsersStorage blockedUsersStorage() {
      return new com.dravono.apps.feature.people.person.block.BlockedUsersStorageFactory(blockedUsersModule, this::gson, this::context).get();
    }

    private com.dravono.apps.feature.people.list.RecommendedPeopleGenerator recommendedPeopleGenerator() {
      return new com.dravono.apps.feature.people.list.RecommendedPeopleGeneratorFactory(this::eventPersonMapper, this::resourceWrapper).get();
    }

    private com.dravono.apps.feature.people.person.generators.BravanoCardGenerator bravanoCardGenerator() {
      return new com.dravono.apps.feature.people.person.generators.BravanoCardGeneratorFactory(this::exhibitorSummaryMapper, this::resources).get();
    }

    private com.dravono.apps.feature.people.person.generators.CommonSectionsGenerator commonSectionsGenerator() {
      return new com.dravono.apps.feature.people.person.generators.CommonSectionsGeneratorFactory(this::companyConverter, this::bravanoCardGenerator, this::contactInfoSectionGenerator, this::peopleCustomFieldsGenerator, this::aboutMeSectionGenerator, this::detailsCardSectionGenerator).get();
    }

    private com.dravono.apps.feature.people.person.converters.CompanyConverter companyConverter() {
      return new com.dravono.apps.feature.people.person.converters.CompanyConverterFactory(this::companyMapper).get();
    }

    private com.dravono.apps.feature.people.person.generators.ConnectionContextConverter connectionContextConverter() {
      return new com.dravono.apps.feature.people.person.generators.ConnectionContextConverterFactory().get();
    }

    private com.dravono.apps.feature.people.connection.ConnectionRequestViewModel connectionRequestViewModel() {
      return new com.dravono.apps.feature.people.connection.ConnectionRequestViewModelFactory(this::baseDependencies, this::contactRepository).get();
    }

    private com.dravono.apps.feature.people.connection.ConnectionsViewModel connectionsViewModel() {
      return new com.dravono.apps.feature.people.connection.ConnectionsViewModelFactory(this::baseDependencies, this::contactRepository, this::basicUserMapper).get();
    }

    private com.dravono.apps.feature.people.person.generators.ContactInfoSectionGenerator contactInfoSectionGenerator() {
      return new com.dravono.apps.feature.people.person.generators.ContactInfoSectionGeneratorFactory(this::resources, this::connectionContextConverter).get();
    }

    private com.dravono.apps.feature.people.person.converters.ContactRequestConverter contactRequestConverter() {
      return new com.dravono.apps.feature.people.person.converters.ContactRequestConverterFactory().get();
    }

    private com.dravono.apps.feature.people.person.generators.DetailsCardGenerator detailsCardGenerator() {
      return new com.dravono.apps.feature.people.person.generators.DetailsCardGeneratorFactory(this::intentCreator, this::socialNetworkItemGenerator, this::addressFormatter).get();
    }

    private com.dravono.apps.feature.people.person.generators.DetailsCardSectionGenerator detailsCardSectionGenerator() {
      return new com.dravono.apps.feature.people.person.generators.DetailsCardSectionGeneratorFactory(this::detailsCardGenerator).get();
    }

    private com.dravono.apps.feature.people.company.EditCompanyViewModel editCompanyViewModel() {
      return new com.dravono.apps.feature.people.company.EditCompanyViewModelFactory(this::baseDependencies, this::contactRepository).get();
    }

    private com.dravono.apps.feature.people.list.OnlinePeopleGenerator onlinePeopleGenerator() {
      return new com.dravono.apps.feature.people.list.OnlinePeopleGeneratorFactory(this::eventPersonMapper, this::resourceWrapper).get();
    }

    private com.dravono.apps.feature.people.person.meeting.FutureMeetingsRatePromptResolver futureMeetingsRatePromptResolver() {
      return new com.dravono.apps.feature.people.person.meeting.FutureMeetingsRatePromptResolverFactory(this::meetingRoleChecker, this::meetingRatabilityChecker).get();
    }

    private com.dravono.apps.feature.people.person.GuestAccessChecker guestAccessChecker() {
      return new com.dravono.apps.feature.people.person.GuestAccessCheckerFactory(this::eventCache, this::sessionManager).get();
    }

    private com.dravono.apps.feature.people.company.JoinCompanyViewModel joinCompanyViewModel() {
      return new com.dravono.apps.feature.people.company.JoinCompanyViewModelFactory(this::baseDependencies, this::contactRepository).get();
    }

    private com.dravono.apps.feature.people.mask.MaskPresenter maskPresenter() {
      return new com.dravono.apps.feature.people.mask.MaskPresenterFactory(this::baseDependencies, this::connectivityMonitor).get();
    }

    private com.dravono.apps.feature.people.person.MaskStore maskStore() {
      return maskStoreProvider.get();
    }

    private com.dravono.apps.feature.people.person.generators.MeetingButtonStateGenerator meetingButtonStateGenerator() {
      return new com.dravono.apps.feature.people.person.generators.MeetingButtonStateGeneratorFactory(this::sessionManager).get();
    }

    private com.dravono.apps.feature.people.person.converters.MeetingConverter meetingConverter2() {
      return new com.dravono.apps.feature.people.person.converters.MeetingConverterFactory(this::ratingStateGenerator, this::meetingLocationMapper, this::meetingTimeTextGenerator).get();
    }

    private com.dravono.apps.feature.people.person.meeting.MeetingRatabilityChecker meetingRatabilityChecker() {
      return new com.dravono.apps.feature.people.person.meeting.MeetingRatabilityCheckerFactory(this::meetingConfirmationChecker, this::timeProvider).get();
    }

    private com.dravono.apps.feature.people.list.list.OnlinePeopleListViewModel onlinePeopleListViewModel() {
      return new com.dravono.apps.feature.people.list.list.OnlinePeopleListViewModelFactory(this::baseDependencies, this::eventPersonMapper).get();
    }

    private com.dravono.apps.feature.people.list.criteria.SearchCriteriaViewModel searchCriteriaViewModel() {
      return new com.dravono.apps.feature.people.list.criteria.SearchCriteriaViewModelFactory(this::baseDependencies, this::contactRepository).get();
    }

    private com.dravono.apps.feature.people.person.meeting.PastMeetingsRatePromptResolver pastMeetingsRatePromptResolver() {
      return new com.dravono.apps.feature.people.person.meeting.PastMeetingsRatePromptResolverFactory(this::ratingStateGenerator).get();
    }

    private com.dravono.apps.feature.people.person.generators.PeopleCustomFieldsGenerator peopleCustomFieldsGenerator() {
      return new com.dravono.apps.feature.people.person.generators.PeopleCustomFieldsGeneratorFactory(this::fieldSectionMapper).get();
    }

    private com.dravono.apps.feature.people.list.list.PeopleGrouper peopleGrouper() {
      return new com.dravono.apps.feature.people.list.list.PeopleGrouperFactory(this::resourceWrapper, this::adjustingDateFormatter).get();
    }

    private com.dravono.apps.feature.people.list.list.PeopleListAggregator peopleListAggregator() {
      return new com.dravono.apps.feature.people.list.list.PeopleListAggregatorFactory(this::peopleGrouper).get();
    }

    private com.dravono.apps.feature.people.list.PeopleListGenerator peopleListGenerator() {
      return new com.dravono.apps.feature.people.list.PeopleListGeneratorFactory(this::eventPersonMapper, this::recommendedPeopleGenerator, this::onlinePeopleGenerator).get();
    }

    private com.dravono.apps.feature.people.list.list.PeopleListViewModel peopleListViewModel() {
      return new com.dravono.apps.feature.people.list.list.PeopleListViewModelFactory(this::baseDependencies, this::resourceWrapper, this::eventTracker, this::peopleListGenerator, this::contactRepository, this::peopleListAggregator).get();
    }

    private com.dravono.apps.feature.people.person.PersonAccessPolicy personAccessPolicy() {
      return new com.dravono.apps.feature.people.person.PersonAccessPolicyFactory(this::sessionManager).get();
    }

    private com.dravono.apps.feature.people.person.PersonDataLoader personDataLoader() {
      return new com.dravono.apps.feature.people.person.PersonDataLoaderFactory(this::peopleCustomFieldsGenerator, this::ratingVisibilityResolver, this::personItemsGenerator, this::detailsCardSectionGenerator).get();
    }

    private com.dravono.apps.feature.people.person.generators.PersonHeaderGenerator personHeaderGenerator() {
      return new com.dravono.apps.feature.people.person.generators.PersonHeaderGeneratorFactory(this::userStatusIconAndTitleGenerator, this::personAccessPolicy, this::meetingButtonStateGenerator).get();
    }

    private com.dravono.apps.feature.people.person.generators.PersonItemsGenerator personItemsGenerator() {
      return new com.dravono.apps.feature.people.person.generators.PersonItemsGeneratorFactory(this::personHeaderGenerator, this::contactRequestConverter, this::commonSectionsGenerator, this::programItemMapper, this::meetingConverter2).get();
    }

    private com.dravono.apps.feature.people.person.PersonProfileFetcher personProfileFetcher() {
      return new com.dravono.apps.feature.people.person.PersonProfileFetcherFactory(this::resources, this::contactRepository, this::sessionManager, this::peopleCustomFieldsGenerator, this::contactRequestConverter, this::exhibitorMapper, this::companyConverter, this::guestAccessChecker, this::basicUserMapper, this::userStatusIconAndTitleGenerator, this::personAccessPolicy, this::meetingButtonStateGenerator, this::ratingVisibilityResolver, this::detailsCardGenerator, this::userMeetingDataProvider, this::meetingUiStateProvider, this::ratePromptResolver, this::eventPersonRepository, this::personDataLoader, this::baseRequestDataConverter, this::userDetailsConverter).get();
    }

    private com.dravono.apps.feature.people.person.PersonShowTracker personShowTracker() {
      return new com.dravono.apps.feature.people.person.PersonShowTrackerFactory(this::eventTracker).get();
    }

    private com.dravono.apps.feature.people.person.PersonViewModel personViewModel() {
      return new com.dravono.apps.feature.people.person.PersonViewModelFactory(this::baseDependencies, this::personProfileFetcher, this::connectivityMonitor, this::personShowTracker, this::programBookmarkToggler, this::contactRepository, this::notificationRepository2, this::exhibitorBookmarkInteractor, this::meetingJoinObserver, this::resources, this::workManager, this::meetingRepository2, this::meetingConverter2, this::blockedUsersRepository, this::reportUrlBuilder, this::slotDataMapper).get();
    }

    private com.dravono.apps.feature.people.person.meeting.RatePromptResolver ratePromptResolver() {
      return new com.dravono.apps.feature.people.person.meeting.RatePromptResolverFactory(this::futureMeetingsRatePromptResolver, this::pastMeetingsRatePromptResolver).get();
    }

    private com.dravono.apps.feature.people.person.converters.RatingStateGenerator ratingStateGenerator() {
      return new com.dravono.apps.feature.people.person.converters.RatingStateGeneratorFactory(this::meetingRoleChecker, this::meetingConfirmationChecker, this::ratingMapper).get();
    }

    private com.dravono.apps.feature.people.person.generators.RatingVisibilityResolver ratingVisibilityResolver() {
      return new com.dravono.apps.feature.people.person.generators.RatingVisibilityResolverFactory(this::timeProvider).get();
    }

    private com.dravono.apps.feature.people.person.block.ReportUrlBuilder reportUrlBuilder() {
      return new com.dravono.apps.feature.people.person.block.ReportUrlBuilderFactory(this::resourceWrapper).get();
    }

    private com.dravono.apps.feature.people.person.generators.SocialNetworkItemGenerator socialNetworkItemGenerator() {
      return new com.dravono.apps.feature.people.person.generators.SocialNetworkItemGeneratorFactory().get();
    }

    private com.dravono.apps.feature.people.person.meeting.UserMeetingDataConverter userMeetingDataConverter() {
      return new com.dravono.apps.feature.people.person.meeting.UserMeetingDataConverterFactory(this::meetingCardMapper).get();
    }

    private com.dravono.apps.feature.people.person.meeting.UserMeetingDataProvider userMeetingDataProvider() {
      return new com.dravono.apps.feature.people.person.meeting.UserMeetingDataProviderFactory(this::contactRepository, this::sessionManager, this::eventCache, this::userMeetingDataConverter, this::eventTimezoneLoader).get();
    }

    private com.dravono.apps.feature.people.person.generators.UserStatusIconAndTitleGenerator userStatusIconAndTitleGenerator() {
      return new com.dravono.apps.feature.people.person.generators.UserStatusIconAndTitleGeneratorFactory().get();
    }

    // ---- com/dravono/apps/feature/scan

    private com.dravono.apps.feature.scan.base.OCRCommunicator oCRCommunicator(android.app.Activity activity) {
      return oCRCommunicatorByActivity.computeIfAbsent(activity, a -> new com.dravono.apps.feature.scan.base.OCRCommunicatorFactory().get());
    }

    private com.dravono.apps.feature.scan.card.edit.OCRViewModel oCRViewModel() {
      return new com.dravono.apps.feature.scan.card.edit.OCRViewModelFactory(this::baseDependencies, this::contactRepository, this::graphQLErrorMessageExtractor).get();
    }

    private com.dravono.apps.feature.scan.dialog.OfflineScanViewModel offlineScanViewModel() {
      return new com.dravono.apps.feature.scan.dialog.OfflineScanViewModelFactory(this::baseDependencies, this::resourceWrapper, this::scanRepository, this::workManager).get();
    }

    private com.dravono.apps.feature.scan.offline.details.OfflineScanViewModel offlineScanViewModel2() {
      return new com.dravono.apps.feature.scan.offline.details.OfflineScanViewModelFactory(this::baseDependencies, this::scanRepository).get();
    }

    private com.dravono.apps.feature.scan.qrcode.ScanCodeResultConverter scanCodeResultConverter() {
      return new com.dravono.apps.feature.scan.qrcode.ScanCodeResultConverterFactory(this::eventPersonMapper, this::resourceWrapper).get();
    }

    private com.dravono.apps.feature.scan.dialog.ScanDialogViewModel scanDialogViewModel() {
      return new com.dravono.apps.feature.scan.dialog.ScanDialogViewModelFactory(this::baseDependencies, this::resourceWrapper, this::userAuthRepository).get();
    }

    private com.dravono.apps.feature.scan.qrcode.ScanQrCodeViewModel scanQrCodeViewModel() {
      return new com.dravono.apps.feature.scan.qrcode.ScanQrCodeViewModelFactory(this::baseDependencies, this::contactRepository, this::connectivityMonitor, this::scanCodeResultConverter).get();
    }

    // ---- com/dravono/apps/feature/sessions

    private com.dravono.apps.feature.sessions.details.HomeButtonPressedRelay homeButtonPressedRelay() {
      return homeButtonPressedRelayProvider.get();
    }

    private com.dravono.apps.feature.sessions.linked.LinkedSessionsListPresenter linkedSessionsListPresenter() {
      return new com.dravono.apps.feature.sessions.linked.LinkedSessionsListPresenterFactory(this::baseDependencies, this::programBookmarkToggler, this::programItemMapper, this::listWithGroupHeadersGenerator).get();
    }

    private com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesViewModel programAttendeesViewModel() {
      return new com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesViewModelFactory(this::baseDependencies, this::eventPersonMapper).get();
    }

    private com.dravono.apps.feature.sessions.list.ProgramCommunicator programCommunicator(android.app.Activity activity) {
      return programCommunicatorByActivity.computeIfAbsent(activity, a -> new com.dravono.apps.feature.sessions.list.ProgramCommunicatorFactory().get());
    }

    private com.dravono.apps.feature.sessions.list.ProgramFilterViewModel programFilterViewModel() {
      return new com.dravono.apps.feature.sessions.list.ProgramFilterViewModelFactory(this::baseDependencies, this::eventTracker, this::aggregationMapper).get();
    }

    private com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoViewModel programLinkedBravanoViewModel() {
      return new com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoViewModelFactory(this::baseDependencies, this::exhibitorBookmarkInteractor, this::exhibitorMapper).get();
    }

    private com.dravono.apps.feature.sessions.playlist.ProgramPlaylistViewModel programPlaylistViewModel() {
      return new com.dravono.apps.feature.sessions.playlist.ProgramPlaylistViewModelFactory(this::baseDependencies, this::timeProvider, this::programBookmarkToggler, this::programItemMapper, this::sessionRtmRepository).get();
    }

    private com.dravono.apps.feature.sessions.details.ProgramVideoStreamResolver programVideoStreamResolver() {
      return new com.dravono.apps.feature.sessions.details.ProgramVideoStreamResolverFactory(this::embeddedVideoTypeMapper).get();
    }

    private com.dravono.apps.feature.sessions.list.SessionListPresenter sessionListPresenter() {
      return new com.dravono.apps.feature.sessions.list.SessionListPresenterFactory(this::baseDependencies, this::context, this::programBookmarkToggler, this::timeProvider, this::adjustingDateFormatter, this::programItemMapper).get();
    }

    private com.dravono.apps.feature.sessions.rate.SessionRateViewModel sessionRateViewModel() {
      return new com.dravono.apps.feature.sessions.rate.SessionRateViewModelFactory(this::baseDependencies).get();
    }

    private com.dravono.apps.feature.sessions.details.SessionViewModel sessionViewModel() {
      return new com.dravono.apps.feature.sessions.details.SessionViewModelFactory(this::baseDependencies, this::contactRepository, this::exhibitorBookmarkInteractor, this::programBookmarkToggler, this::connectivityMonitor, this::preferencesManager2, this::sessionSectionsBuilder, this::eventTracker, this::timeProvider, this::watchPlanningRtmRepository, this::watchStreamRtmRepository, this::programRepositoryType, this::sessionRtmRepository).get();
    }

    private com.dravono.apps.feature.sessions.details.speakers.SpeakerListViewModel speakerListViewModel() {
      return new com.dravono.apps.feature.sessions.details.speakers.SpeakerListViewModelFactory(this::baseDependencies, this::resourceWrapper, this::eventPersonMapper).get();
    }

    // ---- com/dravono/apps/maps

    private com.dravono.apps.maps.logic.Base64Decoder base64Decoder() {
      return new com.dravono.apps.maps.logic.Base64DecoderFactory().get();
    }

    private com.dravono.apps.maps.route.DirectionsPickerViewModel.DirectionsPickerViewModelFactory directionsPickerViewModelDirectionsPickerViewModelFactory() {
      return com.dravono.apps.maps.route.DirectionsPickerViewModelFactoryImpl.provide(new com.dravono.apps.maps.route.DirectionsPickerViewModelBuilder(this::baseDependencies, this::locationSearch, this::quadaRixRepository, this::getRouteUseCase, this::userPositionRepository, this::resourceWrapper)).get();
    }

    private com.dravono.apps.maps.logic.ExhibitorDetailsFetcher exhibitorDetailsFetcher() {
      return new com.dravono.apps.maps.logic.ExhibitorDetailsFetcherFactory(this::exhibitorRepository, this::floorTextCreator, this::schedulerProvider).get();
    }

    private com.dravono.apps.maps.logic.FloorTextCreator floorTextCreator() {
      return new com.dravono.apps.maps.logic.FloorTextCreatorFactory(this::resourceWrapper).get();
    }

    private com.dravono.apps.maps.positioning.IndoorAtlasConfigMapper indoorAtlasConfigMapper() {
      return new com.dravono.apps.maps.positioning.IndoorAtlasConfigMapperFactory().get();
    }

    private com.dravono.apps.maps.logic.LocationDetailsLoader locationDetailsLoader() {
      return new com.dravono.apps.maps.logic.LocationDetailsLoaderFactory(this::eventLocationRepository2).get();
    }

    private com.dravono.apps.maps.positioning.LocationManagerFactory locationManagerFactory() {
      return new com.dravono.apps.maps.positioning.LocationManagerFactory(context());
    }

    private com.dravono.apps.maps.logic.LocationSearch locationSearch() {
      return new com.dravono.apps.maps.logic.LocationSearchFactory(this::quadaRixRepository, this::locationTextGenerator).get();
    }

    private com.dravono.apps.maps.positioning.LocationSettingsChecker locationSettingsChecker() {
      return new com.dravono.apps.maps.positioning.LocationSettingsCheckerFactory(this::locationSettingsRepository).get();
    }

    private com.dravono.apps.maps.positioning.LocationSettingsRepository locationSettingsRepository() {
      return new com.dravono.apps.maps.positioning.LocationSettingsRepositoryFactory(this::context).get();
    }

    private com.dravono.apps.maps.logic.LocationTextGenerator locationTextGenerator() {
      return new com.dravono.apps.maps.logic.LocationTextGeneratorFactory().get();
    }

    private com.dravono.apps.maps.MapViewModel.MapViewModelFactory mapViewModelMapViewModelFactory() {
      return com.dravono.apps.maps.MapViewModelFactoryImpl.provide(new com.dravono.apps.maps.MapViewModelBuilder(this::baseDependencies, this::quadaRixRepository, this::locationSearch, this::mapsIdResolver, this::resourceWrapper, this::routeInfoFormatter, this::floorTextCreator, this::exhibitorDetailsFetcher, this::locationDetailsLoader, new locationservice.LocationServiceRepositoryFactory(this::context, this::userPositionRepository), this::userPositionRepository)).get();
    }

    private com.dravono.apps.maps.logic.MapsIdResolver mapsIdResolver() {
      return new com.dravono.apps.maps.logic.MapsIdResolverFactory(this::base64Decoder).get();
    }

    private com.dravono.apps.maps.logic.QuadaRixRepository quadaRixRepository() {
      return new com.dravono.apps.maps.logic.QuadaRixRepositoryFactory(this::indoorAtlasConfigMapper).get();
    }

    private com.dravono.apps.maps.RouteInfoFormatter routeInfoFormatter() {
      return new com.dravono.apps.maps.RouteInfoFormatterFactory(this::resourceWrapper, this::durationFormatter).get();
    }

    private com.dravono.apps.maps.positioning.UserPositionRepository userPositionRepository() {
      return userPositionRepositoryProvider.get();
    }

    // ---- com/dravono/apps/privileges

    private com.dravono.apps.privileges.AndroidVersionResolver androidVersionResolver() {
      return new com.dravono.apps.privileges.AndroidVersionResolverFactory().get();
    }

    private com.dravono.apps.privileges.BackgroundLocationValidator backgroundLocationValidator() {
      return new com.dravono.apps.privileges.BackgroundLocationValidatorFactory(this::singlePermissionValidator).get();
    }

    private com.dravono.apps.privileges.ForegroundLocationValidator foregroundLocationValidator() {
      return new com.dravono.apps.privileges.ForegroundLocationValidatorFactory(this::multiplePermissionsValidator).get();
    }

    private com.dravono.apps.privileges.LocationAccessResolver locationAccessResolver() {
      return new com.dravono.apps.privileges.LocationAccessResolverFactory(this::androidVersionResolver, this::backgroundLocationValidator, this::foregroundLocationValidator).get();
    }

    private com.dravono.apps.privileges.LocationRequestRepository locationRequestRepository() {
      return locationRequestRepositoryProvider.get();
    }

    private com.dravono.apps.privileges.LocationViewModel locationViewModel() {
      return new com.dravono.apps.privileges.LocationViewModelFactory(this::locationAccessResolver, this::locationRequestRepository, this::locationSettingsChecker).get();
    }

    private com.dravono.apps.privileges.MultiplePermissionsValidator multiplePermissionsValidator() {
      return new com.dravono.apps.privileges.MultiplePermissionsValidatorFactory(this::singlePermissionValidator).get();
    }

    private com.dravono.apps.privileges.SinglePermissionValidator singlePermissionValidator() {
      return new com.dravono.apps.privileges.SinglePermissionValidatorFactory(this::context).get();
    }

    // ---- com/dravono/apps/socket

    private com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Community2> elementWatcher() {
      return new com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Community2>(rtmActionSendService(), serviceStateProvider(), schedulerProvider(), sessionManager());
    }

    private com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Event2> elementWatcher2() {
      return new com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Event2>(rtmActionSendService(), serviceStateProvider(), schedulerProvider(), sessionManager());
    }

    private com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Exhibitor> elementWatcher3() {
      return new com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Exhibitor>(rtmActionSendService(), serviceStateProvider(), schedulerProvider(), sessionManager());
    }

    private com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Planning> elementWatcher4() {
      return new com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Planning>(rtmActionSendService(), serviceStateProvider(), schedulerProvider(), sessionManager());
    }

    private com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Stream2> elementWatcher5() {
      return new com.dravono.apps.socket.ElementWatcher<app.di.factory2.ElementToWatch.Stream2>(rtmActionSendService(), serviceStateProvider(), schedulerProvider(), sessionManager());
    }

    private com.dravono.apps.socket.service.RtmActionSendService rtmActionSendService() {
      return new com.dravono.apps.socket.RtmActionSendServiceFactory(this::rtmActionSender).get();
    }

    private com.dravono.apps.socket.service.RtmActionSender rtmActionSender() {
      return rtmActionSenderProvider.get();
    }

    private com.dravono.apps.socket.service.RtmService rtmService() {
      return new com.dravono.apps.socket.RtmServiceFactory(this::statefulRtmService).get();
    }

    private com.dravono.apps.socket.repositories.RtmServiceConnector rtmServiceConnector() {
      return new com.dravono.apps.socket.repositories.RtmServiceConnector((javax.inject.Provider<app.di.factory2.StatefulService<com.dravono.apps.socket.service.RtmService>>) this::statefulRtmService);
    }

    private com.dravono.apps.socket.service.RtmServiceFactory rtmServiceFactory() {
      return new com.dravono.apps.socket.service.RtmServiceFactoryProvider(this::okHttpClient, this::sessionManager, this::rtmRequestAdapterFactory, this::subscriptionPayloadAdapter, this::subscriptionResponseAdapterFactoryCreator).get();
    }

    private com.dravono.apps.socket.service.RtmSubscribeClient rtmSubscribeClient() {
      return new com.dravono.apps.socket.service.RtmSubscribeClientFactory(this::rtmService).get();
    }

    private com.dravono.apps.socket.service.RtmSubscribeService rtmSubscribeService() {
      return new com.dravono.apps.socket.RtmSubscribeServiceFactory(this::rtmSubscribeClient).get();
    }

    private com.dravono.apps.socket.service.ServiceStateProvider serviceStateProvider() {
      return new com.dravono.apps.socket.ServiceStateProviderFactory(this::statefulRtmService).get();
    }

    private com.dravono.apps.core.data.rtm.SessionRtmRepository sessionRtmRepository() {
      return sessionRtmRepositoryImpl();
    }

    private com.dravono.apps.socket.repositories.SessionRtmRepositoryImpl sessionRtmRepositoryImpl() {
      return new com.dravono.apps.socket.repositories.SessionRtmRepositoryImplFactory(this::rtmSubscribeService, this::serviceStateProvider, this::schedulerProvider, this::uuidGenerator, this::moshiJsonParser).get();
    }

    private app.di.factory2.StatefulService<com.dravono.apps.socket.service.RtmService> statefulRtmService() {
      return statefulRtmServiceProvider.get();
    }

    private com.dravono.apps.socket.converter.SubscriptionPayloadAdapter subscriptionPayloadAdapter() {
      return new com.dravono.apps.socket.converter.SubscriptionPayloadAdapter();
    }

    private com.dravono.apps.socket.service.UuidGenerator uuidGenerator() {
      return new com.dravono.apps.socket.service.UuidGeneratorFactory().get();
    }

    private com.dravono.apps.core.data.rtm.WatchCommunityRtmRepository watchCommunityRtmRepository() {
      return watchCommunityRtmRepositoryImpl();
    }

    private com.dravono.apps.socket.repositories.WatchCommunityRtmRepositoryImpl watchCommunityRtmRepositoryImpl() {
      return new com.dravono.apps.socket.repositories.WatchCommunityRtmRepositoryImplFactory(this::elementWatcher).get();
    }

    private com.dravono.apps.core.data.rtm.WatchEventRtmRepository watchEventRtmRepository() {
      return watchEventRtmRepositoryImpl();
    }

    private com.dravono.apps.socket.repositories.WatchEventRtmRepositoryImpl watchEventRtmRepositoryImpl() {
      return new com.dravono.apps.socket.repositories.WatchEventRtmRepositoryImplFactory(this::elementWatcher2).get();
    }

    private com.dravono.apps.core.data.rtm.WatchExhibitorRtmRepository watchExhibitorRtmRepository() {
      return watchExhibitorRtmRepositoryImpl();
    }

    private com.dravono.apps.socket.repositories.WatchExhibitorRtmRepositoryImpl watchExhibitorRtmRepositoryImpl() {
      return new com.dravono.apps.socket.repositories.WatchExhibitorRtmRepositoryImplFactory(this::elementWatcher3).get();
    }

    private com.dravono.apps.core.data.rtm.WatchPlanningRtmRepository watchPlanningRtmRepository() {
      return watchPlanningRtmRepositoryImpl();
    }

    private com.dravono.apps.socket.repositories.WatchPlanningRtmRepositoryImpl watchPlanningRtmRepositoryImpl() {
      return new com.dravono.apps.socket.repositories.WatchPlanningRtmRepositoryImplFactory(this::elementWatcher4).get();
    }

    private com.dravono.apps.core.data.rtm.WatchStreamRtmRepository watchStreamRtmRepository() {
      return watchStreamRtmRepositoryImpl();
    }

    private com.dravono.apps.socket.repositories.WatchStreamRtmRepositoryImpl watchStreamRtmRepositoryImpl() {
      return new com.dravono.apps.socket.repositories.WatchStreamRtmRepositoryImplFactory(this::elementWatcher5).get();
    }

    private com.dravono.apps.socket.converter.ZonedDateTimeAdapter zonedDateTimeAdapter() {
      return new com.dravono.apps.socket.converter.ZonedDateTimeAdapter(isoDateTimeParser());
    }

    // ---- com/dravono/apps/tracking

    private com.dravono.apps.tracking.EventTracker eventTracker() {
      return new com.dravono.apps.tracking.EventTrackerFactory(this::trackingQueue, this::gson).get();
    }

    // ---- company

    private company.CompanyMapper companyMapper() {
      return new company.CompanyMapperFactory().get();
    }

    // ---- converter

    private converter.ConversationDomainToUIModelConverter conversationDomainToUIModelConverter() {
      return new converter.ConversationDomainToUIModelConverter();
    }

    // ---- customfield

    private customfield.FieldMapper fieldMapper() {
      return new customfield.FieldMapper(optionalFieldConverter(), defaultDateFormatter());
    }

    private customfield.FieldSectionMapper fieldSectionMapper() {
      return new customfield.FieldSectionMapper(optionalFieldConverter(), defaultDateFormatter());
    }

    // ---- dataconverter

    private dataconverter.core.BaseRequestDataConverter baseRequestDataConverter() {
      return new dataconverter.core.BaseRequestDataConverterFactory().get();
    }

    private dataconverter.source.CategoryTagMapper categoryTagMapper() {
      return new dataconverter.source.CategoryTagMapperFactory(this::appColoringManager).get();
    }

    private dataconverter.core.ConnectionRequestConverter connectionRequestConverter() {
      return new dataconverter.core.ConnectionRequestConverterFactory(this::baseRequestDataConverter).get();
    }

    private dataconverter.core.MeetingRequestConverter meetingRequestConverter() {
      return new dataconverter.core.MeetingRequestConverterFactory(this::meetingConverter, this::baseRequestDataConverter, this::eventTypeMapper).get();
    }

    // ---- di

    private di.session.RefreshTimeUseCase refreshTimeUseCase() {
      return new di.session.RefreshTimeUseCaseFactory(this::timeProvider, this::schedulerProvider).get();
    }

    private di.session.JoinRoundtableUseCase joinRoundtableUseCase() {
      return new di.session.JoinRoundtableUseCaseFactory(this::schedulerProvider, this::meetingRepository2).get();
    }

    // ---- eventview

    private eventview.EventViewConverter eventViewConverter() {
      return new eventview.EventViewConverter(programService());
    }

    // ---- exhibitor

    private exhibitor.DestinationResolver destinationResolver() {
      return new exhibitor.DestinationResolver(exhibitorDeeplinkResolver());
    }

    private exhibitor.ExhibitorDeeplinkResolver exhibitorDeeplinkResolver() {
      return new exhibitor.ExhibitorDeeplinkResolver();
    }

    // ---- exhibitor2

    private exhibitor2.ExhibitorMapper exhibitorMapper() {
      return new exhibitor2.ExhibitorMapper(bookmarkStateMapper());
    }

    private exhibitor2.ExhibitorSummaryMapper exhibitorSummaryMapper() {
      return new exhibitor2.ExhibitorSummaryMapper();
    }

    // ---- fileshare

    private fileshare.FileProviderUriGenerator fileProviderUriGenerator() {
      return new fileshare.FileProviderUriGenerator(appConfig());
    }

    private fileshare.TempFileUriGenerator tempFileUriGenerator() {
      return new fileshare.TempFileUriGenerator(fileProviderUriGenerator(), tempFileManager());
    }

    // ---- login

    private login.LoginPresenter loginPresenter() {
      return new login.LoginPresenter(baseDependencies(), userAuthRepository());
    }

    // ---- login2

    private login2.LoginStateEncoder loginStateEncoder() {
      return new login2.LoginStateEncoder(gson());
    }

    private login2.LoginUrlBuilder loginUrlBuilder() {
      return new login2.LoginUrlBuilder(appConfig(), loginStateEncoder());
    }

    private login2.RegistrationUrlBuilder registrationUrlBuilder() {
      return new login2.RegistrationUrlBuilder(appConfig(), loginStateEncoder());
    }

    // ---- maps

    private maps.MapDataGenerator mapDataGenerator() {
      return new maps.MapDataGenerator();
    }

    // ---- meeting

    private meeting.invite.MeetingInvitablePeopleMapper meetingInvitablePeopleMapper() {
      return new meeting.invite.MeetingInvitablePeopleMapper(paginationMapper());
    }

    private meeting.slots.PlaceConverter placeConverter() {
      return new meeting.slots.PlaceConverter();
    }

    private meeting.slots.SlotConverter slotConverter() {
      return new meeting.slots.SlotConverterFactory(this::placeConverter).get();
    }

    // ---- meetings

    private meetings.MeetingConfirmationChecker meetingConfirmationChecker() {
      return new meetings.MeetingConfirmationChecker(timeProvider());
    }

    // ---- navigation

    private navigation.AppConfigLoader appConfigLoader2() {
      return appConfigLoader2Provider.get();
    }

    private navigation.AppNavigator appNavigator() {
      return new navigation.AppNavigator();
    }

    private com.dravono.apps.feature.briledor.BrileDorNavigator brileDorNavigator() {
      return appNavigator();
    }

    private com.dravono.apps.feature.chat.ChatNavigator chatNavigator() {
      return appNavigator();
    }

    private com.dravono.apps.core.ui.CoreUINavigator coreUINavigator() {
      return appNavigator();
    }

    private com.dravono.apps.feature.bravano.ExhibitorNavigator exhibitorNavigator() {
      return appNavigator();
    }

    private com.dravono.apps.feature.login.LoginNavigator loginNavigator() {
      return appNavigator();
    }

    private com.dravono.apps.maps.MapNavigator mapNavigator() {
      return appNavigator();
    }

    private com.dravono.apps.feature.meetings.MeetingNavigator meetingNavigator() {
      return appNavigator();
    }

    private com.dravono.apps.feature.people.PeopleNavigator peopleNavigator() {
      return appNavigator();
    }

    private com.dravono.apps.feature.scan.ScanNavigator scanNavigator() {
      return appNavigator();
    }

    private com.dravono.apps.feature.sessions.SessionsNavigator sessionsNavigator() {
      return appNavigator();
    }

    // ---- network

    private com.apollographql.apollo3.ApolloClient apolloClientForChatApiApolloClient() {
      return apolloClientForChatApiApolloClientProvider.get();
    }

    private com.apollographql.apollo3.ApolloClient apolloClientForCoreApiApolloClient() {
      return apolloClientForCoreApiApolloClientProvider.get();
    }

    private okhttp3.Interceptor interceptor() {
      return interceptorProvider.get();
    }

    private network.MapWorkerFactory mapWorkerFactory() {
      return new network.MapWorkerFactory(workerFactoryMap());
    }

    private okhttp3.OkHttpClient okHttpClient() {
      return okHttpClientProvider.get();
    }

    // ---- network2

    private network2.AccessTokenAuthenticator accessTokenAuthenticator() {
      return new network2.AccessTokenAuthenticator(sessionManager(), appConfig(), DoubleCheck.lazy((javax.inject.Provider<com.dravono.apps.core.data.graphql.core.AuthRepository>) this::authRepository), tokenValidator());
    }

    private network2.ApolloErrorInterceptor apolloErrorInterceptor() {
      return new network2.ApolloErrorInterceptor(gson());
    }

    // ---- notification

    private notification.handling.InAppNotificationRouter inAppNotificationRouter() {
      return new notification.handling.InAppNotificationRouterFactory(this::notificationNavigator).get();
    }

    // ---- person

    private person.mapping.BasicUserMapper basicUserMapper() {
      return new person.mapping.BasicUserMapper(personStatusConverter());
    }

    private person.mapping.EventPersonMapper eventPersonMapper() {
      return new person.mapping.EventPersonMapper(personStatusConverter(), aggregationMapper());
    }

    private person.mapping.PersonStatusConverter personStatusConverter() {
      return new person.mapping.PersonStatusConverter();
    }

    // ---- program

    private program.ProgramService programService() {
      return new program.ProgramService(appColoringManager());
    }

    // ---- registration

    private registration.RegistrationTypeMapper registrationTypeMapper() {
      return new registration.RegistrationTypeMapper();
    }

    // ---- routing

    private routing.GetRouteUseCase getRouteUseCase() {
      return new routing.GetRouteUseCase(routeRepository(), schedulerProvider());
    }

    private routing.RouteRepository routeRepository() {
      return new routing.RouteRepository(context());
    }

    // ---- rtm

    private rtm.SubscriptionResponseAdapterFactoryCreator subscriptionResponseAdapterFactoryCreator() {
      return new rtm.SubscriptionResponseAdapterFactoryCreator();
    }

    // ---- userterms

    private userterms.UserTermsDataConverter userTermsDataConverter() {
      return new userterms.UserTermsDataConverter();
    }

    private userterms.UserTermsResponseDataConverter userTermsResponseDataConverter() {
      return new userterms.UserTermsResponseDataConverter();
    }

    // ---- videocall

    private videocall.CallRoomMapper callRoomMapper() {
      return new videocall.CallRoomMapper();
    }

    // ---- screen injection (dagger-android): one members injection per injected class

    // ---- app

    private void injectBitmapOverlayDialogFragment(app.branded.dialog.BitmapOverlayDialogFragment instance) {
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- com/dravono/apps/android

    private void injectFirebaseService(com.dravono.apps.android.notification.FirebaseService instance) {
      com.dravono.apps.android.notification.FirebaseServiceMembersInjector.injectNotificationManager(instance, appNotificationManager());
    }

    private void injectContactsFragment(com.dravono.apps.android.ui.contacts.ContactsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.contacts.ContactsFragmentMembersInjector.injectCommunicator(instance, contactsSortManager(instance.requireActivity()));
      com.dravono.apps.android.ui.contacts.ContactsFragmentMembersInjector.injectDownloadManager(instance, downloadHelper());
    }

    private void injectSortModeFragment(com.dravono.apps.android.ui.contacts.SortModeFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.contacts.SortModeFragmentMembersInjector.injectCommunicator(instance, contactsSortManager(instance.requireActivity()));
    }

    private void injectTagContactsFragment(com.dravono.apps.android.ui.contacts.TagContactsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectConversationsActivity(com.dravono.apps.android.ui.conversation.list.ConversationsActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectConversationsFragment(com.dravono.apps.android.ui.conversation.list.ConversationsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectGenericEditActivity(com.dravono.apps.android.ui.edit.GenericEditActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.edit.GenericEditActivityMembersInjector.injectUserRepository(instance, contactRepository());
    }

    private void injectMainActivity(com.dravono.apps.android.ui.main.MainActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.main.MainActivityMembersInjector.injectDataPreloader(instance, appConfigLoader2());
      com.dravono.apps.android.ui.main.MainActivityMembersInjector.injectSelectedCommunityOrEventManager(instance, communityHomeViewModel());
      com.dravono.apps.android.ui.main.MainActivityMembersInjector.injectSchedulerProvider(instance, schedulerProvider());
      com.dravono.apps.android.ui.main.MainActivityMembersInjector.injectMaskedPersonCommunicator(instance, maskStore());
      com.dravono.apps.android.ui.main.MainActivityMembersInjector.injectAppUpdateManager(instance, inAppUpdateManager(instance));
    }

    private void injectSessionExpiredActivity(com.dravono.apps.android.ui.main.SessionExpiredActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectTermsAndConditionsActivity(com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivityMembersInjector.injectTermsAndConditionsViewModelFactory(instance, termsAndConditionsViewModelTermsAndConditionsViewModelFactory());
    }

    private void injectMeFragment(com.dravono.apps.android.ui.me.MeFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.me.MeFragmentMembersInjector.injectConfig(instance, appConfig());
      com.dravono.apps.android.ui.me.MeFragmentMembersInjector.injectMaskedPersonCommunicator(instance, maskStore());
    }

    private void injectLanguageFragment(com.dravono.apps.android.ui.me.language.LanguageFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectSettingsFragment(com.dravono.apps.android.ui.me.settings.SettingsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectNotificationsFragment(com.dravono.apps.android.ui.notification.NotificationsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.notification.NotificationsFragmentMembersInjector.injectNavigator(instance, appNavigator());
    }

    private void injectConnectionRequestsFragment(com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.notification.request.RequestsFragmentMembersInjector.injectNavigator(instance, appNavigator());
    }

    private void injectMeetingRequestsFragment(com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.android.ui.notification.request.RequestsFragmentMembersInjector.injectNavigator(instance, appNavigator());
    }

    private void injectOfflineScanListFragment(com.dravono.apps.android.ui.scan.offline.OfflineScanListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectSplashActivity(com.dravono.apps.android.ui.splash.SplashActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      app.injection.splash.SplashActivityMembersInjector.injectDataPreloader(instance, appConfigLoader2());
      app.injection.splash.SplashActivityMembersInjector.injectPreferencesManager(instance, preferencesManager2());
    }

    // ---- com/dravono/apps/core

    private void injectBaseLegacyFragment(com.dravono.apps.core.ui.base.BaseLegacyFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectResultBottomSheetMenuFragment(com.dravono.apps.core.ui.base.bottomsheet.ResultBottomSheetMenuFragment instance) {
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectFilterFragment(com.dravono.apps.core.ui.base.filter.FilterFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.core.ui.base.filter.FilterFragmentMembersInjector.setCommunicator(instance, filterStateRelays(instance));
    }

    private void injectLoaderDialogFragment(com.dravono.apps.core.ui.base.generic.LoaderDialogFragment instance) {
    }

    private void injectBrandedConfirmationDialogFragment(com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment instance) {
      app.branded.dialog.BrandedConfirmationDialogFragmentMembersInjector.injectConfig(instance, appConfig());
      app.branded.dialog.BrandedConfirmationDialogFragmentMembersInjector.injectNavigator(instance, coreUINavigator());
    }

    private void injectImageCarouselDialogFragment(com.dravono.apps.core.ui.utils.fragment.ImageCarouselDialogFragment instance) {
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectImageDialogFragment(com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment instance) {
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectWebFragment(com.dravono.apps.core.ui.web.web.WebFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.core.ui.web.web.WebFragmentMembersInjector.injectConfig(instance, appConfig());
    }

    private void injectWebViewActivity(com.dravono.apps.core.ui.web.web.WebViewActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- com/dravono/apps/feature/bravano

    private void injectBravanoActivity(com.dravono.apps.feature.bravano.BravanoActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectBravanoCarouselFragment(com.dravono.apps.feature.bravano.BravanoCarouselFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectExhibitorFragment(com.dravono.apps.feature.bravano.details.ExhibitorFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.bravano.details.ExhibitorFragmentMembersInjector.injectNavigator(instance, exhibitorNavigator());
    }

    private void injectLinkedBravanoListFragment(com.dravono.apps.feature.bravano.linked.LinkedBravanoListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.bravano.linked.LinkedBravanoListFragmentMembersInjector.injectFilterCommunicator(instance, filterStateRelays(instance));
    }

    private void injectBravanoFragment(com.dravono.apps.feature.bravano.list.BravanoFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.core.ui.base.filter.AbstractFilterFragmentMembersInjector.setFilterCommunicator(instance, filterStateRelays(instance));
    }

    private void injectBravanoListFragment(com.dravono.apps.feature.bravano.list.BravanoListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.bravano.list.BravanoListFragmentMembersInjector.injectFilterCommunicator(instance, filterStateRelays(instance));
    }

    private void injectExhibitorMembersFragment(com.dravono.apps.feature.bravano.members.ExhibitorMembersFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.bravano.members.ExhibitorMembersFragmentMembersInjector.injectNavigator(instance, exhibitorNavigator());
    }

    private void injectExhibitorLocationListFragment(com.dravono.apps.feature.bravano.places.ExhibitorLocationListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.bravano.places.ExhibitorLocationListFragmentMembersInjector.injectLocationViewModelFactory(instance, exhibitorLocationViewModelExhibitorLocationViewModelFactory());
      com.dravono.apps.feature.bravano.places.ExhibitorLocationListFragmentMembersInjector.injectNavigator(instance, exhibitorNavigator());
    }

    private void injectExhibitorProductsFragment(com.dravono.apps.feature.bravano.products.ExhibitorProductsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.bravano.products.ExhibitorProductsFragmentMembersInjector.injectFilterCommunicator(instance, filterStateRelays(instance));
      com.dravono.apps.feature.bravano.products.ExhibitorProductsFragmentMembersInjector.injectNavigator(instance, exhibitorNavigator());
    }

    private void injectExhibitorProgramFragment(com.dravono.apps.feature.bravano.program.ExhibitorProgramFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.bravano.program.ExhibitorProgramFragmentMembersInjector.injectNavigator(instance, exhibitorNavigator());
    }

    // ---- com/dravono/apps/feature/briledor

    private void injectBrileDorActivity(com.dravono.apps.feature.briledor.BrileDorActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectMyCommunityVisitsActivity(com.dravono.apps.feature.briledor.MyCommunityVisitsActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectBrileDorBravanoFragment(com.dravono.apps.feature.briledor.exhibitor.BrileDorBravanoFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.exhibitor.BrileDorBravanoFragmentMembersInjector.injectNavigator(instance, brileDorNavigator());
    }

    private void injectBrileDorExportDialogFragment(com.dravono.apps.feature.briledor.export.BrileDorExportDialogFragment instance) {
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.export.BrileDorExportDialogFragmentMembersInjector.injectDownloadManager(instance, downloadHelper());
    }

    private void injectBookMeetingFragment(com.dravono.apps.feature.briledor.meet.BookMeetingFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.meet.BookMeetingFragmentMembersInjector.injectCountGenerator(instance, meetingSubtitleFormatter());
      com.dravono.apps.feature.briledor.meet.BookMeetingFragmentMembersInjector.injectDateFormatter(instance, adjustingDateFormatter());
    }

    private void injectSelectPlaceFragment(com.dravono.apps.feature.briledor.meet.SelectPlaceFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.meet.SelectPlaceFragmentMembersInjector.injectCountGenerator(instance, meetingSubtitleFormatter());
      com.dravono.apps.feature.briledor.meet.SelectPlaceFragmentMembersInjector.injectDateFormatter(instance, adjustingDateFormatter());
    }

    private void injectSelectParticipantsFragment(com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragmentMembersInjector.injectParticipantsViewModelFactory(instance, selectParticipantsViewModelSelectParticipantsViewModelFactory());
    }

    private void injectMyMeetingsFragment(com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragmentMembersInjector.injectNavigator(instance, brileDorNavigator());
    }

    private void injectSelectSlotFragment(com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotFragmentMembersInjector.injectSlotViewModelFactory(instance, selectSlotViewModelSelectSlotViewModelFactory());
    }

    private void injectBrileDorPeopleFragment(com.dravono.apps.feature.briledor.people.BrileDorPeopleFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.people.BrileDorPeopleFragmentMembersInjector.injectNavigator(instance, brileDorNavigator());
    }

    private void injectBrileDorProductFragment(com.dravono.apps.feature.briledor.product.BrileDorProductFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.product.BrileDorProductFragmentMembersInjector.injectNavigator(instance, brileDorNavigator());
    }

    private void injectMyScheduleFragment(com.dravono.apps.feature.briledor.schedule.MyScheduleFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.schedule.MyScheduleFragmentMembersInjector.injectNavigator(instance, brileDorNavigator());
    }

    private void injectMyVideosFragment(com.dravono.apps.feature.briledor.video.MyVideosFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.briledor.video.MyVideosFragmentMembersInjector.injectNavigator(instance, brileDorNavigator());
    }

    // ---- com/dravono/apps/feature/chat

    private void injectVideoCallRoomActivity(com.dravono.apps.feature.chat.VideoCallRoomActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.chat.VideoCallRoomActivityMembersInjector.injectChatsRepository(instance, chatsRepository2());
    }

    private void injectChatRoomActivity(com.dravono.apps.feature.chat.chatroom.ChatRoomActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectChatRoomFragment(com.dravono.apps.feature.chat.chatroom.ChatRoomFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentMembersInjector.injectCommunicator(instance, chatRoomStore(instance.requireActivity()));
      com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentMembersInjector.injectAccountCommunicator(instance, chatAccountManager());
    }

    private void injectMessageMenuFragment(com.dravono.apps.feature.chat.chatroom.MessageMenuFragment instance) {
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectGroupChatDetailsFragment(com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragmentMembersInjector.injectNavigator(instance, chatNavigator());
    }

    private void injectChatDetailsFragment(com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragmentMembersInjector.injectNavigator(instance, chatNavigator());
    }

    private void injectQuestionFragment(com.dravono.apps.feature.chat.chatroom.question.QuestionFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.chat.chatroom.question.QuestionFragmentMembersInjector.injectNavigator(instance, chatNavigator());
      com.dravono.apps.feature.chat.chatroom.question.QuestionFragmentMembersInjector.injectCommunicator(instance, chatRoomStore(instance.requireActivity()));
    }

    private void injectChannelFragment(com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.chat.chatroom.channel.ChannelFragmentMembersInjector.injectCommunicator(instance, chatRoomStore(instance.requireActivity()));
      com.dravono.apps.feature.chat.chatroom.channel.ChannelFragmentMembersInjector.injectImageSelector(instance, imageSelector());
      com.dravono.apps.feature.chat.chatroom.channel.ChannelFragmentMembersInjector.injectDownloadManager(instance, downloadHelper());
      com.dravono.apps.feature.chat.chatroom.channel.ChannelFragmentMembersInjector.injectNavigator(instance, chatNavigator());
    }

    private void injectChatFormFragment(com.dravono.apps.feature.chat.form.ChatFormFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectChatListFragment(com.dravono.apps.feature.chat.list.ChatListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectAccountsFragment(com.dravono.apps.feature.chat.list.account.AccountsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectParticipantsFragment(com.dravono.apps.feature.chat.participants.ParticipantsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      instance.communicator = chatRoomStore(instance.requireActivity());
    }

    private void injectParticipantsDialogFragment(com.dravono.apps.feature.chat.video.ParticipantsDialogFragment instance) {
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.chat.video.ParticipantsDialogFragmentMembersInjector.injectCommunicator(instance, participantCommunicator(instance.requireActivity()));
    }

    private void injectVonageVideoActivity(com.dravono.apps.feature.chat.video.VonageVideoActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.chat.video.VonageVideoActivityMembersInjector.injectVonageVideoViewModelFactory(instance, vonageVideoViewModelVonageVideoViewModelFactory());
      com.dravono.apps.feature.chat.video.VonageVideoActivityMembersInjector.injectCommunicator(instance, participantCommunicator(instance));
    }

    private void injectRoundtableFragment(com.dravono.apps.feature.chat.video.render.RoundtableFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- com/dravono/apps/feature/community

    private void injectBadgeDialogFragment(com.dravono.apps.feature.community.badge.BadgeDialogFragment instance) {
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmDialogFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectBadgeItemFragment(com.dravono.apps.feature.community.badge.BadgeItemFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectAdvertisementDialogFragment(com.dravono.apps.feature.community.event.details.AdvertisementDialogFragment instance) {
      com.dravono.apps.feature.community.event.details.AdvertisementDialogFragmentMembersInjector.injectNavigator(instance, communityNavigator());
      com.dravono.apps.feature.community.event.details.AdvertisementDialogFragmentMembersInjector.injectDravonoAnalytics(instance, eventTracker());
    }

    private void injectEventAccessDeniedActivity(com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.community.event.details.EventAccessDeniedActivityMembersInjector.injectNavigator(instance, communityNavigator());
    }

    private void injectEventFragment(com.dravono.apps.feature.community.event.details.EventFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.community.event.details.EventFragmentMembersInjector.injectActionsHandler(instance, communityActivityLauncher());
      com.dravono.apps.feature.community.event.details.EventFragmentMembersInjector.injectConfig(instance, appConfig());
      com.dravono.apps.feature.community.event.details.EventFragmentMembersInjector.injectArgsLinkResolver(instance, destinationResolver());
      com.dravono.apps.feature.community.event.details.EventFragmentMembersInjector.injectNavigator(instance, communityNavigator());
    }

    private void injectEventListFragment(com.dravono.apps.feature.community.event.list.EventListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.community.event.list.EventListFragmentMembersInjector.injectMaskedPersonCommunicator(instance, maskStore());
    }

    private void injectCommunityFragment(com.dravono.apps.feature.community.details.CommunityFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.community.details.CommunityFragmentMembersInjector.injectMaskedPersonCommunicator(instance, maskStore());
      com.dravono.apps.feature.community.details.CommunityFragmentMembersInjector.injectActionsHandler(instance, communityActionsHandler());
    }

    private void injectHomeTabDecisionMakerFragment(com.dravono.apps.feature.community.home.HomeTabDecisionMakerFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectCommunityListFragment(com.dravono.apps.feature.community.list.CommunityListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- com/dravono/apps/feature/items

    private void injectProductCarouselActivity(com.dravono.apps.feature.items.details.ProductCarouselActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectProductFragment(com.dravono.apps.feature.items.details.ProductFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectProductsCarouselFragment(com.dravono.apps.feature.items.details.ProductsCarouselFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectProductListFragment(com.dravono.apps.feature.items.list.ProductListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.items.list.ProductListFragmentMembersInjector.injectFilterCommunicator(instance, filterStateRelays(instance));
    }

    private void injectProductsActivity(com.dravono.apps.feature.items.list.ProductsActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectProductsFragment(com.dravono.apps.feature.items.list.ProductsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.core.ui.base.filter.AbstractFilterFragmentMembersInjector.setFilterCommunicator(instance, filterStateRelays(instance));
    }

    private void injectRecommendationsListFragment(com.dravono.apps.feature.items.list.RecommendationsListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- com/dravono/apps/feature/login

    private void injectLoginWebViewActivity(com.dravono.apps.feature.login.LoginWebViewActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      instance.loginLinkGenerator = loginUrlBuilder();
      instance.navigator = loginNavigator();
    }

    private void injectRegistrationWebViewActivity(com.dravono.apps.feature.login.RegistrationWebViewActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      instance.loginLinkGenerator = registrationUrlBuilder();
      instance.navigator = loginNavigator();
    }

    private void injectLottiePagerFragment(com.dravono.apps.feature.login.welcome.LottiePagerFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectWelcomeActivity(com.dravono.apps.feature.login.welcome.WelcomeActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.login.welcome.WelcomeActivityMembersInjector.injectNavigtor(instance, loginNavigator());
    }

    // ---- com/dravono/apps/feature/meetings

    private void injectMeetingActivity(com.dravono.apps.feature.meetings.MeetingActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectMeetingFragment(com.dravono.apps.feature.meetings.MeetingFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.meetings.MeetingFragmentMembersInjector.injectMeetingViewModelFactory(instance, meetingViewModelMeetingViewModelFactory());
      com.dravono.apps.feature.meetings.MeetingFragmentMembersInjector.injectNavigator(instance, meetingNavigator());
    }

    private void injectParticipantDetailsFragment(com.dravono.apps.feature.meetings.ParticipantDetailsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- com/dravono/apps/feature/people

    private void injectPeopleCarouselActivity(com.dravono.apps.feature.people.PeopleCarouselActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectPeopleCarouselFragment(com.dravono.apps.feature.people.PeopleCarouselFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectEditCompanyFragment(com.dravono.apps.feature.people.company.EditCompanyFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectJoinCompanyFragment(com.dravono.apps.feature.people.company.JoinCompanyFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectCommonConnectionsFragment(com.dravono.apps.feature.people.connection.CommonConnectionsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectConnectionRequestFragment(com.dravono.apps.feature.people.connection.ConnectionRequestFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectEditProfileActivity(com.dravono.apps.feature.people.edit.EditProfileActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      app.people.di.EditProfileActivityMembersInjector.injectCommunicator(instance, profileRelay(instance));
      app.people.di.EditProfileActivityMembersInjector.injectStringResourceProvider(instance, resourceWrapper());
    }

    private void injectEditBioFragment(com.dravono.apps.feature.people.edit.fragment.EditBioFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.people.edit.fragment.EditBioFragmentMembersInjector.injectExceptionHandler(instance, errorMessageMapper());
      com.dravono.apps.feature.people.edit.fragment.EditBioFragmentMembersInjector.injectImageSelector(instance, imageSelector());
      com.dravono.apps.feature.people.edit.fragment.EditBioFragmentMembersInjector.injectCommunicator(instance, profileRelay(instance.requireActivity()));
    }

    private void injectEditContactFragment(com.dravono.apps.feature.people.edit.fragment.EditContactFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.people.edit.fragment.EditContactFragmentMembersInjector.injectCommunicator(instance, profileRelay(instance.requireActivity()));
    }

    private void injectEditCustomFieldsFragment(com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragmentMembersInjector.injectExceptionHandler(instance, errorMessageMapper());
      com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragmentMembersInjector.injectImageSelector(instance, imageSelector());
      com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragmentMembersInjector.injectCommunicator(instance, profileRelay(instance.requireActivity()));
    }

    private void injectEditGeneralInfoFragment(com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragmentMembersInjector.injectUriGenerator(instance, fileProviderUriGenerator());
      com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragmentMembersInjector.injectTmpFileManager(instance, tempFileManager());
      com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragmentMembersInjector.injectCommunicator(instance, profileRelay(instance.requireActivity()));
    }

    private void injectEditSocialMediaFragment(com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragmentMembersInjector.injectCommunicator(instance, profileRelay(instance.requireActivity()));
    }

    private void injectPeopleListActivity(com.dravono.apps.feature.people.list.PeopleListActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectOnlinePeopleListFragment(com.dravono.apps.feature.people.list.list.OnlinePeopleListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectSearchCriteriaFragment(com.dravono.apps.feature.people.list.criteria.SearchCriteriaFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectPeopleFragment(com.dravono.apps.feature.people.list.list.PeopleFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.core.ui.base.filter.AbstractFilterFragmentMembersInjector.setFilterCommunicator(instance, filterStateRelays(instance));
    }

    private void injectPeopleListFragment(com.dravono.apps.feature.people.list.list.PeopleListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.people.list.list.PeopleListFragmentMembersInjector.injectPreferenceManager(instance, preferencesManager2());
      com.dravono.apps.feature.people.list.list.PeopleListFragmentMembersInjector.injectNavigator(instance, peopleNavigator());
      com.dravono.apps.feature.people.list.list.PeopleListFragmentMembersInjector.injectFilterCommunicator(instance, filterStateRelays(instance));
    }

    private void injectSortTypeFragment(com.dravono.apps.feature.people.list.sort.SortTypeFragment instance) {
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmBottomSheetFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectPersonMaskFragment(com.dravono.apps.feature.people.mask.PersonMaskFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.people.mask.PersonMaskFragmentMembersInjector.injectMaskedPersonCommunicator(instance, maskStore());
    }

    private void injectPersonFragment(com.dravono.apps.feature.people.person.PersonFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectPeopleNavigator(instance, peopleNavigator());
      com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectDownloadManager(instance, downloadHelper());
      com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectMaskedPersonCommunicator(instance, maskStore());
    }

    // ---- com/dravono/apps/feature/scan

    private void injectScanActivity(com.dravono.apps.feature.scan.base.ScanActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.scan.base.ScanActivityMembersInjector.injectScanCommunicator(instance, oCRCommunicator(instance));
    }

    private void injectScanSwitcherFragment(com.dravono.apps.feature.scan.base.ScanSwitcherFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectQrCodeScanFragment(com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.scan.qrcode.QrCodeScanFragmentMembersInjector.injectNavigator(instance, scanNavigator());
      com.dravono.apps.feature.scan.qrcode.QrCodeScanFragmentMembersInjector.injectPreferenceManager(instance, preferencesManager2());
    }

    private void injectCardScanFragment(com.dravono.apps.feature.scan.card.CardScanFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.scan.card.CardScanFragmentMembersInjector.injectPermissionBlockedValidator(instance, permissionChecker());
      com.dravono.apps.feature.scan.card.CardScanFragmentMembersInjector.injectPreferenceManager(instance, preferencesManager2());
      com.dravono.apps.feature.scan.card.CardScanFragmentMembersInjector.injectSimpleDateFormatter(instance, defaultDateFormatter());
    }

    private void injectCropCardFragment(com.dravono.apps.feature.scan.card.crop.CropCardFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectOCRFragment(com.dravono.apps.feature.scan.card.edit.OCRFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.scan.card.edit.OCRFragmentMembersInjector.injectCommunicator(instance, oCRCommunicator(instance.requireActivity()));
      com.dravono.apps.feature.scan.card.edit.OCRFragmentMembersInjector.injectNavigator(instance, scanNavigator());
    }

    private void injectOfflineScanDialogFragment(com.dravono.apps.feature.scan.dialog.OfflineScanDialogFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.scan.dialog.OfflineScanDialogFragmentMembersInjector.injectCommunicator(instance, oCRCommunicator(instance.requireActivity()));
    }

    private void injectScanErrorFragment(com.dravono.apps.feature.scan.dialog.ScanErrorFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectOfflineScanDetailsFragment(com.dravono.apps.feature.scan.offline.details.OfflineScanDetailsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.scan.offline.details.OfflineScanDetailsFragmentMembersInjector.injectNavigator(instance, scanNavigator());
    }

    private void injectOfflineScansActivity(com.dravono.apps.feature.scan.offline.details.OfflineScansActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectScansCarouselFragment(com.dravono.apps.feature.scan.offline.details.ScansCarouselFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- com/dravono/apps/feature/sessions

    private void injectLiveDiscussionFragment(com.dravono.apps.feature.sessions.details.LiveDiscussionFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectProgramCarouselActivity(com.dravono.apps.feature.sessions.details.ProgramCarouselActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.sessions.details.ProgramCarouselActivityMembersInjector.injectCommunicator(instance, homeButtonPressedRelay());
    }

    private void injectProgramCarouselFragment(com.dravono.apps.feature.sessions.details.ProgramCarouselFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectProgramLinkedBravanoFragment(com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragmentMembersInjector.injectNavigator(instance, sessionsNavigator());
    }

    private void injectSessionDetailsFragment(com.dravono.apps.feature.sessions.details.SessionDetailsFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.sessions.details.SessionDetailsFragmentMembersInjector.injectCommunicator(instance, homeButtonPressedRelay());
      com.dravono.apps.feature.sessions.details.SessionDetailsFragmentMembersInjector.injectNavigator(instance, sessionsNavigator());
    }

    private void injectProgramAttendeesFragment(com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragmentMembersInjector.injectNavigator(instance, sessionsNavigator());
    }

    private void injectProgramSpeakersFragment(com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragmentMembersInjector.injectNavigator(instance, sessionsNavigator());
    }

    private void injectLinkedProgramListFragment(com.dravono.apps.feature.sessions.linked.LinkedProgramListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectProgramFilterFragment(com.dravono.apps.feature.sessions.list.ProgramFilterFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.core.ui.base.filter.AbstractFilterFragmentMembersInjector.setFilterCommunicator(instance, filterStateRelays(instance));
      com.dravono.apps.feature.sessions.list.ProgramFilterFragmentMembersInjector.injectProgramCommunicator(instance, programCommunicator(instance.requireActivity()));
      com.dravono.apps.feature.sessions.list.ProgramFilterFragmentMembersInjector.injectNavigator(instance, sessionsNavigator());
      com.dravono.apps.feature.sessions.list.ProgramFilterFragmentMembersInjector.injectDateProvider(instance, timeProvider());
    }

    private void injectProgramListActivity(com.dravono.apps.feature.sessions.list.ProgramListActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectProgramListFragment(com.dravono.apps.feature.sessions.list.ProgramListFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.feature.sessions.list.ProgramListFragmentMembersInjector.injectProgramCommunicator(instance, programCommunicator(instance.requireActivity()));
      com.dravono.apps.feature.sessions.list.ProgramListFragmentMembersInjector.injectFilterCommunicator(instance, filterStateRelays(instance));
    }

    private void injectProgramPlaylistFragment(com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    private void injectSessionRateFragment(com.dravono.apps.feature.sessions.rate.SessionRateFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- com/dravono/apps/maps

    private void injectMapIndoorsActivity(com.dravono.apps.maps.MapIndoorsActivity instance) {
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAccessRepository(instance, userAuthRepository());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setConfig(instance, appConfig());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setInjector(instance, dispatchingAndroidInjector());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setMenuInvalidationChecker(instance, menuInvalidationChecker());
      com.dravono.apps.core.ui.base.MvvmActivityMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.maps.MapIndoorsActivityMembersInjector.injectMapViewModelFactory(instance, mapViewModelMapViewModelFactory());
      com.dravono.apps.maps.MapIndoorsActivityMembersInjector.injectIaLocationManagerFactory(instance, locationManagerFactory());
      com.dravono.apps.maps.MapIndoorsActivityMembersInjector.injectNavigator(instance, mapNavigator());
      com.dravono.apps.maps.MapIndoorsActivityMembersInjector.injectUserPositionRepository(instance, userPositionRepository());
      com.dravono.apps.maps.MapIndoorsActivityMembersInjector.injectPermissionsAskingBlockedValidator(instance, permissionChecker());
    }

    private void injectDirectionsPickerFragment(com.dravono.apps.maps.route.DirectionsPickerFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.maps.route.DirectionsPickerFragmentMembersInjector.injectMeetingViewModelFactory(instance, directionsPickerViewModelDirectionsPickerViewModelFactory());
    }

    // ---- com/dravono/apps/privileges

    private void injectLocationPermissionBottomSheet(com.dravono.apps.privileges.LocationPermissionBottomSheet instance) {
      com.dravono.apps.privileges.LocationPermissionBottomSheetMembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    }

    // ---- roundtable

    private void injectAudioRoundtableFragment(roundtable.AudioRoundtableFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
    }

    // ---- solrodex

    private void injectSolroDexHomeFragment(solrodex.SolroDexHomeFragment instance) {
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAnalytics(instance, eventTracker());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setAppColoringManager(instance, appColoringManager());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setCoreUINavigator(instance, coreUINavigator());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setFirebaseAnalytics(instance, firebaseAnalytics());
      com.dravono.apps.core.ui.base.MvvmFragmentMembersInjector.setViewModelFactory(instance, appViewModelFactory());
      com.dravono.apps.core.ui.web.web.WebFragmentMembersInjector.injectConfig(instance, appConfig());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(134)
          // app
          .put(app.branded.dialog.BitmapOverlayDialogFragment.class, injectorFactory(this::injectBitmapOverlayDialogFragment))
          // com/dravono/apps/android
          .put(com.dravono.apps.android.notification.FirebaseService.class, injectorFactory(this::injectFirebaseService))
          .put(com.dravono.apps.android.ui.contacts.ContactsFragment.class, injectorFactory(this::injectContactsFragment))
          .put(com.dravono.apps.android.ui.contacts.SortModeFragment.class, injectorFactory(this::injectSortModeFragment))
          .put(com.dravono.apps.android.ui.contacts.TagContactsFragment.class, injectorFactory(this::injectTagContactsFragment))
          .put(com.dravono.apps.android.ui.conversation.list.ConversationsActivity.class, injectorFactory(this::injectConversationsActivity))
          .put(com.dravono.apps.android.ui.conversation.list.ConversationsFragment.class, injectorFactory(this::injectConversationsFragment))
          .put(com.dravono.apps.android.ui.edit.GenericEditActivity.class, injectorFactory(this::injectGenericEditActivity))
          .put(com.dravono.apps.android.ui.main.MainActivity.class, injectorFactory(this::injectMainActivity))
          .put(com.dravono.apps.android.ui.main.SessionExpiredActivity.class, injectorFactory(this::injectSessionExpiredActivity))
          .put(com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity.class, injectorFactory(this::injectTermsAndConditionsActivity))
          .put(com.dravono.apps.android.ui.me.MeFragment.class, injectorFactory(this::injectMeFragment))
          .put(com.dravono.apps.android.ui.me.language.LanguageFragment.class, injectorFactory(this::injectLanguageFragment))
          .put(com.dravono.apps.android.ui.me.settings.SettingsFragment.class, injectorFactory(this::injectSettingsFragment))
          .put(com.dravono.apps.android.ui.notification.NotificationsFragment.class, injectorFactory(this::injectNotificationsFragment))
          .put(com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment.class, injectorFactory(this::injectConnectionRequestsFragment))
          .put(com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsFragment.class, injectorFactory(this::injectMeetingRequestsFragment))
          .put(com.dravono.apps.android.ui.scan.offline.OfflineScanListFragment.class, injectorFactory(this::injectOfflineScanListFragment))
          .put(com.dravono.apps.android.ui.splash.SplashActivity.class, injectorFactory(this::injectSplashActivity))
          // com/dravono/apps/core
          .put(com.dravono.apps.core.ui.base.BaseLegacyFragment.class, injectorFactory(this::injectBaseLegacyFragment))
          .put(com.dravono.apps.core.ui.base.bottomsheet.ResultBottomSheetMenuFragment.class, injectorFactory(this::injectResultBottomSheetMenuFragment))
          .put(com.dravono.apps.core.ui.base.filter.FilterFragment.class, injectorFactory(this::injectFilterFragment))
          .put(com.dravono.apps.core.ui.base.generic.LoaderDialogFragment.class, injectorFactory(this::injectLoaderDialogFragment))
          .put(com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment.class, injectorFactory(this::injectBrandedConfirmationDialogFragment))
          .put(com.dravono.apps.core.ui.utils.fragment.ImageCarouselDialogFragment.class, injectorFactory(this::injectImageCarouselDialogFragment))
          .put(com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment.class, injectorFactory(this::injectImageDialogFragment))
          .put(com.dravono.apps.core.ui.web.web.WebFragment.class, injectorFactory(this::injectWebFragment))
          .put(com.dravono.apps.core.ui.web.web.WebViewActivity.class, injectorFactory(this::injectWebViewActivity))
          // com/dravono/apps/feature/bravano
          .put(com.dravono.apps.feature.bravano.BravanoActivity.class, injectorFactory(this::injectBravanoActivity))
          .put(com.dravono.apps.feature.bravano.BravanoCarouselFragment.class, injectorFactory(this::injectBravanoCarouselFragment))
          .put(com.dravono.apps.feature.bravano.details.ExhibitorFragment.class, injectorFactory(this::injectExhibitorFragment))
          .put(com.dravono.apps.feature.bravano.linked.LinkedBravanoListFragment.class, injectorFactory(this::injectLinkedBravanoListFragment))
          .put(com.dravono.apps.feature.bravano.list.BravanoFragment.class, injectorFactory(this::injectBravanoFragment))
          .put(com.dravono.apps.feature.bravano.list.BravanoListFragment.class, injectorFactory(this::injectBravanoListFragment))
          .put(com.dravono.apps.feature.bravano.members.ExhibitorMembersFragment.class, injectorFactory(this::injectExhibitorMembersFragment))
          .put(com.dravono.apps.feature.bravano.places.ExhibitorLocationListFragment.class, injectorFactory(this::injectExhibitorLocationListFragment))
          .put(com.dravono.apps.feature.bravano.products.ExhibitorProductsFragment.class, injectorFactory(this::injectExhibitorProductsFragment))
          .put(com.dravono.apps.feature.bravano.program.ExhibitorProgramFragment.class, injectorFactory(this::injectExhibitorProgramFragment))
          // com/dravono/apps/feature/briledor
          .put(com.dravono.apps.feature.briledor.BrileDorActivity.class, injectorFactory(this::injectBrileDorActivity))
          .put(com.dravono.apps.feature.briledor.MyCommunityVisitsActivity.class, injectorFactory(this::injectMyCommunityVisitsActivity))
          .put(com.dravono.apps.feature.briledor.exhibitor.BrileDorBravanoFragment.class, injectorFactory(this::injectBrileDorBravanoFragment))
          .put(com.dravono.apps.feature.briledor.export.BrileDorExportDialogFragment.class, injectorFactory(this::injectBrileDorExportDialogFragment))
          .put(com.dravono.apps.feature.briledor.meet.BookMeetingFragment.class, injectorFactory(this::injectBookMeetingFragment))
          .put(com.dravono.apps.feature.briledor.meet.SelectPlaceFragment.class, injectorFactory(this::injectSelectPlaceFragment))
          .put(com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragment.class, injectorFactory(this::injectSelectParticipantsFragment))
          .put(com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment.class, injectorFactory(this::injectMyMeetingsFragment))
          .put(com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotFragment.class, injectorFactory(this::injectSelectSlotFragment))
          .put(com.dravono.apps.feature.briledor.people.BrileDorPeopleFragment.class, injectorFactory(this::injectBrileDorPeopleFragment))
          .put(com.dravono.apps.feature.briledor.product.BrileDorProductFragment.class, injectorFactory(this::injectBrileDorProductFragment))
          .put(com.dravono.apps.feature.briledor.schedule.MyScheduleFragment.class, injectorFactory(this::injectMyScheduleFragment))
          .put(com.dravono.apps.feature.briledor.video.MyVideosFragment.class, injectorFactory(this::injectMyVideosFragment))
          // com/dravono/apps/feature/chat
          .put(com.dravono.apps.feature.chat.VideoCallRoomActivity.class, injectorFactory(this::injectVideoCallRoomActivity))
          .put(com.dravono.apps.feature.chat.chatroom.ChatRoomActivity.class, injectorFactory(this::injectChatRoomActivity))
          .put(com.dravono.apps.feature.chat.chatroom.ChatRoomFragment.class, injectorFactory(this::injectChatRoomFragment))
          .put(com.dravono.apps.feature.chat.chatroom.MessageMenuFragment.class, injectorFactory(this::injectMessageMenuFragment))
          .put(com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragment.class, injectorFactory(this::injectGroupChatDetailsFragment))
          .put(com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment.class, injectorFactory(this::injectChatDetailsFragment))
          .put(com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.class, injectorFactory(this::injectChannelFragment))
          .put(com.dravono.apps.feature.chat.chatroom.question.QuestionFragment.class, injectorFactory(this::injectQuestionFragment))
          .put(com.dravono.apps.feature.chat.form.ChatFormFragment.class, injectorFactory(this::injectChatFormFragment))
          .put(com.dravono.apps.feature.chat.list.ChatListFragment.class, injectorFactory(this::injectChatListFragment))
          .put(com.dravono.apps.feature.chat.list.account.AccountsFragment.class, injectorFactory(this::injectAccountsFragment))
          .put(com.dravono.apps.feature.chat.participants.ParticipantsFragment.class, injectorFactory(this::injectParticipantsFragment))
          .put(com.dravono.apps.feature.chat.video.ParticipantsDialogFragment.class, injectorFactory(this::injectParticipantsDialogFragment))
          .put(com.dravono.apps.feature.chat.video.VonageVideoActivity.class, injectorFactory(this::injectVonageVideoActivity))
          .put(com.dravono.apps.feature.chat.video.render.RoundtableFragment.class, injectorFactory(this::injectRoundtableFragment))
          // com/dravono/apps/feature/community
          .put(com.dravono.apps.feature.community.badge.BadgeDialogFragment.class, injectorFactory(this::injectBadgeDialogFragment))
          .put(com.dravono.apps.feature.community.badge.BadgeItemFragment.class, injectorFactory(this::injectBadgeItemFragment))
          .put(com.dravono.apps.feature.community.details.CommunityFragment.class, injectorFactory(this::injectCommunityFragment))
          .put(com.dravono.apps.feature.community.event.details.AdvertisementDialogFragment.class, injectorFactory(this::injectAdvertisementDialogFragment))
          .put(com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity.class, injectorFactory(this::injectEventAccessDeniedActivity))
          .put(com.dravono.apps.feature.community.event.details.EventFragment.class, injectorFactory(this::injectEventFragment))
          .put(com.dravono.apps.feature.community.event.list.EventListFragment.class, injectorFactory(this::injectEventListFragment))
          .put(com.dravono.apps.feature.community.home.HomeTabDecisionMakerFragment.class, injectorFactory(this::injectHomeTabDecisionMakerFragment))
          .put(com.dravono.apps.feature.community.list.CommunityListFragment.class, injectorFactory(this::injectCommunityListFragment))
          // com/dravono/apps/feature/items
          .put(com.dravono.apps.feature.items.details.ProductCarouselActivity.class, injectorFactory(this::injectProductCarouselActivity))
          .put(com.dravono.apps.feature.items.details.ProductFragment.class, injectorFactory(this::injectProductFragment))
          .put(com.dravono.apps.feature.items.details.ProductsCarouselFragment.class, injectorFactory(this::injectProductsCarouselFragment))
          .put(com.dravono.apps.feature.items.list.ProductListFragment.class, injectorFactory(this::injectProductListFragment))
          .put(com.dravono.apps.feature.items.list.ProductsActivity.class, injectorFactory(this::injectProductsActivity))
          .put(com.dravono.apps.feature.items.list.ProductsFragment.class, injectorFactory(this::injectProductsFragment))
          .put(com.dravono.apps.feature.items.list.RecommendationsListFragment.class, injectorFactory(this::injectRecommendationsListFragment))
          // com/dravono/apps/feature/login
          .put(com.dravono.apps.feature.login.LoginWebViewActivity.class, injectorFactory(this::injectLoginWebViewActivity))
          .put(com.dravono.apps.feature.login.RegistrationWebViewActivity.class, injectorFactory(this::injectRegistrationWebViewActivity))
          .put(com.dravono.apps.feature.login.welcome.LottiePagerFragment.class, injectorFactory(this::injectLottiePagerFragment))
          .put(com.dravono.apps.feature.login.welcome.WelcomeActivity.class, injectorFactory(this::injectWelcomeActivity))
          // com/dravono/apps/feature/meetings
          .put(com.dravono.apps.feature.meetings.MeetingActivity.class, injectorFactory(this::injectMeetingActivity))
          .put(com.dravono.apps.feature.meetings.MeetingFragment.class, injectorFactory(this::injectMeetingFragment))
          .put(com.dravono.apps.feature.meetings.ParticipantDetailsFragment.class, injectorFactory(this::injectParticipantDetailsFragment))
          // com/dravono/apps/feature/people
          .put(com.dravono.apps.feature.people.PeopleCarouselActivity.class, injectorFactory(this::injectPeopleCarouselActivity))
          .put(com.dravono.apps.feature.people.PeopleCarouselFragment.class, injectorFactory(this::injectPeopleCarouselFragment))
          .put(com.dravono.apps.feature.people.company.EditCompanyFragment.class, injectorFactory(this::injectEditCompanyFragment))
          .put(com.dravono.apps.feature.people.company.JoinCompanyFragment.class, injectorFactory(this::injectJoinCompanyFragment))
          .put(com.dravono.apps.feature.people.connection.CommonConnectionsFragment.class, injectorFactory(this::injectCommonConnectionsFragment))
          .put(com.dravono.apps.feature.people.connection.ConnectionRequestFragment.class, injectorFactory(this::injectConnectionRequestFragment))
          .put(com.dravono.apps.feature.people.edit.EditProfileActivity.class, injectorFactory(this::injectEditProfileActivity))
          .put(com.dravono.apps.feature.people.edit.fragment.EditBioFragment.class, injectorFactory(this::injectEditBioFragment))
          .put(com.dravono.apps.feature.people.edit.fragment.EditContactFragment.class, injectorFactory(this::injectEditContactFragment))
          .put(com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment.class, injectorFactory(this::injectEditCustomFieldsFragment))
          .put(com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment.class, injectorFactory(this::injectEditGeneralInfoFragment))
          .put(com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment.class, injectorFactory(this::injectEditSocialMediaFragment))
          .put(com.dravono.apps.feature.people.list.PeopleListActivity.class, injectorFactory(this::injectPeopleListActivity))
          .put(com.dravono.apps.feature.people.list.criteria.SearchCriteriaFragment.class, injectorFactory(this::injectSearchCriteriaFragment))
          .put(com.dravono.apps.feature.people.list.list.OnlinePeopleListFragment.class, injectorFactory(this::injectOnlinePeopleListFragment))
          .put(com.dravono.apps.feature.people.list.list.PeopleFragment.class, injectorFactory(this::injectPeopleFragment))
          .put(com.dravono.apps.feature.people.list.list.PeopleListFragment.class, injectorFactory(this::injectPeopleListFragment))
          .put(com.dravono.apps.feature.people.list.sort.SortTypeFragment.class, injectorFactory(this::injectSortTypeFragment))
          .put(com.dravono.apps.feature.people.mask.PersonMaskFragment.class, injectorFactory(this::injectPersonMaskFragment))
          .put(com.dravono.apps.feature.people.person.PersonFragment.class, injectorFactory(this::injectPersonFragment))
          // com/dravono/apps/feature/scan
          .put(com.dravono.apps.feature.scan.base.ScanActivity.class, injectorFactory(this::injectScanActivity))
          .put(com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment.class, injectorFactory(this::injectQrCodeScanFragment))
          .put(com.dravono.apps.feature.scan.base.ScanSwitcherFragment.class, injectorFactory(this::injectScanSwitcherFragment))
          .put(com.dravono.apps.feature.scan.card.CardScanFragment.class, injectorFactory(this::injectCardScanFragment))
          .put(com.dravono.apps.feature.scan.card.crop.CropCardFragment.class, injectorFactory(this::injectCropCardFragment))
          .put(com.dravono.apps.feature.scan.card.edit.OCRFragment.class, injectorFactory(this::injectOCRFragment))
          .put(com.dravono.apps.feature.scan.dialog.OfflineScanDialogFragment.class, injectorFactory(this::injectOfflineScanDialogFragment))
          .put(com.dravono.apps.feature.scan.dialog.ScanErrorFragment.class, injectorFactory(this::injectScanErrorFragment))
          .put(com.dravono.apps.feature.scan.offline.details.OfflineScanDetailsFragment.class, injectorFactory(this::injectOfflineScanDetailsFragment))
          .put(com.dravono.apps.feature.scan.offline.details.OfflineScansActivity.class, injectorFactory(this::injectOfflineScansActivity))
          .put(com.dravono.apps.feature.scan.offline.details.ScansCarouselFragment.class, injectorFactory(this::injectScansCarouselFragment))
          // com/dravono/apps/feature/sessions
          .put(com.dravono.apps.feature.sessions.details.LiveDiscussionFragment.class, injectorFactory(this::injectLiveDiscussionFragment))
          .put(com.dravono.apps.feature.sessions.details.ProgramCarouselActivity.class, injectorFactory(this::injectProgramCarouselActivity))
          .put(com.dravono.apps.feature.sessions.details.ProgramCarouselFragment.class, injectorFactory(this::injectProgramCarouselFragment))
          .put(com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragment.class, injectorFactory(this::injectProgramLinkedBravanoFragment))
          .put(com.dravono.apps.feature.sessions.details.SessionDetailsFragment.class, injectorFactory(this::injectSessionDetailsFragment))
          .put(com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragment.class, injectorFactory(this::injectProgramAttendeesFragment))
          .put(com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragment.class, injectorFactory(this::injectProgramSpeakersFragment))
          .put(com.dravono.apps.feature.sessions.linked.LinkedProgramListFragment.class, injectorFactory(this::injectLinkedProgramListFragment))
          .put(com.dravono.apps.feature.sessions.list.ProgramFilterFragment.class, injectorFactory(this::injectProgramFilterFragment))
          .put(com.dravono.apps.feature.sessions.list.ProgramListActivity.class, injectorFactory(this::injectProgramListActivity))
          .put(com.dravono.apps.feature.sessions.list.ProgramListFragment.class, injectorFactory(this::injectProgramListFragment))
          .put(com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragment.class, injectorFactory(this::injectProgramPlaylistFragment))
          .put(com.dravono.apps.feature.sessions.rate.SessionRateFragment.class, injectorFactory(this::injectSessionRateFragment))
          // com/dravono/apps/maps
          .put(com.dravono.apps.maps.MapIndoorsActivity.class, injectorFactory(this::injectMapIndoorsActivity))
          .put(com.dravono.apps.maps.route.DirectionsPickerFragment.class, injectorFactory(this::injectDirectionsPickerFragment))
          // com/dravono/apps/privileges
          .put(com.dravono.apps.privileges.LocationPermissionBottomSheet.class, injectorFactory(this::injectLocationPermissionBottomSheet))
          // roundtable
          .put(roundtable.AudioRoundtableFragment.class, injectorFactory(this::injectAudioRoundtableFragment))
          // solrodex
          .put(solrodex.SolroDexHomeFragment.class, injectorFactory(this::injectSolroDexHomeFragment))
          .build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(71)
          // (component)
          .put(com.dravono.apps.feature.scan.dialog.ScanDialogViewModel.class, this::scanDialogViewModel)
          // app
          .put(app.di.people.CommunityListViewModel.class, this::communityListViewModel)
          // com/dravono/apps/android
          .put(com.dravono.apps.android.ui.contacts.ContactsViewModel.class, this::contactsViewModel)
          .put(com.dravono.apps.android.ui.contacts.TagContactsViewModel.class, this::tagContactsViewModel)
          .put(com.dravono.apps.android.ui.conversation.list.ConversationListViewModel.class, this::conversationListViewModel)
          .put(com.dravono.apps.android.ui.main.MainViewModel.class, this::mainViewModel)
          .put(com.dravono.apps.android.ui.me.MeViewModel.class, this::meViewModel)
          .put(com.dravono.apps.android.ui.me.language.LanguageViewModel.class, this::languageViewModel)
          .put(com.dravono.apps.android.ui.me.settings.SettingsViewModel.class, this::settingsViewModel)
          .put(com.dravono.apps.android.ui.notification.NotificationListViewModel.class, this::notificationListViewModel)
          .put(com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsViewModel.class, this::connectionRequestsViewModel)
          .put(com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsViewModel.class, this::meetingRequestsViewModel)
          .put(com.dravono.apps.android.ui.scan.offline.OfflineScansViewModel.class, this::offlineScansViewModel)
          // com/dravono/apps/core
          .put(com.dravono.apps.core.ui.base.ViewStateViewModel.class, this::viewStateViewModel)
          .put(com.dravono.apps.core.ui.base.filter.EventFilterPresenter.class, this::eventFilterPresenter)
          .put(com.dravono.apps.core.ui.base.screencontext.SubtitleViewModel.class, this::subtitleViewModel)
          // com/dravono/apps/feature/bravano
          .put(com.dravono.apps.feature.bravano.details.ExhibitorDetailsViewModel.class, this::exhibitorDetailsViewModel)
          .put(com.dravono.apps.feature.bravano.linked.LinkedBravanoViewModel.class, this::linkedBravanoViewModel)
          .put(com.dravono.apps.feature.bravano.list.ExhibitorListPresenter.class, this::exhibitorListPresenter)
          .put(com.dravono.apps.feature.bravano.members.ExhibitorMembersPresenter.class, this::exhibitorMembersPresenter)
          .put(com.dravono.apps.feature.bravano.products.ExhibitorProductsPresenter.class, this::exhibitorProductsPresenter)
          .put(com.dravono.apps.feature.bravano.program.ExhibitorProgramViewModel.class, this::exhibitorProgramViewModel)
          // com/dravono/apps/feature/briledor
          .put(com.dravono.apps.feature.briledor.exhibitor.ExhibitorBookmarksViewModel.class, this::exhibitorBookmarksViewModel)
          .put(com.dravono.apps.feature.briledor.export.BrileDorExportViewModel.class, this::brileDorExportViewModel)
          .put(com.dravono.apps.feature.briledor.meet.BookMeetingViewModel.class, this::bookMeetingViewModel)
          .put(com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsViewModel.class, this::myMeetingsViewModel)
          .put(com.dravono.apps.feature.briledor.people.BrileDorPeopleViewModel.class, this::brileDorPeopleViewModel)
          .put(com.dravono.apps.feature.briledor.product.BrileDorBookmarkedProductsPresenter.class, this::brileDorBookmarkedProductsPresenter)
          .put(com.dravono.apps.feature.briledor.schedule.MyScheduleViewModel.class, this::myScheduleViewModel)
          .put(com.dravono.apps.feature.briledor.video.MyVideosViewModel.class, this::myVideosViewModel)
          // com/dravono/apps/feature/chat
          .put(com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsViewModel.class, this::groupChatDetailsViewModel)
          .put(com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModel.class, this::chatDetailsViewModel)
          .put(com.dravono.apps.feature.chat.chatroom.channel.ChannelPresenter.class, this::channelPresenter)
          .put(com.dravono.apps.feature.chat.chatroom.question.QuestionListViewModel.class, this::questionListViewModel)
          .put(com.dravono.apps.feature.chat.form.ChatFormPresenter.class, this::chatFormPresenter)
          .put(com.dravono.apps.feature.chat.list.ChatListPresenter.class, this::chatListPresenter)
          // com/dravono/apps/feature/community
          .put(com.dravono.apps.feature.community.badge.BadgeViewModel.class, this::badgeViewModel)
          .put(com.dravono.apps.feature.community.details.CommunityDetailsViewModel.class, this::communityDetailsViewModel)
          .put(com.dravono.apps.feature.community.event.details.EventDetailsViewModel.class, this::eventDetailsViewModel)
          .put(com.dravono.apps.feature.community.event.list.EventListViewModel.class, this::eventListViewModel)
          .put(com.dravono.apps.feature.community.home.HomeTabViewModel.class, this::homeTabViewModel)
          // com/dravono/apps/feature/items
          .put(com.dravono.apps.feature.items.details.ProductDetailsViewModel.class, this::productDetailsViewModel)
          .put(com.dravono.apps.feature.items.list.ProductListViewModel.class, this::productListViewModel)
          .put(com.dravono.apps.feature.items.list.RecommendedProductsListPresenter.class, this::recommendedProductsListPresenter)
          // com/dravono/apps/feature/login
          .put(com.dravono.apps.feature.login.welcome.WelcomePresenter.class, this::welcomePresenter)
          // com/dravono/apps/feature/people
          .put(com.dravono.apps.feature.people.company.EditCompanyViewModel.class, this::editCompanyViewModel)
          .put(com.dravono.apps.feature.people.company.JoinCompanyViewModel.class, this::joinCompanyViewModel)
          .put(com.dravono.apps.feature.people.connection.ConnectionRequestViewModel.class, this::connectionRequestViewModel)
          .put(com.dravono.apps.feature.people.connection.ConnectionsViewModel.class, this::connectionsViewModel)
          .put(com.dravono.apps.feature.people.edit.EditProfileViewModel.class, this::editProfileViewModel)
          .put(com.dravono.apps.feature.people.list.criteria.SearchCriteriaViewModel.class, this::searchCriteriaViewModel)
          .put(com.dravono.apps.feature.people.list.list.OnlinePeopleListViewModel.class, this::onlinePeopleListViewModel)
          .put(com.dravono.apps.feature.people.list.list.PeopleListViewModel.class, this::peopleListViewModel)
          .put(com.dravono.apps.feature.people.mask.MaskPresenter.class, this::maskPresenter)
          .put(com.dravono.apps.feature.people.person.PersonViewModel.class, this::personViewModel)
          // com/dravono/apps/feature/scan
          .put(com.dravono.apps.feature.scan.card.edit.OCRViewModel.class, this::oCRViewModel)
          .put(com.dravono.apps.feature.scan.dialog.OfflineScanViewModel.class, this::offlineScanViewModel)
          .put(com.dravono.apps.feature.scan.offline.details.OfflineScanViewModel.class, this::offlineScanViewModel2)
          .put(com.dravono.apps.feature.scan.qrcode.ScanQrCodeViewModel.class, this::scanQrCodeViewModel)
          // com/dravono/apps/feature/sessions
          .put(com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoViewModel.class, this::programLinkedBravanoViewModel)
          .put(com.dravono.apps.feature.sessions.details.SessionViewModel.class, this::sessionViewModel)
          .put(com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesViewModel.class, this::programAttendeesViewModel)
          .put(com.dravono.apps.feature.sessions.details.speakers.SpeakerListViewModel.class, this::speakerListViewModel)
          .put(com.dravono.apps.feature.sessions.linked.LinkedSessionsListPresenter.class, this::linkedSessionsListPresenter)
          .put(com.dravono.apps.feature.sessions.list.ProgramFilterViewModel.class, this::programFilterViewModel)
          .put(com.dravono.apps.feature.sessions.list.SessionListPresenter.class, this::sessionListPresenter)
          .put(com.dravono.apps.feature.sessions.playlist.ProgramPlaylistViewModel.class, this::programPlaylistViewModel)
          .put(com.dravono.apps.feature.sessions.rate.SessionRateViewModel.class, this::sessionRateViewModel)
          // com/dravono/apps/privileges
          .put(com.dravono.apps.privileges.LocationViewModel.class, this::locationViewModel)
          // login
          .put(login.LoginPresenter.class, this::loginPresenter)
          .build();
    }

    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactoryMap() {
      return MapBuilder.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>newMapBuilder(2)
          .put(com.dravono.apps.core.data.worker.ContactInfoWorker.class, this::contactInfoWorkerFactory)
          .put(com.dravono.apps.core.data.worker.ScanWorker.class, this::scanWorkerFactory)
          .build();
    }
  }
}
