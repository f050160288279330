/*
 * Supplies ScanCodeResultConverter instances for dependency injection. create() stores a provider
 * of EventPersonMapper and one of ResourceWrapper, and get() resolves both and passes them to
 * newInstance, which calls the converter's constructor. Nothing is resolved when the factory is
 * built.
 */
package com.dravono.apps.feature.scan.qrcode;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import person.mapping.EventPersonMapper;

/**
 * Unscoped: each get() creates a separate ScanCodeResultConverter, so callers holding different
 * instances share no state through this factory.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanCodeResultConverterFactory implements Factory<ScanCodeResultConverter> {
  private final Provider<EventPersonMapper> dependencyProvider;

  // Despite its name, this field provides a ResourceWrapper, which becomes the converter's second
  // constructor argument.
  private final Provider<ResourceWrapper> scanConfigProvider;

  public ScanCodeResultConverterFactory(Provider<EventPersonMapper> dependencyProvider,
      Provider<ResourceWrapper> scanConfigProvider) {
    this.dependencyProvider = dependencyProvider;
    this.scanConfigProvider = scanConfigProvider;
  }

  @Override
  public ScanCodeResultConverter get() {
    // EventPersonMapper is resolved before ResourceWrapper, matching the converter's constructor
    // order.
    return newInstance(dependencyProvider.get(), scanConfigProvider.get());
  }

  public static ScanCodeResultConverterFactory create(Provider<EventPersonMapper> dependencyProvider,
      Provider<ResourceWrapper> scanConfigProvider) {
    return new ScanCodeResultConverterFactory(dependencyProvider, scanConfigProvider);
  }

  // Builds the converter straight from objects the caller already holds, without any providers.
  public static ScanCodeResultConverter newInstance(EventPersonMapper dependency,
      ResourceWrapper scanConfig) {
    return new ScanCodeResultConverter(dependency, scanConfig);
  }
}
