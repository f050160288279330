/*
 * Supplies CommunityListViewModel instances to Dagger from three providers: BaseDependencies,
 * AppColoringManager and MaskStore. create only stores them. get resolves all three and
 * newInstance passes them to the constructor, so each view model receives whatever instances the
 * providers return at that moment.
 */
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
public final class CommunityListViewModelFactory implements Factory<CommunityListViewModel> {
  private final Provider<BaseDependencies> bindingProvider;

  /**
   * Holds the AppColoringManager provider. Its value is the second argument in the constructor,
   * create and newInstance alike.
   */
  private final Provider<AppColoringManager> dataConverterProvider;

  /**
   * Holds the MaskStore provider, whose value is always passed third.
   */
  private final Provider<MaskStore> personProvider;

  public CommunityListViewModelFactory(Provider<BaseDependencies> bindingProvider,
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

  public static CommunityListViewModelFactory create(Provider<BaseDependencies> bindingProvider,
      Provider<AppColoringManager> dataConverterProvider, Provider<MaskStore> personProvider) {
    return new CommunityListViewModelFactory(bindingProvider, dataConverterProvider, personProvider);
  }

  public static CommunityListViewModel newInstance(BaseDependencies binding,
      AppColoringManager dataConverter, MaskStore person) {
    // Argument order follows the CommunityListViewModel constructor; the three parameter types all
    // differ, so a swapped pair would be rejected at compile time.
    return new CommunityListViewModel(binding, dataConverter, person);
  }
}
