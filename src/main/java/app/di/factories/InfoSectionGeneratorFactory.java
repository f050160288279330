/*
 * Supplies InfoSectionGenerator objects to a Dagger graph by pulling a FieldMapper from its
 * provider on each request and passing it to the generator's constructor; static create wraps a
 * provider, and static newInstance builds from a mapper already in hand.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import customfield.FieldMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoSectionGeneratorFactory implements Factory<InfoSectionGenerator> {
  private final Provider<FieldMapper> handlerSourceProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public InfoSectionGeneratorFactory(Provider<FieldMapper> handlerSourceProvider) {
    this.handlerSourceProvider = handlerSourceProvider;
  }

  @Override
  public InfoSectionGenerator get() {
    // Nothing is cached: each call asks the provider again and builds a new generator.
    return newInstance(handlerSourceProvider.get());
  }

  public static InfoSectionGeneratorFactory create(Provider<FieldMapper> handlerSourceProvider) {
    return new InfoSectionGeneratorFactory(handlerSourceProvider);
  }

  public static InfoSectionGenerator newInstance(FieldMapper handlerSource) {
    return new InfoSectionGenerator(handlerSource);
  }
}
