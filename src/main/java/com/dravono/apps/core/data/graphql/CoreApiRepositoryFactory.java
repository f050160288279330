/*
 * Produces a CoreApiRepository from three providers: an Apollo client, a TimeProvider and a
 * PayloadErrorChecker. The constructor and create() only keep the providers. get() resolves them
 * and hands the values to newInstance, which invokes the repository constructor.
 */
package com.dravono.apps.core.data.graphql;

import com.dravono.apps.core.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Takes the client bound under the ApolloClientForCoreApi qualifier, plus a time source and a
 * payload error checker.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class CoreApiRepositoryFactory implements Factory<CoreApiRepository> {
  private final Provider<com.apollographql.apollo3.ApolloClient> clientProvider;

  private final Provider<TimeProvider> dateProvider;

  /**
   * PayloadErrorCheckerFactory, shown elsewhere in the document, builds a new checker on every
   * get(). If that factory backs this field, each repository gets its own checker.
   */
  private final Provider<PayloadErrorChecker> graphqlResponseErrorConverterProvider;

  public CoreApiRepositoryFactory(Provider<com.apollographql.apollo3.ApolloClient> clientProvider,
      Provider<TimeProvider> dateProvider,
      Provider<PayloadErrorChecker> graphqlResponseErrorConverterProvider) {
    this.clientProvider = clientProvider;
    this.dateProvider = dateProvider;
    this.graphqlResponseErrorConverterProvider = graphqlResponseErrorConverterProvider;
  }

  /**
   * Each call asks all three providers again and builds a new CoreApiRepository. Argument order
   * follows the constructor: client, time provider, error checker.
   */
  @Override
  public CoreApiRepository get() {
    // Arguments are evaluated left to right, so a failure in clientProvider stops the call before
    // dateProvider or the checker provider is touched.
    return newInstance(clientProvider.get(), dateProvider.get(), graphqlResponseErrorConverterProvider.get());
  }

  public static CoreApiRepositoryFactory create(Provider<com.apollographql.apollo3.ApolloClient> clientProvider,
      Provider<TimeProvider> dateProvider,
      Provider<PayloadErrorChecker> graphqlResponseErrorConverterProvider) {
    // Only stores the three providers; none of them is resolved here.
    return new CoreApiRepositoryFactory(clientProvider, dateProvider, graphqlResponseErrorConverterProvider);
  }

  public static CoreApiRepository newInstance(com.apollographql.apollo3.ApolloClient client, TimeProvider dateProvider,
      PayloadErrorChecker graphqlResponseErrorConverter) {
    // Bypasses the providers, and this method does no null checking before calling the
    // constructor.
    return new CoreApiRepository(client, dateProvider, graphqlResponseErrorConverter);
  }
}
