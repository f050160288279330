/*
 * Builds ParticipantsLabelFormatter objects around a ResourceWrapper, through the Factory get()
 * path or directly through newInstance for callers that already hold one.
 */
package com.dravono.apps.core.ui.model.meetings;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * configProvider supplies the ResourceWrapper. A new ParticipantsLabelFormatter is built on each
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsLabelFormatterFactory implements Factory<ParticipantsLabelFormatter> {
  private final Provider<ResourceWrapper> configProvider;

  public ParticipantsLabelFormatterFactory(Provider<ResourceWrapper> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ParticipantsLabelFormatter get() {
    // The provider is asked again on every call, so whether two formatters share one
    // ResourceWrapper depends on how that binding is scoped.
    return newInstance(configProvider.get());
  }

  public static ParticipantsLabelFormatterFactory create(Provider<ResourceWrapper> configProvider) {
    // Each call makes a new factory, because every factory holds its own provider.
    return new ParticipantsLabelFormatterFactory(configProvider);
  }

  public static ParticipantsLabelFormatter newInstance(ResourceWrapper config) {
    return new ParticipantsLabelFormatter(config);
  }
}
