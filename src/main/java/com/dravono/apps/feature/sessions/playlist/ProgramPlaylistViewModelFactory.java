/*
 * Builds ProgramPlaylistViewModel instances for dependency injection from five providers:
 * BaseDependencies, a TimeProvider, a ProgramBookmarkToggler, a ProgramItemMapper and a
 * SessionRtmRepository. create stores the providers in a new factory. get resolves each provider
 * once per call and passes the values to newInstance, which invokes the constructor. Each get call
 * yields a new view model; whether the dependencies inside it are shared depends on what the
 * providers return.
 */
package com.dravono.apps.feature.sessions.playlist;

import app.model.list.ProgramItemMapper;

import com.dravono.apps.core.common.TimeProvider;
import com.dravono.apps.core.data.rtm.SessionRtmRepository;
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramPlaylistViewModelFactory implements Factory<ProgramPlaylistViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<TimeProvider> commonProvider;

  private final Provider<ProgramBookmarkToggler> adapterProvider;

  private final Provider<ProgramItemMapper> dataSourceProvider;

  /**
   * Supplies the SessionRtmRepository, the last constructor argument.
   */
  private final Provider<SessionRtmRepository> rtmRepositoryProvider;

  public ProgramPlaylistViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<TimeProvider> commonProvider, Provider<ProgramBookmarkToggler> adapterProvider,
      Provider<ProgramItemMapper> dataSourceProvider,
      Provider<SessionRtmRepository> rtmRepositoryProvider) {
    this.baseProvider = baseProvider;
    this.commonProvider = commonProvider;
    this.adapterProvider = adapterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.rtmRepositoryProvider = rtmRepositoryProvider;
  }

  @Override
  public ProgramPlaylistViewModel get() {
    // Each call asks all five providers again, so three calls make three view models and fifteen
    // provider lookups.
    return newInstance(baseProvider.get(), commonProvider.get(), adapterProvider.get(), dataSourceProvider.get(), rtmRepositoryProvider.get());
  }

  public static ProgramPlaylistViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<TimeProvider> commonProvider, Provider<ProgramBookmarkToggler> adapterProvider,
      Provider<ProgramItemMapper> dataSourceProvider,
      Provider<SessionRtmRepository> rtmRepositoryProvider) {
    return new ProgramPlaylistViewModelFactory(baseProvider, commonProvider, adapterProvider, dataSourceProvider, rtmRepositoryProvider);
  }

  /**
   * Accepts resolved dependencies directly, letting callers build the view model without
   * providers. The argument order must match the constructor's.
   */
  public static ProgramPlaylistViewModel newInstance(BaseDependencies base, TimeProvider common,
      ProgramBookmarkToggler adapter, ProgramItemMapper dataSource,
      SessionRtmRepository rtmRepository) {
    return new ProgramPlaylistViewModel(base, common, adapter, dataSource, rtmRepository);
  }
}
