/*
 * Builds CompanyConverter from a CompanyMapper for Dagger. get pulls the mapper from its provider
 * and newInstance forwards it to the constructor, with no instance cached here.
 */
package com.dravono.apps.feature.people.person.converters;

import company.CompanyMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyConverterFactory implements Factory<CompanyConverter> {
  private final Provider<CompanyMapper> sourceProvider;

  public CompanyConverterFactory(Provider<CompanyMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CompanyConverter get() {
    return newInstance(sourceProvider.get());
  }

  public static CompanyConverterFactory create(Provider<CompanyMapper> sourceProvider) {
    return new CompanyConverterFactory(sourceProvider);
  }

  /**
   * Lets callers build a converter from a mapper they already hold, skipping the provider.
   */
  public static CompanyConverter newInstance(CompanyMapper source) {
    return new CompanyConverter(source);
  }
}
