/*
 * Wraps a RoundtableJoinResolver in a MeetingJoinVisibilityMapper. get() reads the resolver from
 * its provider and hands it to newInstance. The mapper built here is the third input of
 * MeetingActivityStateGeneratorFactory.
 */
package com.dravono.apps.core.ui.model.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wraps the RoundtableJoinResolver taken from itemProvider on each get(). Nothing is cached, so
 * each mapper may hold a different resolver.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingJoinVisibilityMapperFactory implements Factory<MeetingJoinVisibilityMapper> {
  private final Provider<RoundtableJoinResolver> itemProvider;

  public MeetingJoinVisibilityMapperFactory(Provider<RoundtableJoinResolver> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public MeetingJoinVisibilityMapper get() {
    return newInstance(itemProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the holder-backed factories, there is no shared
   * instance.
   */
  public static MeetingJoinVisibilityMapperFactory create(Provider<RoundtableJoinResolver> itemProvider) {
    return new MeetingJoinVisibilityMapperFactory(itemProvider);
  }

  /**
   * For callers that already hold a resolver; no provider is involved.
   */
  public static MeetingJoinVisibilityMapper newInstance(RoundtableJoinResolver item) {
    return new MeetingJoinVisibilityMapper(item);
  }
}
