/*
 * Supplies ProgramItemMapper instances to Dagger from six dependencies: an exhibitor mapper, a
 * bookmark state mapper, an aggregation mapper, a program format converter, a seats info generator
 * and a category tag mapper. create() wraps the constructor. get() resolves every provider in
 * constructor order and hands the results to newInstance(), the only place that calls the
 * ProgramItemMapper constructor.
 */
package app.model.list;

import com.dravono.apps.core.data.model.BookmarkStateMapper;
import com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dataconverter.source.CategoryTagMapper;

import exhibitor2.ExhibitorMapper;

import javax.inject.Provider;

import app.presentation.mapping.AggregationMapper;

/**
 * Dagger factory for ProgramItemMapper. It has no scope, so every get() constructs a fresh mapper
 * from the six providers.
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
public final class ProgramItemMapperFactory implements Factory<ProgramItemMapper> {
  // The providers are held unresolved. Each get() calls all six, so each call may receive new
  // dependency instances.
  private final Provider<ExhibitorMapper> exhibitorMapper;

  private final Provider<BookmarkStateMapper> bookmarkStateMapper;

  private final Provider<AggregationMapper> aggregationMapper;

  private final Provider<ProgramFormatConverter> programFormatConverter;

  private final Provider<SeatsInfoGenerator> seatsInfoGenerator;

  private final Provider<CategoryTagMapper> categoryTagMapper;

  // Only stores the providers. None is called until get(), so building the factory builds no
  // dependency.
  public ProgramItemMapperFactory(Provider<ExhibitorMapper> exhibitorMapper,
      Provider<BookmarkStateMapper> bookmarkStateMapper,
      Provider<AggregationMapper> aggregationMapper,
      Provider<ProgramFormatConverter> programFormatConverter,
      Provider<SeatsInfoGenerator> seatsInfoGenerator,
      Provider<CategoryTagMapper> categoryTagMapper) {
    // Each field is final, so a factory's providers cannot change after construction.
    this.exhibitorMapper = exhibitorMapper;
    this.bookmarkStateMapper = bookmarkStateMapper;
    this.aggregationMapper = aggregationMapper;
    this.programFormatConverter = programFormatConverter;
    this.seatsInfoGenerator = seatsInfoGenerator;
    this.categoryTagMapper = categoryTagMapper;
  }

  // Each call returns a new factory around the given providers; no instance is shared.
  public static ProgramItemMapperFactory create(Provider<ExhibitorMapper> exhibitorMapper,
      Provider<BookmarkStateMapper> bookmarkStateMapper,
      Provider<AggregationMapper> aggregationMapper,
      Provider<ProgramFormatConverter> programFormatConverter,
      Provider<SeatsInfoGenerator> seatsInfoGenerator,
      Provider<CategoryTagMapper> categoryTagMapper) {
    return new ProgramItemMapperFactory(exhibitorMapper, bookmarkStateMapper, aggregationMapper, programFormatConverter, seatsInfoGenerator, categoryTagMapper);
  }

  // Direct construction path that skips the providers. The argument order must match the
  // ProgramItemMapper constructor, from exhibitorMapper first to categoryTagMapper last.
  public static ProgramItemMapper newInstance(ExhibitorMapper exhibitorMapper,
      BookmarkStateMapper bookmarkStateMapper, AggregationMapper aggregationMapper,
      ProgramFormatConverter programFormatConverter, SeatsInfoGenerator seatsInfoGenerator,
      CategoryTagMapper categoryTagMapper) {
    // The six arguments pass straight through, with no checks in this method.
    return new ProgramItemMapper(exhibitorMapper, bookmarkStateMapper, aggregationMapper, programFormatConverter, seatsInfoGenerator, categoryTagMapper);
  }

  @Override
  public ProgramItemMapper get() {
    // Arguments evaluate left to right, so exhibitorMapper is resolved first and categoryTagMapper
    // last. If one provider throws, the later ones are not called and no mapper is built.
    return newInstance(exhibitorMapper.get(), bookmarkStateMapper.get(), aggregationMapper.get(), programFormatConverter.get(), seatsInfoGenerator.get(), categoryTagMapper.get());
  }
}
