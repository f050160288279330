/*
 * Supplies GraphQLErrorMessageExtractor instances, which have no dependencies. create() returns
 * the single factory held by InstanceHolder, built when that class is first loaded, while get()
 * builds a new extractor on every call.
 */
package com.dravono.apps.core.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphQLErrorMessageExtractorFactory implements Factory<GraphQLErrorMessageExtractor> {
  @Override
  public GraphQLErrorMessageExtractor get() {
    return newInstance();
  }

  public static GraphQLErrorMessageExtractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphQLErrorMessageExtractor newInstance() {
    return new GraphQLErrorMessageExtractor();
  }

  private static final class InstanceHolder {
    private static final GraphQLErrorMessageExtractorFactory INSTANCE = new GraphQLErrorMessageExtractorFactory();
  }
}
