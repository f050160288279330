/*
 * Builds ExhibitorDocumentsMapper objects, which need no dependencies. create always returns the
 * one factory held in InstanceHolder, while get() and newInstance make a new mapper on every call.
 */
package com.dravono.apps.feature.bravano.details.sections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorDocumentsMapperFactory implements Factory<ExhibitorDocumentsMapper> {
  @Override
  public ExhibitorDocumentsMapper get() {
    return newInstance();
  }

  public static ExhibitorDocumentsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExhibitorDocumentsMapper newInstance() {
    return new ExhibitorDocumentsMapper();
  }

  /**
   * This class is loaded on the first create() call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ExhibitorDocumentsMapperFactory INSTANCE = new ExhibitorDocumentsMapperFactory();
  }
}
