/*
 * Builds MainViewModel objects from six providers: BaseDependencies, NotificationRepository,
 * ChatsRepository, UserAuthRepository, ContactRepository and CommunityHomeViewModel. The
 * constructor or create keeps the providers. Each get() reads every provider once and forwards the
 * six values to newInstance, which invokes the MainViewModel constructor. The provider fields are
 * final, so one factory always draws from the same providers.
 */
package com.dravono.apps.android.ui.main;

import com.dravono.apps.core.data.ChatsRepository;
import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.data.NotificationRepository;
import com.dravono.apps.core.data.UserAuthRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.community.home.CommunityHomeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<BaseDependencies> baseComponentProvider;

  /**
   * The field is typed NotificationRepository, and its value feeds the second constructor
   * argument; the wiring follows the types, not the field names.
   */
  private final Provider<NotificationRepository> communityRepositoryProvider;

  private final Provider<ChatsRepository> commonUtilsProvider;

  private final Provider<UserAuthRepository> preferencesProvider;

  private final Provider<ContactRepository> userRepositoryProvider;

  private final Provider<CommunityHomeViewModel> selectedCommunityManagerProvider;

  public MainViewModelFactory(Provider<BaseDependencies> baseComponentProvider,
      Provider<NotificationRepository> communityRepositoryProvider,
      Provider<ChatsRepository> commonUtilsProvider,
      Provider<UserAuthRepository> preferencesProvider,
      Provider<ContactRepository> userRepositoryProvider,
      Provider<CommunityHomeViewModel> selectedCommunityManagerProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.selectedCommunityManagerProvider = selectedCommunityManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // A new MainViewModel is made on every call. The providers are read left to right in
    // constructor order, so a provider that throws ends the call before any view model exists.
    return newInstance(baseComponentProvider.get(), communityRepositoryProvider.get(), commonUtilsProvider.get(), preferencesProvider.get(), userRepositoryProvider.get(), selectedCommunityManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static MainViewModelFactory create(
      Provider<BaseDependencies> baseComponentProvider,
      Provider<NotificationRepository> communityRepositoryProvider,
      Provider<ChatsRepository> commonUtilsProvider,
      Provider<UserAuthRepository> preferencesProvider,
      Provider<ContactRepository> userRepositoryProvider,
      Provider<CommunityHomeViewModel> selectedCommunityManagerProvider) {
    return new MainViewModelFactory(baseComponentProvider, communityRepositoryProvider, commonUtilsProvider, preferencesProvider, userRepositoryProvider, selectedCommunityManagerProvider);
  }

  /**
   * Takes already resolved values for callers that do not go through providers. Argument order
   * must match the MainViewModel constructor, and nothing is checked, so null values pass straight
   * through.
   */
  public static MainViewModel newInstance(BaseDependencies baseComponent,
      NotificationRepository communityRepository, ChatsRepository commonUtils,
      UserAuthRepository preferences, ContactRepository userRepository,
      CommunityHomeViewModel selectedCommunityManager) {
    return new MainViewModel(baseComponent, communityRepository, commonUtils, preferences, userRepository, selectedCommunityManager);
  }
}
