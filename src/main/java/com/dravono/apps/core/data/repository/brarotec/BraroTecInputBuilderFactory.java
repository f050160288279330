/*
 * Produces BraroTecInputBuilder objects, which need no dependencies. create() hands back one
 * shared factory held in a lazily initialized holder class, while get() and newInstance() still
 * build a new builder on each call.
 */
package com.dravono.apps.core.data.repository.brarotec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BraroTecInputBuilderFactory implements Factory<BraroTecInputBuilder> {
  @Override
  public BraroTecInputBuilder get() {
    return newInstance();
  }

  public static BraroTecInputBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BraroTecInputBuilder newInstance() {
    return new BraroTecInputBuilder();
  }

  private static final class InstanceHolder {
    private static final BraroTecInputBuilderFactory INSTANCE = new BraroTecInputBuilderFactory();
  }
}
