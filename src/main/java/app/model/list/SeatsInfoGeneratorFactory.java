/*
 * Dagger factory for SeatsInfoGenerator, which needs no dependencies. One shared factory is
 * reached through getInstance, and every get or newInstance call builds a new generator.
 */
package app.model.list;

import com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeatsInfoGeneratorFactory implements Factory<SeatsInfoGenerator> {
  @Override
  public SeatsInfoGenerator get() {
    return newInstance();
  }

  public static SeatsInfoGeneratorFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static SeatsInfoGenerator newInstance() {
    return new SeatsInfoGenerator();
  }

  // Nested holder class, so the single factory is created lazily and exactly once, by JVM class
  // initialization, on the first getInstance call.
  private static final class SingletonHolder {
    private static final SeatsInfoGeneratorFactory instance = new SeatsInfoGeneratorFactory();
  }
}
