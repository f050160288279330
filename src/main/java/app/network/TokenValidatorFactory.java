/*
 * Dagger factory for TokenValidator, which needs no dependencies. One shared factory instance is
 * held lazily in InstanceHolder and returned by create.
 */
package app.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenValidatorFactory implements Factory<TokenValidator> {
  @Override
  public TokenValidator get() {
    // A new TokenValidator is built on every call.
    return newInstance();
  }

  public static TokenValidatorFactory create() {
    return InstanceHolder.instance();
  }

  public static TokenValidator newInstance() {
    return new TokenValidator();
  }

  private static final class InstanceHolder {
    private static final TokenValidatorFactory INSTANCE = new TokenValidatorFactory();

    static TokenValidatorFactory instance() {
      return INSTANCE;
    }
  }
}
