/*
 * Lets Dagger build ProgramEventDataMapper in two ways: through get(), which takes every
 * dependency from its provider, or through newInstance when all eight mappers are already at hand.
 * The constructor and create only store the providers, so no dependency is built until get() runs.
 */
package app.sessions.mapping;

import app.di.sessions.RoundtableInfoMapper;
import app.event.domain.RedirectEventViewMapper;
import app.event2.BasicExhibitorConverter;
import app.model.list.ProgramItemMapper;
import app.program.ProgramFieldsMapper;

import com.dravono.apps.core.data.model.BookmarkStateMapper;
import com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import person.mapping.EventPersonMapper;

/**
 * Dagger factory for ProgramEventDataMapper. It has no scope, so every get() builds a new mapper
 * from the eight providers.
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
public final class ProgramEventDataMapperFactory implements Factory<ProgramEventDataMapper> {
  // The providers stay unresolved until get(). Resolving programItemMapper there may itself build
  // a new ProgramItemMapper through its own factory.
  private final Provider<BookmarkStateMapper> bookmarkStateMapper;

  // The mapper passes it the program's maxSeatsPerEvent and the event's totalAttendees.
  private final Provider<SeatsInfoGenerator> seatsInfoGenerator;

  private final Provider<EventPersonMapper> eventPersonMapper;

  // The mapper uses this one ProgramItemMapper for both the similar plannings and the linked
  // plannings.
  private final Provider<ProgramItemMapper> programItemMapper;

  private final Provider<ProgramFieldsMapper> programFieldsMapper;

  // The mapper calls this converter once for each non-null exhibitor entry.
  private final Provider<BasicExhibitorConverter> basicExhibitorConverter;

  private final Provider<RedirectEventViewMapper> redirectEventViewMapper;

  private final Provider<RoundtableInfoMapper> roundtableInfoMapper;

  public ProgramEventDataMapperFactory(Provider<BookmarkStateMapper> bookmarkStateMapper,
      Provider<SeatsInfoGenerator> seatsInfoGenerator,
      Provider<EventPersonMapper> eventPersonMapper,
      Provider<ProgramItemMapper> programItemMapper,
      Provider<ProgramFieldsMapper> programFieldsMapper,
      Provider<BasicExhibitorConverter> basicExhibitorConverter,
      Provider<RedirectEventViewMapper> redirectEventViewMapper,
      Provider<RoundtableInfoMapper> roundtableInfoMapper) {
    // Providers are stored as given, with no null check, so a null one would only fail when get()
    // dereferences it.
    this.bookmarkStateMapper = bookmarkStateMapper;
    this.seatsInfoGenerator = seatsInfoGenerator;
    this.eventPersonMapper = eventPersonMapper;
    this.programItemMapper = programItemMapper;
    this.programFieldsMapper = programFieldsMapper;
    this.basicExhibitorConverter = basicExhibitorConverter;
    this.redirectEventViewMapper = redirectEventViewMapper;
    this.roundtableInfoMapper = roundtableInfoMapper;
  }

  // This is a static twin of the constructor with no caching or checks, and two calls return two
  // separate factories.
  public static ProgramEventDataMapperFactory create(Provider<BookmarkStateMapper> bookmarkStateMapper,
      Provider<SeatsInfoGenerator> seatsInfoGenerator,
      Provider<EventPersonMapper> eventPersonMapper,
      Provider<ProgramItemMapper> programItemMapper,
      Provider<ProgramFieldsMapper> programFieldsMapper,
      Provider<BasicExhibitorConverter> basicExhibitorConverter,
      Provider<RedirectEventViewMapper> redirectEventViewMapper,
      Provider<RoundtableInfoMapper> roundtableInfoMapper) {
    return new ProgramEventDataMapperFactory(bookmarkStateMapper, seatsInfoGenerator, eventPersonMapper, programItemMapper, programFieldsMapper, basicExhibitorConverter, redirectEventViewMapper, roundtableInfoMapper);
  }

  // Direct construction path that skips the providers. The eight arguments must keep the
  // ProgramEventDataMapper constructor's order, from bookmarkStateMapper first to
  // roundtableInfoMapper last.
  public static ProgramEventDataMapper newInstance(BookmarkStateMapper bookmarkStateMapper,
      SeatsInfoGenerator seatsInfoGenerator, EventPersonMapper eventPersonMapper,
      ProgramItemMapper programItemMapper, ProgramFieldsMapper programFieldsMapper,
      BasicExhibitorConverter basicExhibitorConverter,
      RedirectEventViewMapper redirectEventViewMapper, RoundtableInfoMapper roundtableInfoMapper) {
    // The eight parameter types are all distinct, so passing two arguments in swapped positions
    // fails to compile rather than wiring the wrong mapper.
    return new ProgramEventDataMapper(bookmarkStateMapper, seatsInfoGenerator, eventPersonMapper, programItemMapper, programFieldsMapper, basicExhibitorConverter, redirectEventViewMapper, roundtableInfoMapper);
  }

  // Resolves all eight providers in declaration order on every call. Nothing is cached between
  // calls.
  @Override
  public ProgramEventDataMapper get() {
    // If a provider throws, the exception leaves get() and no mapper is returned, even though
    // providers to its left have already built their objects.
    return newInstance(bookmarkStateMapper.get(), seatsInfoGenerator.get(), eventPersonMapper.get(), programItemMapper.get(), programFieldsMapper.get(), basicExhibitorConverter.get(), redirectEventViewMapper.get(), roundtableInfoMapper.get());
  }
}
