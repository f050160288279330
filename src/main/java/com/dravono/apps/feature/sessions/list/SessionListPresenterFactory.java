/*
 * Builds SessionListPresenter instances for dependency injection from six providers:
 * BaseDependencies, an Android Context, a ProgramBookmarkToggler, a TimeProvider, an
 * AdjustingDateFormatter and a ProgramItemMapper. create wraps them in a new factory. get pulls
 * one value from each provider, in field order, and passes them to newInstance, which calls the
 * presenter constructor in the same order. Only the providers are stored, so the Context is
 * fetched anew on each get call rather than fixed when the factory is made.
 */
package com.dravono.apps.feature.sessions.list;

import android.content.Context;

import app.date.format.AdjustingDateFormatter;
import app.model.list.ProgramItemMapper;

import com.dravono.apps.core.common.TimeProvider;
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
public final class SessionListPresenterFactory implements Factory<SessionListPresenter> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProgramBookmarkToggler> adapterProvider;

  /**
   * Supplies the TimeProvider, passed as the fourth constructor argument under the name common.
   */
  private final Provider<TimeProvider> commonProvider;

  /**
   * Supplies the AdjustingDateFormatter, passed fifth under the name preferences.
   */
  private final Provider<AdjustingDateFormatter> preferencesProvider;

  private final Provider<ProgramItemMapper> dataSourceProvider;

  public SessionListPresenterFactory(Provider<BaseDependencies> baseProvider,
      Provider<Context> contextProvider, Provider<ProgramBookmarkToggler> adapterProvider,
      Provider<TimeProvider> commonProvider, Provider<AdjustingDateFormatter> preferencesProvider,
      Provider<ProgramItemMapper> dataSourceProvider) {
    this.baseProvider = baseProvider;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.commonProvider = commonProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SessionListPresenter get() {
    // Java evaluates arguments left to right, so if any provider throws, the later providers are
    // not asked and no presenter is created.
    return newInstance(baseProvider.get(), contextProvider.get(), adapterProvider.get(), commonProvider.get(), preferencesProvider.get(), dataSourceProvider.get());
  }

  public static SessionListPresenterFactory create(Provider<BaseDependencies> baseProvider,
      Provider<Context> contextProvider, Provider<ProgramBookmarkToggler> adapterProvider,
      Provider<TimeProvider> commonProvider,
      Provider<AdjustingDateFormatter> preferencesProvider,
      Provider<ProgramItemMapper> dataSourceProvider) {
    return new SessionListPresenterFactory(baseProvider, contextProvider, adapterProvider, commonProvider, preferencesProvider, dataSourceProvider);
  }

  public static SessionListPresenter newInstance(BaseDependencies base, Context context,
      ProgramBookmarkToggler adapter, TimeProvider common,
      AdjustingDateFormatter preferences, ProgramItemMapper dataSource) {
    return new SessionListPresenter(base, context, adapter, common, preferences, dataSource);
  }
}
