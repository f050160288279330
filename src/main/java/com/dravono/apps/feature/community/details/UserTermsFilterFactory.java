/*
 * Hands out a new UserTermsFilter per get(); the filter's constructor takes nothing, so the
 * factory is stateless and exposed as one shared instance.
 */
package com.dravono.apps.feature.community.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserTermsFilterFactory implements Factory<UserTermsFilter> {
  @Override
  public UserTermsFilter get() {
    return newInstance();
  }

  public static UserTermsFilterFactory create() {
    // The holder class creates INSTANCE once, on first access, under JVM class-initialization
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static UserTermsFilter newInstance() {
    return new UserTermsFilter();
  }

  private static final class InstanceHolder {
    private static final UserTermsFilterFactory INSTANCE = new UserTermsFilterFactory();
  }
}
