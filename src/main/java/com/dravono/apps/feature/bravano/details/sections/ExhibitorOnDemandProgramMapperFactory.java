/*
 * Supplies ExhibitorOnDemandProgramMapper objects. create() or the constructor stores a
 * ProgramItemMapper provider, and each get() takes one value from it and passes it through
 * newInstance() to the mapper's constructor.
 */
package com.dravono.apps.feature.bravano.details.sections;

import app.model.list.ProgramItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A new ExhibitorOnDemandProgramMapper per get(), built from the ProgramItemMapper the provider
 * returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorOnDemandProgramMapperFactory implements Factory<ExhibitorOnDemandProgramMapper> {
  /**
   * Read on every get(); the factory keeps none of the mappers it returns.
   */
  private final Provider<ProgramItemMapper> dataSourceProvider;

  public ExhibitorOnDemandProgramMapperFactory(Provider<ProgramItemMapper> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExhibitorOnDemandProgramMapper get() {
    // If the provider throws, the exception leaves get() and no mapper is built.
    return newInstance(dataSourceProvider.get());
  }

  public static ExhibitorOnDemandProgramMapperFactory create(
      Provider<ProgramItemMapper> dataSourceProvider) {
    return new ExhibitorOnDemandProgramMapperFactory(dataSourceProvider);
  }

  /**
   * For callers that already hold a ProgramItemMapper.
   */
  public static ExhibitorOnDemandProgramMapper newInstance(ProgramItemMapper dataSource) {
    return new ExhibitorOnDemandProgramMapper(dataSource);
  }
}
