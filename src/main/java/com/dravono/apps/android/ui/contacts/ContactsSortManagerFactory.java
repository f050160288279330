/*
 * Builds a ContactsSortManager from a PreferencesManager. The ActivitySingleton scope metadata
 * tells the component to cache one manager per activity-scoped component. The factory itself holds
 * no instance, so calling get() alone builds a new manager each time.
 */
package com.dravono.apps.android.ui.contacts;

import com.dravono.apps.core.data.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.dravono.apps.core.di.scope.ActivitySingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsSortManagerFactory implements Factory<ContactsSortManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ContactsSortManagerFactory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContactsSortManager get() {
    // PreferencesManager is fetched at get() time, not in the constructor, so nothing is resolved
    // until a manager is needed.
    return newInstance(preferencesManagerProvider.get());
  }

  public static ContactsSortManagerFactory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ContactsSortManagerFactory(preferencesManagerProvider);
  }

  public static ContactsSortManager newInstance(PreferencesManager preferencesManager) {
    return new ContactsSortManager(preferencesManager);
  }
}
