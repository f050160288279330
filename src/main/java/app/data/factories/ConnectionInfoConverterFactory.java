/*
 * Supplies ConnectionInfoConverter objects to Dagger through a factory that needs no dependencies,
 * so every caller of create() gets the same factory instance.
 */
package app.data.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionInfoConverterFactory implements Factory<ConnectionInfoConverter> {
  @Override
  public ConnectionInfoConverter get() {
    return newInstance();
  }

  public static ConnectionInfoConverterFactory create() {
    // The holder class is initialized by the JVM only once, on the first create() call, which
    // builds the single instance lazily.
    return SingletonHolder.INSTANCE;
  }

  public static ConnectionInfoConverter newInstance() {
    return new ConnectionInfoConverter();
  }

  private static final class SingletonHolder {
    private static final ConnectionInfoConverterFactory INSTANCE = new ConnectionInfoConverterFactory();
  }
}
