/*
 * Supplies WebTokenCookieProvider instances by reading a SessionManager, a PreferencesManager and
 * a RefreshCookieBuilder from three injected providers on each get call. newInstance fixes the
 * argument order the WebTokenCookieProvider constructor takes: session, then preferences, then
 * cookie builder. create is the static entry point that wraps the three providers, and the factory
 * keeps no state beyond them.
 */
package app.embed;

import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.SessionManager;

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
public final class WebTokenCookieProviderFactory implements Factory<WebTokenCookieProvider> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // Source of the RefreshCookieBuilder handed to each new WebTokenCookieProvider as its third
  // constructor argument.
  private final Provider<RefreshCookieBuilder> tokenCookieValueGeneratorProvider;

  public WebTokenCookieProviderFactory(Provider<SessionManager> sessionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RefreshCookieBuilder> tokenCookieValueGeneratorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.tokenCookieValueGeneratorProvider = tokenCookieValueGeneratorProvider;
  }

  @Override
  public WebTokenCookieProvider get() {
    // The three providers are asked in declaration order each time, so a provider that builds new
    // objects gives every WebTokenCookieProvider its own copy.
    return newInstance(sessionManagerProvider.get(), preferencesManagerProvider.get(), tokenCookieValueGeneratorProvider.get());
  }

  public static WebTokenCookieProviderFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RefreshCookieBuilder> tokenCookieValueGeneratorProvider) {
    return new WebTokenCookieProviderFactory(sessionManagerProvider, preferencesManagerProvider, tokenCookieValueGeneratorProvider);
  }

  public static WebTokenCookieProvider newInstance(SessionManager sessionManager,
      PreferencesManager preferencesManager, RefreshCookieBuilder tokenCookieValueGenerator) {
    return new WebTokenCookieProvider(sessionManager, preferencesManager, tokenCookieValueGenerator);
  }
}
