/*
 * Supplies UserDetailsConverter objects to Dagger. With no dependencies to hold, create() returns
 * one factory shared through the holder class, while get() builds a new converter on each call.
 */
package app.data.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDetailsConverterFactory implements Factory<UserDetailsConverter> {
  @Override
  public UserDetailsConverter get() {
    return newInstance();
  }

  public static UserDetailsConverterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static UserDetailsConverter newInstance() {
    return new UserDetailsConverter();
  }

  private static final class SingletonHolder {
    /**
     * Created once, when the JVM first initializes this holder.
     */
    private static final UserDetailsConverterFactory INSTANCE = new UserDetailsConverterFactory();
  }
}
