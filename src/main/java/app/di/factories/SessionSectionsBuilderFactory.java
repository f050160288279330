/*
 * Builds SessionSectionsBuilder objects for Dagger from twelve section generators and mappers,
 * from the video stream mapper through to the field section mapper. The constructor only stores
 * one provider per part; get() resolves all twelve in field order and passes them to newInstance,
 * which calls the builder's constructor. create is the static way to make the factory, and
 * newInstance can also be called directly with parts already built. Because get() resolves every
 * part on each call, one request can build a whole tree of section generators when their bindings
 * are unscoped.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import customfield.FieldSectionMapper;

/**
 * The empty ScopeMetadata records that SessionSectionsBuilder carries no scope annotation; any
 * reuse of a built builder is up to the component that holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionSectionsBuilderFactory implements Factory<SessionSectionsBuilder> {
  /**
   * The twelve fields match the constructor parameters one to one and are final, so a factory's
   * wiring is fixed once it is built.
   */
  private final Provider<VideoStreamMapper> videoStreamMapperProvider;

  /**
   * If this provider is backed by SessionDetailsMapperFactory, each call into it also resolves
   * that factory's four providers.
   */
  private final Provider<SessionDetailsMapper> sessionDetailsMapperProvider;

  private final Provider<RatingSectionGenerator> ratingSectionGeneratorProvider;

  /**
   * BravanoSectionGenerator is declared fourth here and in get(), but newInstance hands it to the
   * builder's constructor sixth.
   */
  private final Provider<BravanoSectionGenerator> bravanoSectionGeneratorProvider;

  private final Provider<InfoSectionGenerator> infoSectionGeneratorProvider;

  private final Provider<RedirectSectionGenerator> redirectSectionGeneratorProvider;

  private final Provider<LinkedProgramSectionGenerator> linkedProgramSectionGeneratorProvider;

  /**
   * SpeakerSectionMapperFactory builds this type from a ResourceWrapper, so that wrapper's binding
   * is part of what this provider may need.
   */
  private final Provider<SpeakerSectionMapper> speakerSectionMapperProvider;

  private final Provider<DocumentsSectionGenerator> documentsSectionGeneratorProvider;

  private final Provider<AttendeesSectionGenerator> attendeesSectionGeneratorProvider;

  /**
   * SimilarSessionsSectionGeneratorFactory builds this type with no dependencies, so resolving it
   * costs one plain construction when unscoped.
   */
  private final Provider<SimilarSessionsSectionGenerator> similarSessionsSectionGeneratorProvider;

  /**
   * FieldSectionMapper is the only dependency imported from another package; the other eleven
   * types are referenced unqualified, so they resolve in this package.
   */
  private final Provider<FieldSectionMapper> fieldSectionMapperProvider;

  /**
   * Providers are stored as given, with no null checks; a null one is not noticed here and fails
   * only when get() first runs.
   */
  public SessionSectionsBuilderFactory(Provider<VideoStreamMapper> videoStreamMapperProvider,
      Provider<SessionDetailsMapper> sessionDetailsMapperProvider,
      Provider<RatingSectionGenerator> ratingSectionGeneratorProvider,
      Provider<BravanoSectionGenerator> bravanoSectionGeneratorProvider,
      Provider<InfoSectionGenerator> infoSectionGeneratorProvider,
      Provider<RedirectSectionGenerator> redirectSectionGeneratorProvider,
      Provider<LinkedProgramSectionGenerator> linkedProgramSectionGeneratorProvider,
      Provider<SpeakerSectionMapper> speakerSectionMapperProvider,
      Provider<DocumentsSectionGenerator> documentsSectionGeneratorProvider,
      Provider<AttendeesSectionGenerator> attendeesSectionGeneratorProvider,
      Provider<SimilarSessionsSectionGenerator> similarSessionsSectionGeneratorProvider,
      Provider<FieldSectionMapper> fieldSectionMapperProvider) {
    // Assignments follow parameter order; each field keeps exactly the provider passed for its
    // type.
    this.videoStreamMapperProvider = videoStreamMapperProvider;
    this.sessionDetailsMapperProvider = sessionDetailsMapperProvider;
    this.ratingSectionGeneratorProvider = ratingSectionGeneratorProvider;
    this.bravanoSectionGeneratorProvider = bravanoSectionGeneratorProvider;
    this.infoSectionGeneratorProvider = infoSectionGeneratorProvider;
    this.redirectSectionGeneratorProvider = redirectSectionGeneratorProvider;
    this.linkedProgramSectionGeneratorProvider = linkedProgramSectionGeneratorProvider;
    this.speakerSectionMapperProvider = speakerSectionMapperProvider;
    this.documentsSectionGeneratorProvider = documentsSectionGeneratorProvider;
    this.attendeesSectionGeneratorProvider = attendeesSectionGeneratorProvider;
    this.similarSessionsSectionGeneratorProvider = similarSessionsSectionGeneratorProvider;
    this.fieldSectionMapperProvider = fieldSectionMapperProvider;
  }

  @Override
  public SessionSectionsBuilder get() {
    // Arguments are evaluated left to right, so providers run in this order. If one throws, the
    // later ones are never called and no builder is made.
    return newInstance(videoStreamMapperProvider.get(), sessionDetailsMapperProvider.get(), ratingSectionGeneratorProvider.get(), bravanoSectionGeneratorProvider.get(), infoSectionGeneratorProvider.get(), redirectSectionGeneratorProvider.get(), linkedProgramSectionGeneratorProvider.get(), speakerSectionMapperProvider.get(), documentsSectionGeneratorProvider.get(), attendeesSectionGeneratorProvider.get(), similarSessionsSectionGeneratorProvider.get(), fieldSectionMapperProvider.get());
  }

  public static SessionSectionsBuilderFactory create(Provider<VideoStreamMapper> videoStreamMapperProvider,
      Provider<SessionDetailsMapper> sessionDetailsMapperProvider,
      Provider<RatingSectionGenerator> ratingSectionGeneratorProvider,
      Provider<BravanoSectionGenerator> bravanoSectionGeneratorProvider,
      Provider<InfoSectionGenerator> infoSectionGeneratorProvider,
      Provider<RedirectSectionGenerator> redirectSectionGeneratorProvider,
      Provider<LinkedProgramSectionGenerator> linkedProgramSectionGeneratorProvider,
      Provider<SpeakerSectionMapper> speakerSectionMapperProvider,
      Provider<DocumentsSectionGenerator> documentsSectionGeneratorProvider,
      Provider<AttendeesSectionGenerator> attendeesSectionGeneratorProvider,
      Provider<SimilarSessionsSectionGenerator> similarSessionsSectionGeneratorProvider,
      Provider<FieldSectionMapper> fieldSectionMapperProvider) {
    // All twelve parameter types differ, so a misordered argument here or in newInstance fails to
    // compile instead of silently wiring the wrong part.
    return new SessionSectionsBuilderFactory(videoStreamMapperProvider, sessionDetailsMapperProvider, ratingSectionGeneratorProvider, bravanoSectionGeneratorProvider, infoSectionGeneratorProvider, redirectSectionGeneratorProvider, linkedProgramSectionGeneratorProvider, speakerSectionMapperProvider, documentsSectionGeneratorProvider, attendeesSectionGeneratorProvider, similarSessionsSectionGeneratorProvider, fieldSectionMapperProvider);
  }

  /**
   * Builds the builder from parts the caller already holds; no provider is consulted, and any null
   * goes straight to the SessionSectionsBuilder constructor.
   */
  public static SessionSectionsBuilder newInstance(VideoStreamMapper videoStreamMapper,
      SessionDetailsMapper sessionDetailsMapper, RatingSectionGenerator ratingSectionGenerator,
      BravanoSectionGenerator bravanoSectionGenerator,
      InfoSectionGenerator infoSectionGenerator,
      RedirectSectionGenerator redirectSectionGenerator,
      LinkedProgramSectionGenerator linkedProgramSectionGenerator,
      SpeakerSectionMapper speakerSectionMapper,
      DocumentsSectionGenerator documentsSectionGenerator,
      AttendeesSectionGenerator attendeesSectionGenerator,
      SimilarSessionsSectionGenerator similarSessionsSectionGenerator,
      FieldSectionMapper fieldSectionMapper) {
    // The builder's constructor takes the redirect generator fourth, the info generator fifth and
    // the bravano generator sixth, the reverse of this method's own order for those three; when
    // the constructor changes, edit this argument list by position rather than copying the
    // parameter list.
    return new SessionSectionsBuilder(videoStreamMapper, sessionDetailsMapper, ratingSectionGenerator, redirectSectionGenerator, infoSectionGenerator, bravanoSectionGenerator, linkedProgramSectionGenerator, speakerSectionMapper, documentsSectionGenerator, attendeesSectionGenerator, similarSessionsSectionGenerator, fieldSectionMapper);
  }
}
