/*
 * Creates a SubtitleConverter from an Android Context. get() asks the context provider for a
 * Context each time and hands it to newInstance(), so every call builds a new converter.
 */
package com.dravono.apps.core.ui.base.screencontext;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubtitleConverterFactory implements Factory<SubtitleConverter> {
  private final Provider<Context> contextProvider;

  public SubtitleConverterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubtitleConverter get() {
    return newInstance(contextProvider.get());
  }

  public static SubtitleConverterFactory create(Provider<Context> contextProvider) {
    return new SubtitleConverterFactory(contextProvider);
  }

  /**
   * Can be called without a provider when a Context is already at hand, which is also what get()
   * does.
   */
  public static SubtitleConverter newInstance(Context context) {
    return new SubtitleConverter(context);
  }
}
