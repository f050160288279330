package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerFactory implements Factory<VideoStreamMapper> {
  @Override
  public VideoStreamMapper get() {
    return newInstance();
  }

  public static ManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoStreamMapper newInstance() {
    return new VideoStreamMapper();
  }

  private static final class InstanceHolder {
    private static final ManagerFactory INSTANCE = new ManagerFactory();
  }
}
