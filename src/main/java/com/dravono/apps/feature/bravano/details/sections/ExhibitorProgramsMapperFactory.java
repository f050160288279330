/*
 * Supplies ExhibitorProgramsMapper objects, which build a program card section, or null, from an
 * exhibitor's program nodes. get() reads the stored ProgramItemMapper provider, and newInstance()
 * passes the value to the mapper's constructor.
 */
package com.dravono.apps.feature.bravano.details.sections;

import app.model.list.ProgramItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new ExhibitorProgramsMapper from the ProgramItemMapper supplied at that call. The
 * factory stores only the provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorProgramsMapperFactory implements Factory<ExhibitorProgramsMapper> {
  private final Provider<ProgramItemMapper> dataSourceProvider;

  public ExhibitorProgramsMapperFactory(Provider<ProgramItemMapper> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExhibitorProgramsMapper get() {
    // The mapper uses this ProgramItemMapper to turn each program node into a program item for the
    // given event.
    return newInstance(dataSourceProvider.get());
  }

  public static ExhibitorProgramsMapperFactory create(
      Provider<ProgramItemMapper> dataSourceProvider) {
    return new ExhibitorProgramsMapperFactory(dataSourceProvider);
  }

  /**
   * For callers that already hold a ProgramItemMapper; no provider is involved.
   */
  public static ExhibitorProgramsMapper newInstance(ProgramItemMapper dataSource) {
    return new ExhibitorProgramsMapper(dataSource);
  }
}
