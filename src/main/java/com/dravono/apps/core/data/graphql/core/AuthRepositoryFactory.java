/*
 * Dagger factory that builds an AuthRepository from an Apollo GraphQL client and a
 * SchedulerProvider. The qualifier metadata names ApolloClientForCoreApi, so the client supplied
 * here is the one bound under that qualifier and not any other ApolloClient binding. Each get()
 * reads both providers and constructs a new repository.
 */
package com.dravono.apps.core.data.graphql.core;

import app.util.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class AuthRepositoryFactory implements Factory<AuthRepository> {
  /**
   * Written with the fully qualified type instead of an import. It yields the client bound under
   * the core-API qualifier.
   */
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AuthRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(clientProvider.get(), schedulerProvider.get());
  }

  public static AuthRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AuthRepositoryFactory(clientProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers: callers that already hold resolved values can build the repository
   * directly.
   */
  public static AuthRepository newInstance(com.apollographql.apollo3.ApolloClient client,
      SchedulerProvider schedulerProvider) {
    return new AuthRepository(client, schedulerProvider);
  }
}
