/*
 * Builds ConversationListViewModel objects from four dependency providers. The constructor or
 * create keeps the providers, and each get() call asks every provider for a value at that moment.
 * It then hands the four values to newInstance, which calls the view-model constructor.
 * newInstance can also be called directly when the values are already at hand.
 */
package com.dravono.apps.android.ui.conversation.list;

import com.dravono.apps.core.common.ResourceWrapper;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.core.data.ChatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import converter.ConversationDomainToUIModelConverter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationListViewModelFactory implements Factory<ConversationListViewModel> {
  private final Provider<BaseDependencies> baseContextProvider;

  private final Provider<ChatsRepository> dataSourceProvider;

  private final Provider<ResourceWrapper> commonUtilsProvider;

  private final Provider<ConversationDomainToUIModelConverter> navigatorProvider;

  public ConversationListViewModelFactory(Provider<BaseDependencies> baseContextProvider,
      Provider<ChatsRepository> dataSourceProvider, Provider<ResourceWrapper> commonUtilsProvider,
      Provider<ConversationDomainToUIModelConverter> navigatorProvider) {
    this.baseContextProvider = baseContextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ConversationListViewModel get() {
    // Each call makes a new view model and reads each provider once, left to right. Whether the
    // dependencies are shared across calls depends on what the providers return.
    return newInstance(baseContextProvider.get(), dataSourceProvider.get(), commonUtilsProvider.get(), navigatorProvider.get());
  }

  public static ConversationListViewModelFactory create(
      Provider<BaseDependencies> baseContextProvider, Provider<ChatsRepository> dataSourceProvider,
      Provider<ResourceWrapper> commonUtilsProvider,
      Provider<ConversationDomainToUIModelConverter> navigatorProvider) {
    return new ConversationListViewModelFactory(baseContextProvider, dataSourceProvider, commonUtilsProvider, navigatorProvider);
  }

  /**
   * Arguments are positional and follow the ConversationListViewModel constructor:
   * BaseDependencies, ChatsRepository, ResourceWrapper, then the converter. No checks are made, so
   * null values reach the constructor as given.
   */
  public static ConversationListViewModel newInstance(BaseDependencies baseContext,
      ChatsRepository dataSource, ResourceWrapper commonUtils, ConversationDomainToUIModelConverter navigator) {
    return new ConversationListViewModel(baseContext, dataSource, commonUtils, navigator);
  }
}
