/*
 * Builds a MapsIdResolver around a Base64Decoder taken from the stored provider. get() makes a new
 * resolver on each call through newInstance, and create() only wraps the provider.
 */
package com.dravono.apps.maps.logic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapsIdResolverFactory implements Factory<MapsIdResolver> {
  private final Provider<Base64Decoder> provider;

  public MapsIdResolverFactory(Provider<Base64Decoder> provider) {
    this.provider = provider;
  }

  @Override
  public MapsIdResolver get() {
    // The decoder is requested on every get(), so this factory holds no decoder of its own.
    return newInstance(provider.get());
  }

  public static MapsIdResolverFactory create(Provider<Base64Decoder> provider) {
    return new MapsIdResolverFactory(provider);
  }

  public static MapsIdResolver newInstance(Base64Decoder decoder) {
    return new MapsIdResolver(decoder);
  }
}
