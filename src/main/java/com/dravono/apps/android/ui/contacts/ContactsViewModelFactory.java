/*
 * Builds a ContactsViewModel from eight injected dependencies. The empty scope metadata marks the
 * binding unscoped, so every get() resolves all eight providers afresh and constructs a new view
 * model. create() and the constructor only store the providers. newInstance is the single place
 * that calls the ContactsViewModel constructor, passing arguments in its positional order.
 */
package com.dravono.apps.android.ui.contacts;

import app.di.geo.DatabaseRepository;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.ScanRepository;
import com.dravono.apps.core.data.SelectedEventRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsViewModelFactory implements Factory<ContactsViewModel> {
  // Provider of BaseDependencies; several field names below differ from the types they carry, so
  // the Provider type argument is the guide.
  private final Provider<BaseDependencies> resourceProviderProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ContactRepository> contactsRepositoryProvider;

  private final Provider<ScanRepository> localStoreProvider;

  // Supplies BadgeScanningChecker under the ioRunner name.
  private final Provider<BadgeScanningChecker> ioRunnerProvider;

  private final Provider<DatabaseRepository> analyticsProvider;

  // Supplies the ContactToPersonDataConverter, which the view model receives as sortMode.
  private final Provider<ContactToPersonDataConverter> sortModeProvider;

  // Supplies the SelectedEventRepository, passed as contactsPreferences.
  private final Provider<SelectedEventRepository> contactsPreferencesProvider;

  public ContactsViewModelFactory(Provider<BaseDependencies> resourceProviderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ContactRepository> contactsRepositoryProvider,
      Provider<ScanRepository> localStoreProvider,
      Provider<BadgeScanningChecker> ioRunnerProvider,
      Provider<DatabaseRepository> analyticsProvider,
      Provider<ContactToPersonDataConverter> sortModeProvider,
      Provider<SelectedEventRepository> contactsPreferencesProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.localStoreProvider = localStoreProvider;
    this.ioRunnerProvider = ioRunnerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sortModeProvider = sortModeProvider;
    this.contactsPreferencesProvider = contactsPreferencesProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Each provider's get() runs on every call, left to right. Scoped dependencies return their
    // cached instance, while unscoped ones are built new for this view model.
    return newInstance(resourceProviderProvider.get(), preferencesManagerProvider.get(), contactsRepositoryProvider.get(), localStoreProvider.get(), ioRunnerProvider.get(), analyticsProvider.get(), sortModeProvider.get(), contactsPreferencesProvider.get());
  }

  // The component uses this to wire the factory once; it resolves nothing until get() is called.
  public static ContactsViewModelFactory create(Provider<BaseDependencies> resourceProviderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ContactRepository> contactsRepositoryProvider,
      Provider<ScanRepository> localStoreProvider,
      Provider<BadgeScanningChecker> ioRunnerProvider,
      Provider<DatabaseRepository> analyticsProvider,
      Provider<ContactToPersonDataConverter> sortModeProvider,
      Provider<SelectedEventRepository> contactsPreferencesProvider) {
    return new ContactsViewModelFactory(resourceProviderProvider, preferencesManagerProvider, contactsRepositoryProvider, localStoreProvider, ioRunnerProvider, analyticsProvider, sortModeProvider, contactsPreferencesProvider);
  }

  // Lets callers that already hold the dependencies build a view model without providers; argument
  // order must match the ContactsViewModel constructor.
  public static ContactsViewModel newInstance(BaseDependencies resourceProvider,
      PreferencesManager preferencesManager, ContactRepository contactsRepository,
      ScanRepository localStore, BadgeScanningChecker ioRunner,
      DatabaseRepository analytics, ContactToPersonDataConverter sortMode,
      SelectedEventRepository contactsPreferences) {
    return new ContactsViewModel(resourceProvider, preferencesManager, contactsRepository, localStore, ioRunner, analytics, sortMode, contactsPreferences);
  }
}
