/*
 * Supplies CompanyMapper instances, which need no dependencies: create returns one shared factory
 * held in InstanceHolder, and get or newInstance builds a new mapper on each call.
 */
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
public final class CompanyMapperFactory implements Factory<CompanyMapper> {
  @Override
  public CompanyMapper get() {
    return newInstance();
  }

  public static CompanyMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static CompanyMapper newInstance() {
    return new CompanyMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by the first create call.
     */
    private static final CompanyMapperFactory INSTANCE = new CompanyMapperFactory();

    static CompanyMapperFactory instance() {
      return INSTANCE;
    }
  }
}
