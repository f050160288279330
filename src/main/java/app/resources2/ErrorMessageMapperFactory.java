/*
 * Dagger factory that builds an ErrorMessageMapper from an Android Context. create() wraps a
 * Context provider in a new factory. get() asks that provider for a Context on every call and
 * passes it to newInstance(), which constructs a fresh mapper each time.
 */
package app.resources2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorMessageMapperFactory implements Factory<ErrorMessageMapper> {
  private final Provider<Context> contextProvider;

  public ErrorMessageMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMessageMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorMessageMapperFactory create(Provider<Context> contextProvider) {
    return new ErrorMessageMapperFactory(contextProvider);
  }

  public static ErrorMessageMapper newInstance(Context context) {
    return new ErrorMessageMapper(context);
  }
}
