/*
 * Wires a ChatApiRepository from two providers: the chat Apollo client and a UserAuthRepository.
 * The constructor and create() only keep the providers. get() resolves both and passes the results
 * to newInstance, which calls the repository constructor.
 */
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
public final class ChatApiRepositoryFactory implements Factory<ChatApiRepository> {
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  private final Provider<UserAuthRepository> accessRepositoryProvider;

  public ChatApiRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider,
      Provider<UserAuthRepository> accessRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.accessRepositoryProvider = accessRepositoryProvider;
  }

  /**
   * Resolves both providers on every call and returns a new ChatApiRepository each time.
   */
  @Override
  public ChatApiRepository get() {
    // Java evaluates arguments left to right, so the client is obtained first. If clientProvider
    // throws, accessRepositoryProvider is never called and nothing is built.
    return newInstance(clientProvider.get(), accessRepositoryProvider.get());
  }

  public static ChatApiRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider,
      Provider<UserAuthRepository> accessRepositoryProvider) {
    // Stores the providers without calling them, so nothing is resolved until get().
    return new ChatApiRepositoryFactory(clientProvider, accessRepositoryProvider);
  }

  public static ChatApiRepository newInstance(com.apollographql.apollo3.ApolloClient client,
      UserAuthRepository accessRepository) {
    // No null checks are made here; the values go straight to the constructor.
    return new ChatApiRepository(client, accessRepository);
  }
}
