/*
 * Supplies MeQueryMapper objects to Dagger. The factory holds no state, so create() always returns
 * one shared instance.
 */
package app.data.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeQueryMapperFactory implements Factory<MeQueryMapper> {
  @Override
  public MeQueryMapper get() {
    // Each get() still builds a new mapper, because newInstance calls the constructor every time.
    return newInstance();
  }

  public static MeQueryMapperFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static MeQueryMapper newInstance() {
    return new MeQueryMapper();
  }

  private static final class SingletonHolder {
    private static final MeQueryMapperFactory INSTANCE = new MeQueryMapperFactory();
  }
}
