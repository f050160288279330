/*
 * Builds ProgramInfoMapper for Dagger. The constructor and create only store three providers, and
 * get() resolves them left to right, format converter first, then hands the results to
 * newInstance, which callers that already hold the instances may also call directly.
 */
package app.sessions.mapping;

import app.model.list.ProgramFormatConverter;
import app.presentation.mapping.AggregationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dataconverter.source.CategoryTagMapper;

import javax.inject.Provider;

/**
 * Dagger factory for ProgramInfoMapper. It has no scope, so every get() constructs a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgramInfoMapperFactory implements Factory<ProgramInfoMapper> {
  // This provider is resolved first in get(), so if it throws, the other two providers are never
  // asked.
  private final Provider<ProgramFormatConverter> programFormatConverter;

  private final Provider<AggregationMapper> aggregationMapper;

  private final Provider<CategoryTagMapper> categoryTagMapper;

  // No provider is resolved or checked here, so a failing dependency shows up only on the first
  // get().
  public ProgramInfoMapperFactory(Provider<ProgramFormatConverter> programFormatConverter,
      Provider<AggregationMapper> aggregationMapper,
      Provider<CategoryTagMapper> categoryTagMapper) {
    this.programFormatConverter = programFormatConverter;
    this.aggregationMapper = aggregationMapper;
    this.categoryTagMapper = categoryTagMapper;
  }

  // Same as calling the constructor; each call yields a separate factory.
  public static ProgramInfoMapperFactory create(Provider<ProgramFormatConverter> programFormatConverter,
      Provider<AggregationMapper> aggregationMapper,
      Provider<CategoryTagMapper> categoryTagMapper) {
    return new ProgramInfoMapperFactory(programFormatConverter, aggregationMapper, categoryTagMapper);
  }

  // The argument order must match the ProgramInfoMapper constructor: format converter, then
  // aggregation mapper, then category tag mapper.
  public static ProgramInfoMapper newInstance(ProgramFormatConverter programFormatConverter,
      AggregationMapper aggregationMapper, CategoryTagMapper categoryTagMapper) {
    // The three parameter types differ, so swapping two arguments in this call fails at compile
    // time.
    return new ProgramInfoMapper(programFormatConverter, aggregationMapper, categoryTagMapper);
  }

  // Each call resolves all three providers afresh.
  @Override
  public ProgramInfoMapper get() {
    return newInstance(programFormatConverter.get(), aggregationMapper.get(), categoryTagMapper.get());
  }
}
