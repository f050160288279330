/*
 * Supplies CommunityHomeViewModel objects from three dependencies: a CommunitySelectionManager, a
 * SelectedEventRepository and a SelectedEventHolder. The constructor only stores the three
 * providers. get() resolves them and passes the instances to newInstance, which calls the view
 * model constructor in that same order. create() is a static route to the same constructor, and
 * newInstance serves callers that already hold all three instances.
 */
package com.dravono.apps.feature.community.home;

import com.dravono.apps.core.data.CommunitySelectionManager;
import com.dravono.apps.core.data.SelectedEventRepository;
import com.dravono.apps.feature.community.event.details.SelectedEventHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names AppSingleton, but get() itself still builds a new
 * CommunityHomeViewModel on every call. Keeping a single instance is left to whatever wraps this
 * factory.
 */
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata
@DaggerGenerated
public final class CommunityHomeViewModelFactory implements Factory<CommunityHomeViewModel> {
  /**
   * The field names do not follow the types: repositoryProvider yields the selection manager,
   * eventProvider the repository and detailsProvider the holder.
   */
  private final Provider<CommunitySelectionManager> repositoryProvider;

  private final Provider<SelectedEventRepository> eventProvider;

  private final Provider<SelectedEventHolder> detailsProvider;

  public CommunityHomeViewModelFactory(Provider<CommunitySelectionManager> repositoryProvider,
      Provider<SelectedEventRepository> eventProvider,
      Provider<SelectedEventHolder> detailsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
    this.detailsProvider = detailsProvider;
  }

  @Override
  public CommunityHomeViewModel get() {
    // Each call asks all three providers again, in parameter order.
    return newInstance(repositoryProvider.get(), eventProvider.get(), detailsProvider.get());
  }

  public static CommunityHomeViewModelFactory create(
      Provider<CommunitySelectionManager> repositoryProvider,
      Provider<SelectedEventRepository> eventProvider,
      Provider<SelectedEventHolder> detailsProvider) {
    return new CommunityHomeViewModelFactory(repositoryProvider, eventProvider, detailsProvider);
  }

  /**
   * The three parameter types are distinct, so passing them in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public static CommunityHomeViewModel newInstance(
      CommunitySelectionManager repository, SelectedEventRepository event,
      SelectedEventHolder details) {
    return new CommunityHomeViewModel(repository, event, details);
  }
}
