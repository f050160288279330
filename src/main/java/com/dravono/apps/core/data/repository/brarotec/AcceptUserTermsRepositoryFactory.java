/*
 * Supplies AcceptUserTermsRepository objects through Dagger's Factory interface from five
 * dependencies: a UserTermsRepository, a CoreBraroTecInputConverter, a PayloadErrorChecker, a
 * UserTermsResponseDataConverter and a CoroutineDispatcher. Callers obtain the factory through
 * create(), which only stores the providers, so nothing is resolved until get(). Each get() calls
 * every provider once and passes the values to newInstance(). No scope is recorded, so each call
 * produces a separate repository. The IoDispatcher qualifier metadata marks which dispatcher
 * binding feeds the last argument.
 */
package com.dravono.apps.core.data.repository.brarotec;

import com.dravono.apps.core.data.graphql.PayloadErrorChecker;
import com.dravono.apps.core.data.graphql.core.UserTermsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import userterms.UserTermsResponseDataConverter;

@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class AcceptUserTermsRepositoryFactory implements Factory<AcceptUserTermsRepository> {
  /**
   * Supplies the UserTermsRepository that becomes the repository's first argument, even though the
   * field is named as an API client.
   */
  private final Provider<UserTermsRepository> apiClientProvider;

  private final Provider<CoreBraroTecInputConverter> coreBraroTecInputConverterProvider;

  /**
   * Holds the PayloadErrorChecker that is passed as the repository's third argument.
   */
  private final Provider<PayloadErrorChecker> graphqlResponseErrorConverterProvider;

  /**
   * Feeds the fourth argument and is resolved right after the error checker in get().
   */
  private final Provider<UserTermsResponseDataConverter> userTermsResponseDataConverterProvider;

  /**
   * Must be the dispatcher bound under the IoDispatcher qualifier, not an unqualified one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the five providers and calls none of them, so a provider that fails to build its
   * value surfaces only when get() runs.
   */
  public AcceptUserTermsRepositoryFactory(Provider<UserTermsRepository> apiClientProvider,
      Provider<CoreBraroTecInputConverter> coreBraroTecInputConverterProvider,
      Provider<PayloadErrorChecker> graphqlResponseErrorConverterProvider,
      Provider<UserTermsResponseDataConverter> userTermsResponseDataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.coreBraroTecInputConverterProvider = coreBraroTecInputConverterProvider;
    this.graphqlResponseErrorConverterProvider = graphqlResponseErrorConverterProvider;
    this.userTermsResponseDataConverterProvider = userTermsResponseDataConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AcceptUserTermsRepository get() {
    // Argument order must match the AcceptUserTermsRepository constructor: API client, input
    // converter, error checker, response converter, dispatcher.
    return newInstance(apiClientProvider.get(), coreBraroTecInputConverterProvider.get(), graphqlResponseErrorConverterProvider.get(), userTermsResponseDataConverterProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Each of the five providers has a distinct type, so passing them in the wrong order fails at
   * compile time rather than at run time.
   */
  public static AcceptUserTermsRepositoryFactory create(
      Provider<UserTermsRepository> apiClientProvider,
      Provider<CoreBraroTecInputConverter> coreBraroTecInputConverterProvider,
      Provider<PayloadErrorChecker> graphqlResponseErrorConverterProvider,
      Provider<UserTermsResponseDataConverter> userTermsResponseDataConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AcceptUserTermsRepositoryFactory(apiClientProvider, coreBraroTecInputConverterProvider, graphqlResponseErrorConverterProvider, userTermsResponseDataConverterProvider, ioDispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding plain instances can build the
   * repository without providers.
   */
  public static AcceptUserTermsRepository newInstance(UserTermsRepository apiClient,
      CoreBraroTecInputConverter coreBraroTecInputConverter,
      PayloadErrorChecker graphqlResponseErrorConverter,
      UserTermsResponseDataConverter userTermsResponseDataConverter, CoroutineDispatcher ioDispatcher) {
    return new AcceptUserTermsRepository(apiClient, coreBraroTecInputConverter, graphqlResponseErrorConverter, userTermsResponseDataConverter, ioDispatcher);
  }
}
