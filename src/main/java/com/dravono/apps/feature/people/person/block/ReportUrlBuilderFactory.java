/*
 * Builds ReportUrlBuilder from a ResourceWrapper for Dagger. get resolves the provider on each
 * call, and newInstance passes the wrapper to the constructor, so each call yields a fresh
 * builder.
 */
package com.dravono.apps.feature.people.person.block;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportUrlBuilderFactory implements Factory<ReportUrlBuilder> {
  /**
   * Yields the ResourceWrapper, named repositorySource throughout this factory.
   */
  private final Provider<ResourceWrapper> repositorySourceProvider;

  public ReportUrlBuilderFactory(Provider<ResourceWrapper> repositorySourceProvider) {
    this.repositorySourceProvider = repositorySourceProvider;
  }

  @Override
  public ReportUrlBuilder get() {
    return newInstance(repositorySourceProvider.get());
  }

  public static ReportUrlBuilderFactory create(
      Provider<ResourceWrapper> repositorySourceProvider) {
    return new ReportUrlBuilderFactory(repositorySourceProvider);
  }

  /**
   * Lets callers build a ReportUrlBuilder from a wrapper they already hold, with no provider
   * involved.
   */
  public static ReportUrlBuilder newInstance(ResourceWrapper repositorySource) {
    return new ReportUrlBuilder(repositorySource);
  }
}
