/*
 * Dagger factory for SessionButtonResolver, built from a RoundtableButtonsFactory provider and a
 * UniversalSessionButtonResolver provider. get resolves both providers at call time and passes
 * them to a new resolver in that order, so no resolver is reused across calls. create wraps the
 * two providers in a factory, and newInstance takes objects that are already resolved.
 */
package app.sessions.mapping;

import app.bookmark.UniversalSessionButtonResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.di.factory.RoundtableButtonsFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionButtonResolverFactory implements Factory<SessionButtonResolver> {
  // Supplies the first constructor argument; stored unresolved until get runs.
  private final Provider<RoundtableButtonsFactory> roundtableButtonsFactory;

  // Supplies the UniversalSessionButtonResolver that becomes the resolver's second constructor
  // argument.
  private final Provider<UniversalSessionButtonResolver> bookmarkStateProvider;

  public SessionButtonResolverFactory(Provider<RoundtableButtonsFactory> roundtableButtonsFactory,
      Provider<UniversalSessionButtonResolver> bookmarkStateProvider) {
    this.roundtableButtonsFactory = roundtableButtonsFactory;
    this.bookmarkStateProvider = bookmarkStateProvider;
  }

  public static SessionButtonResolverFactory create(
      Provider<RoundtableButtonsFactory> roundtableButtonsFactory,
      Provider<UniversalSessionButtonResolver> bookmarkStateProvider) {
    return new SessionButtonResolverFactory(roundtableButtonsFactory, bookmarkStateProvider);
  }

  public static SessionButtonResolver newInstance(
      RoundtableButtonsFactory roundtableButtonsFactory,
      UniversalSessionButtonResolver bookmarkStateProvider) {
    return new SessionButtonResolver(roundtableButtonsFactory, bookmarkStateProvider);
  }

  @Override
  public SessionButtonResolver get() {
    // Both providers are resolved on every call, and the argument order must match the
    // SessionButtonResolver constructor.
    return newInstance(roundtableButtonsFactory.get(), bookmarkStateProvider.get());
  }
}
