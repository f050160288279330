/*
 * Supplies UserPositionRepository objects from a no-argument constructor, through a stateless
 * factory that a lazily loaded holder class shares.
 */
package com.dravono.apps.maps.positioning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPositionRepositoryFactory implements Factory<UserPositionRepository> {
  @Override
  public UserPositionRepository get() {
    // ScopeMetadata records an app-wide scope, but this method does not cache: every call builds a
    // new repository, so a single shared instance exists only if whoever calls get() keeps the
    // result.
    return newInstance();
  }

  public static UserPositionRepositoryFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static UserPositionRepository newInstance() {
    return new UserPositionRepository();
  }

  private static final class SingletonHolder {
    public static UserPositionRepositoryFactory getInstance() {
      return SingletonHolder.instance;
    }
    private static final UserPositionRepositoryFactory instance = new UserPositionRepositoryFactory();
  }
}
