package com.dravono.apps.core.data.graphql;

import com.dravono.apps.core.data.UserAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The client injected here is the one bound under the ApolloClientForChatApi qualifier, not the
 * core-API client.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForChatApi")
@DaggerGenerated
public final class ChatApiServiceFactory implements Factory<ChatApiRepository> {
  private final Provider<f2.b_2> clientProvider;

  private final Provider<UserAuthRepository> accessRepositoryProvider;

  public ChatApiServiceFactory(Provider<f2.b_2> clientProvider,
      Provider<UserAuthRepository> accessRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.accessRepositoryProvider = accessRepositoryProvider;
  }

  /**
   * Resolves both providers on every call and returns a new ChatApiRepository each time.
   */
  @Override
  public ChatApiRepository get() {
    return newInstance(clientProvider.get(), accessRepositoryProvider.get());
  }

  public static ChatApiServiceFactory create(Provider<f2.b_2> clientProvider,
      Provider<UserAuthRepository> accessRepositoryProvider) {
    return new ChatApiServiceFactory(clientProvider, accessRepositoryProvider);
  }

  public static ChatApiRepository newInstance(f2.b_2 client,
      UserAuthRepository accessRepository) {
    return new ChatApiRepository(client, accessRepository);
  }
}
