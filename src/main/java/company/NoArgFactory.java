package company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoArgFactory implements Factory<CompanyMapper> {
  // Returns a new CompanyMapper on every call; nothing is cached here.
  @Override
  public CompanyMapper get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return InstanceHolder.instance();
  }

  public static CompanyMapper newInstance() {
    return new CompanyMapper();
  }

  // Created on the first create() call; class initialization guarantees one shared factory, even
  // across threads.
  private static final class InstanceHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();

    static NoArgFactory instance() {
      return INSTANCE;
    }
  }
}
