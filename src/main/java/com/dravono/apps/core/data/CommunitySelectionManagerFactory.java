/*
 * Dagger factory that builds CommunitySelectionManager from a PreferencesManager obtained through
 * its provider. The AppSingleton scope appears only in metadata: each get() here constructs a new
 * manager, so holding a single instance depends on how the factory is used.
 */
package com.dravono.apps.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunitySelectionManagerFactory implements Factory<CommunitySelectionManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CommunitySelectionManagerFactory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CommunitySelectionManager get() {
    // The PreferencesManager is requested at call time, so the manager shares whatever instance
    // that provider hands out.
    return newInstance(preferencesManagerProvider.get());
  }

  public static CommunitySelectionManagerFactory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CommunitySelectionManagerFactory(preferencesManagerProvider);
  }

  public static CommunitySelectionManager newInstance(PreferencesManager preferencesManager) {
    return new CommunitySelectionManager(preferencesManager);
  }
}
