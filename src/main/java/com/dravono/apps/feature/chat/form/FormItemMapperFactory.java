/*
 * Makes FormItemMapper objects from Android Resources and a TimeProvider. Both providers are read
 * on every get() and passed, in that order, to newInstance and then to the constructor. With no
 * scope recorded, each request builds a separate mapper.
 */
package com.dravono.apps.feature.chat.form;

import android.content.res.Resources;

import com.dravono.apps.core.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormItemMapperFactory implements Factory<FormItemMapper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TimeProvider> coreConfigProvider;

  public FormItemMapperFactory(Provider<Resources> resourcesProvider,
      Provider<TimeProvider> coreConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public FormItemMapper get() {
    // Resources comes first and the TimeProvider, held as coreConfig, comes second. Because their
    // types differ, swapping them would not compile.
    return newInstance(resourcesProvider.get(), coreConfigProvider.get());
  }

  public static FormItemMapperFactory create(Provider<Resources> resourcesProvider,
      Provider<TimeProvider> coreConfigProvider) {
    return new FormItemMapperFactory(resourcesProvider, coreConfigProvider);
  }

  public static FormItemMapper newInstance(Resources resources, TimeProvider coreConfig) {
    return new FormItemMapper(resources, coreConfig);
  }
}
