/*
 * Builds TagContactsViewModel objects for Dagger from three providers: BaseDependencies, a
 * ContactRepository and a ContactToPersonDataConverter. The factory keeps the providers as given
 * and resolves them only inside get(). Each view model therefore receives whatever instances the
 * providers return at that moment.
 */
package com.dravono.apps.android.ui.contacts;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() creates a new TagContactsViewModel, so keeping one across callers is up to
 * the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagContactsViewModelFactory implements Factory<TagContactsViewModel> {
  private final Provider<BaseDependencies> resourceProviderProvider;

  private final Provider<ContactRepository> contactsRepositoryProvider;

  // Supplies the ContactToPersonDataConverter, which the view model receives as its third
  // argument, sortMode.
  private final Provider<ContactToPersonDataConverter> sortModeProvider;

  public TagContactsViewModelFactory(Provider<BaseDependencies> resourceProviderProvider,
      Provider<ContactRepository> contactsRepositoryProvider,
      Provider<ContactToPersonDataConverter> sortModeProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.sortModeProvider = sortModeProvider;
  }

  @Override
  public TagContactsViewModel get() {
    // Providers are called left to right. If one throws, the later ones are not called and no view
    // model is created.
    return newInstance(resourceProviderProvider.get(), contactsRepositoryProvider.get(), sortModeProvider.get());
  }

  // Static alternative to the constructor with the same argument order; the providers are stored,
  // not called.
  public static TagContactsViewModelFactory create(
      Provider<BaseDependencies> resourceProviderProvider,
      Provider<ContactRepository> contactsRepositoryProvider,
      Provider<ContactToPersonDataConverter> sortModeProvider) {
    return new TagContactsViewModelFactory(resourceProviderProvider, contactsRepositoryProvider, sortModeProvider);
  }

  // Parameter order must match TagContactsViewModel's constructor. All three types differ, so
  // misordering fails to compile rather than mixing values.
  public static TagContactsViewModel newInstance(BaseDependencies resourceProvider,
      ContactRepository contactsRepository, ContactToPersonDataConverter sortMode) {
    return new TagContactsViewModel(resourceProvider, contactsRepository, sortMode);
  }
}
