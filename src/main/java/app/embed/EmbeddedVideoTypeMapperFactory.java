/*
 * Supplies EmbeddedVideoTypeMapper instances to Dagger. get pulls a PreferencesManager and a
 * WebTokenCookieProvider from the injected providers and passes them to newInstance, which calls
 * the mapper's constructor in that order. create wraps two providers in a new factory, and
 * newInstance can be called directly when both dependencies are already in hand.
 */
package app.embed;

import com.dravono.apps.core.data.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmbeddedVideoTypeMapperFactory implements Factory<EmbeddedVideoTypeMapper> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<WebTokenCookieProvider> cookieGeneratorProvider;

  public EmbeddedVideoTypeMapperFactory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WebTokenCookieProvider> cookieGeneratorProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cookieGeneratorProvider = cookieGeneratorProvider;
  }

  @Override
  public EmbeddedVideoTypeMapper get() {
    // Both providers are read on every call, so whether two mappers share their dependencies
    // depends on how those providers are scoped.
    return newInstance(preferencesManagerProvider.get(), cookieGeneratorProvider.get());
  }

  public static EmbeddedVideoTypeMapperFactory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<WebTokenCookieProvider> cookieGeneratorProvider) {
    return new EmbeddedVideoTypeMapperFactory(preferencesManagerProvider, cookieGeneratorProvider);
  }

  public static EmbeddedVideoTypeMapper newInstance(PreferencesManager preferencesManager,
      WebTokenCookieProvider cookieGenerator) {
    return new EmbeddedVideoTypeMapper(preferencesManager, cookieGenerator);
  }
}
