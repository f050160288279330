package app.di.people;

import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.people.person.MaskStore;

import app.di.core.AppColoringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() returns a new CommunityListViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonPresenterFactory implements Factory<CommunityListViewModel> {
  private final Provider<BaseDependencies> bindingProvider;

  private final Provider<AppColoringManager> dataConverterProvider;

  private final Provider<MaskStore> personProvider;

  public PersonPresenterFactory(Provider<BaseDependencies> bindingProvider,
      Provider<AppColoringManager> dataConverterProvider, Provider<MaskStore> personProvider) {
    this.bindingProvider = bindingProvider;
    this.dataConverterProvider = dataConverterProvider;
    this.personProvider = personProvider;
  }

  @Override
  public CommunityListViewModel get() {
    // The three providers are resolved on each call, in the order the CommunityListViewModel
    // constructor takes them.
    return newInstance(bindingProvider.get(), dataConverterProvider.get(), personProvider.get());
  }

  public static PersonPresenterFactory create(Provider<BaseDependencies> bindingProvider,
      Provider<AppColoringManager> dataConverterProvider, Provider<MaskStore> personProvider) {
    return new PersonPresenterFactory(bindingProvider, dataConverterProvider, personProvider);
  }

  public static CommunityListViewModel newInstance(BaseDependencies binding,
      AppColoringManager dataConverter, MaskStore person) {
    return new CommunityListViewModel(binding, dataConverter, person);
  }
}
