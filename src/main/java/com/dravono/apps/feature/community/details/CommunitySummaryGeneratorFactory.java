/*
 * Supplies a fresh CommunitySummaryGenerator on each get(); with no dependencies to hold, one
 * factory instance is shared by every caller.
 */
package com.dravono.apps.feature.community.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunitySummaryGeneratorFactory implements Factory<CommunitySummaryGenerator> {
  @Override
  public CommunitySummaryGenerator get() {
    return newInstance();
  }

  public static CommunitySummaryGeneratorFactory create() {
    // The nested holder defers creating that instance until this first call, and JVM class
    // initialization creates it exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static CommunitySummaryGenerator newInstance() {
    return new CommunitySummaryGenerator();
  }

  private static final class InstanceHolder {
    private static final CommunitySummaryGeneratorFactory INSTANCE = new CommunitySummaryGeneratorFactory();
  }
}
