/*
 * Produces ExhibitorSectionsGenerator by combining a WithEventSectionsGenerator with a
 * BasicExhibitorSectionsGenerator, which is the type BasicExhibitorSectionsGeneratorFactory
 * builds. get resolves both providers, sectionProvider first, and passes the values to
 * newInstance, which hands them to the constructor in that same order.
 */
package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExhibitorSectionsGeneratorFactory implements Factory<ExhibitorSectionsGenerator> {
  private final Provider<WithEventSectionsGenerator> sectionProvider;

  private final Provider<BasicExhibitorSectionsGenerator> detailsProvider;

  public ExhibitorSectionsGeneratorFactory(Provider<WithEventSectionsGenerator> sectionProvider,
      Provider<BasicExhibitorSectionsGenerator> detailsProvider) {
    this.sectionProvider = sectionProvider;
    this.detailsProvider = detailsProvider;
  }

  @Override
  public ExhibitorSectionsGenerator get() {
    return newInstance(sectionProvider.get(), detailsProvider.get());
  }

  public static ExhibitorSectionsGeneratorFactory create(Provider<WithEventSectionsGenerator> sectionProvider,
      Provider<BasicExhibitorSectionsGenerator> detailsProvider) {
    return new ExhibitorSectionsGeneratorFactory(sectionProvider, detailsProvider);
  }

  public static ExhibitorSectionsGenerator newInstance(WithEventSectionsGenerator sectionProvider,
      BasicExhibitorSectionsGenerator detailsProvider) {
    // Each call constructs a new generator and passes the two arguments through as received, so
    // whether generators share parts depends only on what the providers return.
    return new ExhibitorSectionsGenerator(sectionProvider, detailsProvider);
  }
}
