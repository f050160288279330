package app.sessions.mapping;

import app.bookmark.BookmarkStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.di.factory.RoundtableButtonsFactory;

/**
 * Dagger factory for SessionButtonResolver. It has no scope, so each get() builds a new resolver.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterFactory implements Factory<SessionButtonResolver> {
  private final Provider<RoundtableButtonsFactory> roundtableButtonsFactory;

  private final Provider<BookmarkStateProvider> bookmarkStateProvider;

  public PresenterFactory(Provider<RoundtableButtonsFactory> roundtableButtonsFactory,
      Provider<BookmarkStateProvider> bookmarkStateProvider) {
    this.roundtableButtonsFactory = roundtableButtonsFactory;
    this.bookmarkStateProvider = bookmarkStateProvider;
  }

  public static PresenterFactory create(
      Provider<RoundtableButtonsFactory> roundtableButtonsFactory,
      Provider<BookmarkStateProvider> bookmarkStateProvider) {
    return new PresenterFactory(roundtableButtonsFactory, bookmarkStateProvider);
  }

  // Direct construction path that skips the providers. The argument order must match the
  // SessionButtonResolver constructor.
  public static SessionButtonResolver newInstance(
      RoundtableButtonsFactory roundtableButtonsFactory,
      BookmarkStateProvider bookmarkStateProvider) {
    return new SessionButtonResolver(roundtableButtonsFactory, bookmarkStateProvider);
  }

  // Both providers are resolved on every call, so nothing is cached between calls.
  @Override
  public SessionButtonResolver get() {
    return newInstance(roundtableButtonsFactory.get(), bookmarkStateProvider.get());
  }
}
