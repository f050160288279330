/*
 * Supplies AuthRestApi by combining an OkHttpClient and a Gson instance through NetworkModule.
 * Each get() call fetches both from their providers and then delegates to the static
 * provideAuthRestApi, which invokes the module and throws if it returns null. No scope is recorded
 * and nothing is cached here, so each call yields whatever the module builds at that time.
 */
package app.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.dravono.apps.core.data.network.AuthRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthRestApiFactory implements Factory<AuthRestApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AuthRestApiFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthRestApi get() {
    // Java evaluates arguments left to right, so the client is resolved before the Gson instance.
    return provideAuthRestApi(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AuthRestApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AuthRestApiFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static AuthRestApi provideAuthRestApi(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRestApi(okHttpClient, gson));
  }
}
