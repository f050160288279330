/*
 * Creates ExhibitorProgramViewModel instances from four providers. The constructor or create()
 * stores the providers, and each get() then pulls one value from each of them and hands the values
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready values, bypassing the providers.
 */
package com.dravono.apps.feature.bravano.program;

import android.content.Context;

import app.model.list.ProgramItemMapper;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExhibitorProgramViewModelFactory implements Factory<ExhibitorProgramViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProgramBookmarkToggler> adapterProvider;

  private final Provider<ProgramItemMapper> helperProvider;

  // The providers are only stored here, and none of them is called until get() runs.
  public ExhibitorProgramViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<Context> contextProvider, Provider<ProgramBookmarkToggler> adapterProvider,
      Provider<ProgramItemMapper> helperProvider) {
    this.baseProvider = baseProvider;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ExhibitorProgramViewModel get() {
    // Providers are read left to right in the constructor's parameter order: base, context,
    // adapter, helper. If one throws, the later ones are never asked and no view model is built.
    return newInstance(baseProvider.get(), contextProvider.get(), adapterProvider.get(), helperProvider.get());
  }

  public static ExhibitorProgramViewModelFactory create(
      Provider<BaseDependencies> baseProvider, Provider<Context> contextProvider,
      Provider<ProgramBookmarkToggler> adapterProvider,
      Provider<ProgramItemMapper> helperProvider) {
    return new ExhibitorProgramViewModelFactory(baseProvider, contextProvider, adapterProvider, helperProvider);
  }

  public static ExhibitorProgramViewModel newInstance(BaseDependencies base, Context context,
      ProgramBookmarkToggler adapter, ProgramItemMapper helper) {
    return new ExhibitorProgramViewModel(base, context, adapter, helper);
  }
}
