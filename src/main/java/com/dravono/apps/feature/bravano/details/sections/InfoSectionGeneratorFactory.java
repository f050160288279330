/*
 * Builds InfoSectionGenerator objects for the dependency injector: create stores three providers,
 * and each get() asks all three for a value and passes them through newInstance to the
 * InfoSectionGenerator constructor. Only the providers are kept, so no generator is reused between
 * calls.
 */
package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for InfoSectionGenerator built from three dependencies. Each get() yields a new
 * generator, so sharing one instance is up to the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoSectionGeneratorFactory implements Factory<InfoSectionGenerator> {
  // Supplies the BannerVideoMapper, which is passed first; valueProvider and extraProvider below
  // supply the second and third constructor arguments.
  private final Provider<BannerVideoMapper> nameProvider;

  private final Provider<LocationsStateGenerator> valueProvider;

  private final Provider<AttendingActionVisibilityResolver> extraProvider;

  public InfoSectionGeneratorFactory(Provider<BannerVideoMapper> nameProvider,
      Provider<LocationsStateGenerator> valueProvider, Provider<AttendingActionVisibilityResolver> extraProvider) {
    this.nameProvider = nameProvider;
    this.valueProvider = valueProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public InfoSectionGenerator get() {
    // Providers are called left to right on each call; if one throws, the later ones are skipped
    // and no generator is built.
    return newInstance(nameProvider.get(), valueProvider.get(), extraProvider.get());
  }

  public static InfoSectionGeneratorFactory create(Provider<BannerVideoMapper> nameProvider,
      Provider<LocationsStateGenerator> valueProvider, Provider<AttendingActionVisibilityResolver> extraProvider) {
    // Only wraps the providers; none of them is called until get().
    return new InfoSectionGeneratorFactory(nameProvider, valueProvider, extraProvider);
  }

  // Order is BannerVideoMapper, LocationsStateGenerator, AttendingActionVisibilityResolver, matching the
  // InfoSectionGenerator constructor.
  public static InfoSectionGenerator newInstance(BannerVideoMapper nameProvider,
      LocationsStateGenerator valueProvider, AttendingActionVisibilityResolver extraProvider) {
    return new InfoSectionGenerator(nameProvider, valueProvider, extraProvider);
  }
}
