/*
 * Builds MeetingActivityStateGenerator objects from three providers. The static newInstance does
 * the construction, and get() only resolves the providers and passes their results in constructor
 * order. The mapper types it takes are the ones produced by MeetingUiStateMapperFactory and
 * MeetingJoinVisibilityMapperFactory.
 */
package com.dravono.apps.core.ui.model.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a MeetingActivityStateGenerator from three mappers. settingsProvider yields
 * ParticipantsDisplayMapper and emptyStateProvider yields MeetingJoinVisibilityMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingActivityStateGeneratorFactory implements Factory<MeetingActivityStateGenerator> {
  /**
   * Supplies the MeetingUiStateMapper, passed as the first constructor argument.
   */
  private final Provider<MeetingUiStateMapper> itemProvider;

  private final Provider<ParticipantsDisplayMapper> settingsProvider;

  private final Provider<MeetingJoinVisibilityMapper> emptyStateProvider;

  public MeetingActivityStateGeneratorFactory(Provider<MeetingUiStateMapper> itemProvider,
      Provider<ParticipantsDisplayMapper> settingsProvider,
      Provider<MeetingJoinVisibilityMapper> emptyStateProvider) {
    this.itemProvider = itemProvider;
    this.settingsProvider = settingsProvider;
    this.emptyStateProvider = emptyStateProvider;
  }

  @Override
  public MeetingActivityStateGenerator get() {
    // Every call pulls all three mappers again, so generators share them only if those bindings
    // are scoped.
    return newInstance(itemProvider.get(), settingsProvider.get(), emptyStateProvider.get());
  }

  /**
   * Stores the providers without calling them, so no mapper is created until get().
   */
  public static MeetingActivityStateGeneratorFactory create(Provider<MeetingUiStateMapper> itemProvider,
      Provider<ParticipantsDisplayMapper> settingsProvider,
      Provider<MeetingJoinVisibilityMapper> emptyStateProvider) {
    return new MeetingActivityStateGeneratorFactory(itemProvider, settingsProvider, emptyStateProvider);
  }

  /**
   * Lets callers that already hold all three mappers skip the providers.
   */
  public static MeetingActivityStateGenerator newInstance(MeetingUiStateMapper item,
      ParticipantsDisplayMapper settings, MeetingJoinVisibilityMapper emptyState) {
    return new MeetingActivityStateGenerator(item, settings, emptyState);
  }
}
