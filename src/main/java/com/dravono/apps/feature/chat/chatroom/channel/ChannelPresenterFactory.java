/*
 * Dagger factory for ChannelPresenter. create() wraps twelve providers in a new factory, get()
 * pulls one value from each in constructor order, and newInstance() passes them to the
 * ChannelPresenter constructor. Code that already holds all twelve dependencies can call
 * newInstance() directly.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.common.TimeProvider;
import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.core.data.repository.ExhibitorRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.chat.chatroom.ChatRoomPresenter;
import com.dravono.apps.feature.chat.chatroom.ChatRoomStateProvider;
import com.dravono.apps.feature.chat.chatroom.MessageMapper;

import app.date.format.DefaultDateFormatter;
import app.platform.ConnectivityMonitor;
import app.platform.ContentResolverHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ChannelPresenter on every get(). It holds no instance itself, so any sharing comes
 * only from how each provider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelPresenterFactory implements Factory<ChannelPresenter> {
  /**
   * Each provider is identified by its type parameter, not its name. For example,
   * downloadManagerProvider yields a TimeProvider and chatroomStateProvider a MessageMapper.
   */
  private final Provider<BaseDependencies> baseViewModelProvider;

  /**
   * Yields the TimeProvider, the second constructor argument.
   */
  private final Provider<TimeProvider> downloadManagerProvider;

  private final Provider<DefaultDateFormatter> dateFormatterProvider;

  /**
   * Yields the ChatRoomPresenter, passed fourth.
   */
  private final Provider<ChatRoomPresenter> chatroomProvider;

  private final Provider<MessageMapper> chatroomStateProvider;

  private final Provider<ChatsRepository> dataProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  /**
   * Yields a MessagePositionUpdater; MessagePositionUpdaterFactory builds those from a
   * MessagePositionResolver.
   */
  private final Provider<MessagePositionUpdater> channelHelperProvider;

  /**
   * Yields the ExhibitorRepository; the ChatsRepository comes from dataProvider.
   */
  private final Provider<ExhibitorRepository> repositoryProvider;

  /**
   * Yields the ResourceWrapper, passed eleventh.
   */
  private final Provider<ResourceWrapper> commonProvider;

  /**
   * Yields the ChatRoomStateProvider, the last constructor argument.
   */
  private final Provider<ChatRoomStateProvider> channelNavigatorProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider shows up
   * only as a failure inside get().
   */
  public ChannelPresenterFactory(Provider<BaseDependencies> baseViewModelProvider,
      Provider<TimeProvider> downloadManagerProvider,
      Provider<DefaultDateFormatter> dateFormatterProvider, Provider<ChatRoomPresenter> chatroomProvider,
      Provider<MessageMapper> chatroomStateProvider, Provider<ChatsRepository> dataProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<MessagePositionUpdater> channelHelperProvider,
      Provider<ExhibitorRepository> repositoryProvider, Provider<ResourceWrapper> commonProvider,
      Provider<ChatRoomStateProvider> channelNavigatorProvider) {
    // These are assignments only. Their order has no effect, because nothing is read until get().
    this.baseViewModelProvider = baseViewModelProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.chatroomProvider = chatroomProvider;
    this.chatroomStateProvider = chatroomStateProvider;
    this.dataProvider = dataProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.channelHelperProvider = channelHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonProvider = commonProvider;
    this.channelNavigatorProvider = channelNavigatorProvider;
  }

  /**
   * Each call asks every provider again, so a dependency that is not scoped in its binding is new
   * for each presenter.
   */
  @Override
  public ChannelPresenter get() {
    // All twelve providers are resolved before the presenter is constructed. A failure in any one
    // leaves no partly built presenter.
    return newInstance(baseViewModelProvider.get(), downloadManagerProvider.get(), dateFormatterProvider.get(), chatroomProvider.get(), chatroomStateProvider.get(), dataProvider.get(), connectivityMonitorProvider.get(), contentResolverHelperProvider.get(), channelHelperProvider.get(), repositoryProvider.get(), commonProvider.get(), channelNavigatorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static ChannelPresenterFactory create(Provider<BaseDependencies> baseViewModelProvider,
      Provider<TimeProvider> downloadManagerProvider,
      Provider<DefaultDateFormatter> dateFormatterProvider, Provider<ChatRoomPresenter> chatroomProvider,
      Provider<MessageMapper> chatroomStateProvider, Provider<ChatsRepository> dataProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<MessagePositionUpdater> channelHelperProvider,
      Provider<ExhibitorRepository> repositoryProvider, Provider<ResourceWrapper> commonProvider,
      Provider<ChatRoomStateProvider> channelNavigatorProvider) {
    // Returns a new factory on each call, unlike the dependency-free factories in this package,
    // which share one instance.
    return new ChannelPresenterFactory(baseViewModelProvider, downloadManagerProvider, dateFormatterProvider, chatroomProvider, chatroomStateProvider, dataProvider, connectivityMonitorProvider, contentResolverHelperProvider, channelHelperProvider, repositoryProvider, commonProvider, channelNavigatorProvider);
  }

  /**
   * Arguments go to the constructor by position. All twelve types differ, so reordering the
   * constructor without matching this call stops compilation instead of silently swapping
   * dependencies.
   */
  public static ChannelPresenter newInstance(BaseDependencies baseViewModel,
      TimeProvider downloadManager, DefaultDateFormatter dateFormatter, ChatRoomPresenter chatroom,
      MessageMapper chatroomState, ChatsRepository data, ConnectivityMonitor connectivityMonitor,
      ContentResolverHelper contentResolverHelper, MessagePositionUpdater channelHelper,
      ExhibitorRepository repository, ResourceWrapper common, ChatRoomStateProvider channelNavigator) {
    // The constructor takes its parameters in exactly this order: base dependencies, time
    // provider, date formatter, chat room presenter, message mapper, chats repository,
    // connectivity monitor, content resolver helper, position updater, exhibitor repository,
    // resource wrapper, chat room state provider.
    return new ChannelPresenter(baseViewModel, downloadManager, dateFormatter, chatroom, chatroomState, data, connectivityMonitor, contentResolverHelper, channelHelper, repository, common, channelNavigator);
  }
}
