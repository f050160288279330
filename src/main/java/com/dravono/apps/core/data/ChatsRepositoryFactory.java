/*
 * Assembles ChatsRepository for Dagger from ten dependencies: auth, chat and core API access,
 * image upload, content resolution, scheduling, two mappers, a link factory and a coroutine
 * dispatcher. get() resolves nine of the providers and passes the results to newInstance. The
 * CoreApiRepository provider is forwarded whole, so ChatsRepository decides when to obtain that
 * client. The annotations record an AppSingleton scope and the IoDispatcher qualifier, but get()
 * itself still creates a new repository on each call.
 */
package com.dravono.apps.core.data;

import videocall.CallRoomMapper;

import app.presentation.mapping.ChannelMapper;
import app.presentation.mapping.ExternalLinkFactory;

import com.dravono.apps.core.data.graphql.ChatApiRepository;
import com.dravono.apps.core.data.graphql.CoreApiRepository;
import com.dravono.apps.core.data.graphql.ImageUploadApi;

import app.platform.ContentResolverHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.util.SchedulerProvider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class ChatsRepositoryFactory implements Factory<ChatsRepository> {
  private final Provider<UserAuthRepository> accessRepositoryProvider;

  private final Provider<ChatApiRepository> clientProvider;

  private final Provider<ImageUploadApi> amazonClientProvider;

  private final Provider<ContentResolverHelper> contentResolverProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Unlike every other field, this provider is never resolved here. It is stored and then handed
   * to the repository as-is.
   */
  private final Provider<CoreApiRepository> providerCoreApolloClientProvider;

  private final Provider<CallRoomMapper> callRoomConverterProvider;

  /**
   * The IoDispatcher qualifier recorded on the class identifies which CoroutineDispatcher binding
   * Dagger supplies here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ChannelMapper> publicChannelApiModelConverterProvider;

  private final Provider<ExternalLinkFactory> externalLinkInputGeneratorProvider;

  public ChatsRepositoryFactory(Provider<UserAuthRepository> accessRepositoryProvider,
      Provider<ChatApiRepository> clientProvider,
      Provider<ImageUploadApi> amazonClientProvider,
      Provider<ContentResolverHelper> contentResolverProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CoreApiRepository> providerCoreApolloClientProvider,
      Provider<CallRoomMapper> callRoomConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ChannelMapper> publicChannelApiModelConverterProvider,
      Provider<ExternalLinkFactory> externalLinkInputGeneratorProvider) {
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.clientProvider = clientProvider;
    this.amazonClientProvider = amazonClientProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.schedulerProvider = schedulerProvider;
    this.providerCoreApolloClientProvider = providerCoreApolloClientProvider;
    this.callRoomConverterProvider = callRoomConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.publicChannelApiModelConverterProvider = publicChannelApiModelConverterProvider;
    this.externalLinkInputGeneratorProvider = externalLinkInputGeneratorProvider;
  }

  @Override
  public ChatsRepository get() {
    // The providers are called left to right. The sixth argument is the provider object itself,
    // not its value, which matches newInstance's Provider<CoreApiRepository> parameter. If any
    // earlier get() throws, no repository is built.
    return newInstance(accessRepositoryProvider.get(), clientProvider.get(), amazonClientProvider.get(), contentResolverProvider.get(), schedulerProvider.get(), providerCoreApolloClientProvider, callRoomConverterProvider.get(), ioDispatcherProvider.get(), publicChannelApiModelConverterProvider.get(), externalLinkInputGeneratorProvider.get());
  }

  public static ChatsRepositoryFactory create(Provider<UserAuthRepository> accessRepositoryProvider,
      Provider<ChatApiRepository> clientProvider,
      Provider<ImageUploadApi> amazonClientProvider,
      Provider<ContentResolverHelper> contentResolverProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CoreApiRepository> providerCoreApolloClientProvider,
      Provider<CallRoomMapper> callRoomConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ChannelMapper> publicChannelApiModelConverterProvider,
      Provider<ExternalLinkFactory> externalLinkInputGeneratorProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ChatsRepositoryFactory(accessRepositoryProvider, clientProvider, amazonClientProvider, contentResolverProvider, schedulerProvider, providerCoreApolloClientProvider, callRoomConverterProvider, ioDispatcherProvider, publicChannelApiModelConverterProvider, externalLinkInputGeneratorProvider);
  }

  /**
   * Static entry point for building the repository from ready values. The CoreApiRepository still
   * arrives as a Provider, so a direct caller that holds a plain instance has to wrap it first.
   */
  public static ChatsRepository newInstance(UserAuthRepository accessRepository,
      ChatApiRepository client, ImageUploadApi amazonClient,
      ContentResolverHelper contentResolver, SchedulerProvider schedulerProvider,
      Provider<CoreApiRepository> providerCoreApolloClient, CallRoomMapper callRoomConverter,
      CoroutineDispatcher ioDispatcher, ChannelMapper publicChannelApiModelConverter,
      ExternalLinkFactory externalLinkInputGenerator) {
    return new ChatsRepository(accessRepository, client, amazonClient, contentResolver, schedulerProvider, providerCoreApolloClient, callRoomConverter, ioDispatcher, publicChannelApiModelConverter, externalLinkInputGenerator);
  }
}
