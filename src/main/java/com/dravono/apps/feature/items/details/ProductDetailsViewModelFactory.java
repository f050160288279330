/*
 * Assembles ProductDetailsViewModel from twelve providers: base dependencies, the section builder,
 * connectivity, preferences, exhibitor and product bookmark interactors and communicators, a
 * bookmark scope updater, the item details tracker, the product repository and a product bookmark
 * updater. The constructor or create() stores the providers. get() resolves each provider once and
 * forwards the values to newInstance, which passes them to the view model constructor in the same
 * positional order. Adding or moving a dependency means keeping the field, constructor, create(),
 * get() and newInstance parameter lists in step.
 */
package com.dravono.apps.feature.items.details;

import app.event2.BookmarkScopeUpdater;
import app.platform.ConnectivityMonitor;
import app.product.ProductBookmarkUpdater;

import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.data.repository.ProductRepository;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator;
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator;
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductDetailsViewModelFactory implements Factory<ProductDetailsViewModel> {
  private final Provider<BaseDependencies> baseProvider;

  // Supplies the ProductSectionsBuilder, which ProductSectionsBuilderFactory assembles from a
  // summary mapper, the info and exhibitor section generators and a similar-products mapper.
  private final Provider<ProductSectionsBuilder> detailsProvider;

  // Supplies the ConnectivityMonitor that newInstance receives as analytics, the third constructor
  // argument.
  private final Provider<ConnectivityMonitor> analyticsProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  // The two bookmark interactors and two bookmark communicators arrive as four separate providers
  // and fill constructor positions five to eight, exhibitor before product each time.
  private final Provider<ExhibitorBookmarkInteractor> exhibitorHolderProvider;

  private final Provider<ProductBookmarkInteractor> productHolderProvider;

  private final Provider<ExhibitorBookmarkCommunicator> exhibitorCellProvider;

  private final Provider<ProductBookmarkCommunicator> productCellProvider;

  // Supplies the BookmarkScopeUpdater, passed on as link in ninth position.
  private final Provider<BookmarkScopeUpdater> linkProvider;

  // Supplies the ItemDetailsTracker, which ItemDetailsTrackerFactory builds around an
  // EventTracker.
  private final Provider<ItemDetailsTracker> helperProvider;

  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<ProductBookmarkUpdater> formatterProvider;

  public ProductDetailsViewModelFactory(Provider<BaseDependencies> baseProvider,
      Provider<ProductSectionsBuilder> detailsProvider,
      Provider<ConnectivityMonitor> analyticsProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorHolderProvider,
      Provider<ProductBookmarkInteractor> productHolderProvider,
      Provider<ExhibitorBookmarkCommunicator> exhibitorCellProvider,
      Provider<ProductBookmarkCommunicator> productCellProvider,
      Provider<BookmarkScopeUpdater> linkProvider, Provider<ItemDetailsTracker> helperProvider,
      Provider<ProductRepository> repositoryProvider,
      Provider<ProductBookmarkUpdater> formatterProvider) {
    this.baseProvider = baseProvider;
    this.detailsProvider = detailsProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.exhibitorHolderProvider = exhibitorHolderProvider;
    this.productHolderProvider = productHolderProvider;
    this.exhibitorCellProvider = exhibitorCellProvider;
    this.productCellProvider = productCellProvider;
    this.linkProvider = linkProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Each of the twelve providers is called once per view model, left to right in field order,
    // before the constructor runs. If a provider throws, the ones after it are never asked and no
    // view model is returned.
    return newInstance(baseProvider.get(), detailsProvider.get(), analyticsProvider.get(), preferencesProvider.get(), exhibitorHolderProvider.get(), productHolderProvider.get(), exhibitorCellProvider.get(), productCellProvider.get(), linkProvider.get(), helperProvider.get(), repositoryProvider.get(), formatterProvider.get());
  }

  public static ProductDetailsViewModelFactory create(Provider<BaseDependencies> baseProvider,
      Provider<ProductSectionsBuilder> detailsProvider,
      Provider<ConnectivityMonitor> analyticsProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<ExhibitorBookmarkInteractor> exhibitorHolderProvider,
      Provider<ProductBookmarkInteractor> productHolderProvider,
      Provider<ExhibitorBookmarkCommunicator> exhibitorCellProvider,
      Provider<ProductBookmarkCommunicator> productCellProvider,
      Provider<BookmarkScopeUpdater> linkProvider, Provider<ItemDetailsTracker> helperProvider,
      Provider<ProductRepository> repositoryProvider,
      Provider<ProductBookmarkUpdater> formatterProvider) {
    // A static alternative to the constructor with the same twelve providers in the same order.
    return new ProductDetailsViewModelFactory(baseProvider, detailsProvider, analyticsProvider, preferencesProvider, exhibitorHolderProvider, productHolderProvider, exhibitorCellProvider, productCellProvider, linkProvider, helperProvider, repositoryProvider, formatterProvider);
  }

  public static ProductDetailsViewModel newInstance(BaseDependencies base,
      ProductSectionsBuilder details, ConnectivityMonitor analytics,
      PreferencesManager preferences, ExhibitorBookmarkInteractor exhibitorHolder,
      ProductBookmarkInteractor productHolder, ExhibitorBookmarkCommunicator exhibitorCell,
      ProductBookmarkCommunicator productCell, BookmarkScopeUpdater link, ItemDetailsTracker helper,
      ProductRepository repository, ProductBookmarkUpdater formatter) {
    // Each value is passed through unchanged, so a caller holding ready dependencies can build the
    // view model without any Provider.
    return new ProductDetailsViewModel(base, details, analytics, preferences, exhibitorHolder, productHolder, exhibitorCell, productCell, link, helper, repository, formatter);
  }
}
