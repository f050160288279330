/*
 * Dagger factory that builds an OkHttpClientProvider from four dependencies: a Context, a logging
 * Interceptor, an ApolloErrorInterceptor and an AccessTokenAuthenticator. The component passes in
 * providers, and get resolves each one at call time before calling the constructor.
 */
package app.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import network2.AccessTokenAuthenticator;
import network2.ApolloErrorInterceptor;
import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientProviderFactory implements Factory<OkHttpClientProvider> {
  /**
   * These are providers rather than instances, so each dependency is fetched only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Interceptor> networkLoggerProvider;

  private final Provider<ApolloErrorInterceptor> graphqlUnauthorizedInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> authenticatorProvider;

  public OkHttpClientProviderFactory(Provider<Context> contextProvider,
      Provider<Interceptor> networkLoggerProvider,
      Provider<ApolloErrorInterceptor> graphqlUnauthorizedInterceptorProvider,
      Provider<AccessTokenAuthenticator> authenticatorProvider) {
    this.contextProvider = contextProvider;
    this.networkLoggerProvider = networkLoggerProvider;
    this.graphqlUnauthorizedInterceptorProvider = graphqlUnauthorizedInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClientProvider get() {
    // Calls every provider on each invocation and builds a new OkHttpClientProvider each time.
    // This factory keeps no instance, so any reuse depends on how the component wraps it.
    return newInstance(contextProvider.get(), networkLoggerProvider.get(), graphqlUnauthorizedInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static OkHttpClientProviderFactory create(Provider<Context> contextProvider,
      Provider<Interceptor> networkLoggerProvider,
      Provider<ApolloErrorInterceptor> graphqlUnauthorizedInterceptorProvider,
      Provider<AccessTokenAuthenticator> authenticatorProvider) {
    return new OkHttpClientProviderFactory(contextProvider, networkLoggerProvider, graphqlUnauthorizedInterceptorProvider, authenticatorProvider);
  }

  /**
   * Builds the object directly from ready instances, with arguments in the constructor's order,
   * for use without providers.
   */
  public static OkHttpClientProvider newInstance(Context context, Interceptor networkLogger,
      ApolloErrorInterceptor graphqlUnauthorizedInterceptor,
      AccessTokenAuthenticator authenticator) {
    return new OkHttpClientProvider(context, networkLogger, graphqlUnauthorizedInterceptor, authenticator);
  }
}
