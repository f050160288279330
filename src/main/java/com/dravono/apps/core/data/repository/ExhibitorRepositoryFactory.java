/*
 * Assembles ExhibitorRepository from seven dependencies: two GraphQL-package clients, four mapper
 * or converter types and a CoroutineDispatcher. create stores the seven providers, and get()
 * resolves them in constructor order. newInstance then passes them positionally to the
 * ExhibitorRepository constructor. The dispatcher sits sixth, between the two list mappers rather
 * than last, so the argument order in get(), create and newInstance must stay aligned with the
 * constructor. AppSingleton is recorded in the metadata, yet the class holds no built repository
 * and every get() constructs a new one.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.event2.BasicExhibitorConverter;
import app.event2.ExhibitorDataMapper;
import app.bravano.ExhibitorListMapper;
import app.bravano.ExhibitorListResponseMapper;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class ExhibitorRepositoryFactory implements Factory<ExhibitorRepository> {
  /**
   * The two API dependencies come from different packages, this one from graphql and the next from
   * graphql.core, and both are written by full name because neither package is imported.
   */
  private final Provider<com.dravono.apps.core.data.graphql.CoreApiRepository> coreClientProvider;

  private final Provider<com.dravono.apps.core.data.graphql.core.BookmarkedBravanoRepository> coreExhibitorApiClientProvider;

  private final Provider<ExhibitorDataMapper> converterProvider;

  private final Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider;

  /**
   * ExhibitorListResponseMapper and ExhibitorListMapper are distinct types in separate constructor slots,
   * so swapping them fails to compile instead of misbehaving at runtime.
   */
  private final Provider<ExhibitorListResponseMapper> exhibitorListResponseConverterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This field is declared after the dispatcher field, but it is assigned by name in the
   * constructor. The field order therefore has no effect on construction; only the parameter order
   * does.
   */
  private final Provider<ExhibitorListMapper> bookmarkedBravanoResponseConverterProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called, so no dependency is
   * created while the factory is being built.
   */
  public ExhibitorRepositoryFactory(
      Provider<com.dravono.apps.core.data.graphql.CoreApiRepository> coreClientProvider,
      Provider<com.dravono.apps.core.data.graphql.core.BookmarkedBravanoRepository> coreExhibitorApiClientProvider,
      Provider<ExhibitorDataMapper> converterProvider,
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider,
      Provider<ExhibitorListResponseMapper> exhibitorListResponseConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ExhibitorListMapper> bookmarkedBravanoResponseConverterProvider) {
    this.coreClientProvider = coreClientProvider;
    this.coreExhibitorApiClientProvider = coreExhibitorApiClientProvider;
    this.converterProvider = converterProvider;
    this.basicExhibitorDataConverterProvider = basicExhibitorDataConverterProvider;
    this.exhibitorListResponseConverterProvider = exhibitorListResponseConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.bookmarkedBravanoResponseConverterProvider = bookmarkedBravanoResponseConverterProvider;
  }

  @Override
  public ExhibitorRepository get() {
    // Seven provider lookups happen on each call, in parameter order. Any provider that builds its
    // value lazily does that work here, once per repository.
    return newInstance(coreClientProvider.get(), coreExhibitorApiClientProvider.get(), converterProvider.get(), basicExhibitorDataConverterProvider.get(), exhibitorListResponseConverterProvider.get(), ioDispatcherProvider.get(), bookmarkedBravanoResponseConverterProvider.get());
  }

  public static ExhibitorRepositoryFactory create(
      Provider<com.dravono.apps.core.data.graphql.CoreApiRepository> coreClientProvider,
      Provider<com.dravono.apps.core.data.graphql.core.BookmarkedBravanoRepository> coreExhibitorApiClientProvider,
      Provider<ExhibitorDataMapper> converterProvider,
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider,
      Provider<ExhibitorListResponseMapper> exhibitorListResponseConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ExhibitorListMapper> bookmarkedBravanoResponseConverterProvider) {
    return new ExhibitorRepositoryFactory(coreClientProvider, coreExhibitorApiClientProvider, converterProvider, basicExhibitorDataConverterProvider, exhibitorListResponseConverterProvider, ioDispatcherProvider, bookmarkedBravanoResponseConverterProvider);
  }

  public static ExhibitorRepository newInstance(
      com.dravono.apps.core.data.graphql.CoreApiRepository coreClient,
      com.dravono.apps.core.data.graphql.core.BookmarkedBravanoRepository coreExhibitorApiClient,
      ExhibitorDataMapper converter, BasicExhibitorConverter basicExhibitorDataConverter,
      ExhibitorListResponseMapper exhibitorListResponseConverter, CoroutineDispatcher ioDispatcher,
      ExhibitorListMapper bookmarkedBravanoResponseConverter) {
    // Arguments are passed positionally. A change to the ExhibitorRepository constructor's
    // parameters must be mirrored here, in get() and in create.
    return new ExhibitorRepository(coreClient, coreExhibitorApiClient, converter, basicExhibitorDataConverter, exhibitorListResponseConverter, ioDispatcher, bookmarkedBravanoResponseConverter);
  }
}
