/*
 * Creates ParticipantsSummaryFormatter objects from a UserAuthRepository and a ResourceWrapper,
 * either by resolving stored providers in get() or by taking ready objects in newInstance.
 */
package com.dravono.apps.core.ui.model.meetings;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.data.UserAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a ParticipantsSummaryFormatter from the UserAuthRepository and ResourceWrapper. Both
 * providers are read on every get(), in that order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsSummaryFormatterFactory implements Factory<ParticipantsSummaryFormatter> {
  /**
   * dataSourceProvider yields the UserAuthRepository and configProvider yields the
   * ResourceWrapper; neither is resolved until get() runs.
   */
  private final Provider<UserAuthRepository> dataSourceProvider;

  private final Provider<ResourceWrapper> configProvider;

  public ParticipantsSummaryFormatterFactory(Provider<UserAuthRepository> dataSourceProvider,
      Provider<ResourceWrapper> configProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ParticipantsSummaryFormatter get() {
    // If the repository provider throws, the resource provider is never asked and no formatter is
    // built.
    return newInstance(dataSourceProvider.get(), configProvider.get());
  }

  public static ParticipantsSummaryFormatterFactory create(Provider<UserAuthRepository> dataSourceProvider,
      Provider<ResourceWrapper> configProvider) {
    // Returns a new factory on each call, with both providers passed through unchanged.
    return new ParticipantsSummaryFormatterFactory(dataSourceProvider, configProvider);
  }

  /**
   * The order must match the ParticipantsSummaryFormatter constructor: repository first, resources
   * second.
   */
  public static ParticipantsSummaryFormatter newInstance(UserAuthRepository dataSource,
      ResourceWrapper config) {
    return new ParticipantsSummaryFormatter(dataSource, config);
  }
}
