/*
 * Dagger Factory that gets TwitterOauth2Api from the no-argument provideTwitterOauth2Api() method
 * of the TwitterModule it was given; get() calls it every time.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwitterOauth2ApiFactory implements Factory<TwitterOauth2Api> {
  private final TwitterModule module;

  public TwitterOauth2ApiFactory(TwitterModule module) {
    this.module = module;
  }

  @Override
  public TwitterOauth2Api get() {
    return provideTwitterOauth2Api(module);
  }

  public static TwitterOauth2ApiFactory create(TwitterModule module) {
    return new TwitterOauth2ApiFactory(module);
  }

  public static TwitterOauth2Api provideTwitterOauth2Api(TwitterModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTwitterOauth2Api());
  }
}
