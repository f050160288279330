package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialNetworkConverterFactory implements Factory<SocialNetworkConverter> {
  @Override
  public SocialNetworkConverter get() {
    return newInstance();
  }

  /**
   * The holder class is initialised on first use, so the single factory is created lazily and
   * safely across threads. get() still returns a new SocialNetworkConverter on each call.
   */
  public static SocialNetworkConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialNetworkConverter newInstance() {
    return new SocialNetworkConverter();
  }

  private static final class InstanceHolder {
    private static final SocialNetworkConverterFactory INSTANCE = new SocialNetworkConverterFactory();
  }
}
