/*
 * Supplies ProgramDetailsMapper instances to Dagger from four providers: a
 * ProgramVideoStreamResolver, a ProgramEventDataMapper, a ProgramInfoMapper and a ChannelMapper.
 * create only stores them. get resolves all four on each call and newInstance hands them to the
 * constructor, so every get returns a new mapper built from whatever the providers return at that
 * moment. The mapper type is written with its full package name throughout.
 */
package app.di.sessions;

import com.dravono.apps.feature.sessions.details.ProgramVideoStreamResolver;

import app.presentation.mapping.ChannelMapper;
import app.sessions.mapping.ProgramEventDataMapper;
import app.sessions.mapping.ProgramInfoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() builds a new SessionDetailsMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramDetailsMapperFactory implements Factory<app.di.sessions.ProgramDetailsMapper> {
  /**
   * Each of the four fields holds one provider and is assigned once in the constructor; the
   * factory keeps no other state.
   */
  private final Provider<ProgramVideoStreamResolver> sessionProvider;

  private final Provider<ProgramEventDataMapper> detailsConverterProvider;

  private final Provider<ProgramInfoMapper> timeConverterProvider;

  private final Provider<ChannelMapper> resourceProvider;

  public ProgramDetailsMapperFactory(Provider<ProgramVideoStreamResolver> sessionProvider,
      Provider<ProgramEventDataMapper> detailsConverterProvider,
      Provider<ProgramInfoMapper> timeConverterProvider,
      Provider<ChannelMapper> resourceProvider) {
    this.sessionProvider = sessionProvider;
    this.detailsConverterProvider = detailsConverterProvider;
    this.timeConverterProvider = timeConverterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public app.di.sessions.ProgramDetailsMapper get() {
    // All four providers are resolved per call in constructor order. The types differ, so swapping
    // two arguments fails to compile.
    return newInstance(sessionProvider.get(), detailsConverterProvider.get(), timeConverterProvider.get(), resourceProvider.get());
  }

  public static ProgramDetailsMapperFactory create(
      Provider<ProgramVideoStreamResolver> sessionProvider,
      Provider<ProgramEventDataMapper> detailsConverterProvider,
      Provider<ProgramInfoMapper> timeConverterProvider,
      Provider<ChannelMapper> resourceProvider) {
    // Only wraps the providers. Nothing is resolved until get, so a failing dependency surfaces at
    // that call rather than here.
    return new ProgramDetailsMapperFactory(sessionProvider, detailsConverterProvider, timeConverterProvider, resourceProvider);
  }

  public static app.di.sessions.ProgramDetailsMapper newInstance(ProgramVideoStreamResolver session,
      ProgramEventDataMapper detailsConverter, ProgramInfoMapper timeConverter,
      ChannelMapper resource) {
    // get calls this with freshly resolved values, and code that already has all four dependencies
    // can call it directly.
    return new app.di.sessions.ProgramDetailsMapper(session, detailsConverter, timeConverter, resource);
  }
}
