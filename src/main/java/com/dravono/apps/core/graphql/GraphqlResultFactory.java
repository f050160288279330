package com.dravono.apps.core.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphqlResultFactory implements Factory<GraphQLErrorMessageExtractor> {
  @Override
  public GraphQLErrorMessageExtractor get() {
    return newInstance();
  }

  public static GraphqlResultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphQLErrorMessageExtractor newInstance() {
    return new GraphQLErrorMessageExtractor();
  }

  private static final class InstanceHolder {
    private static final GraphqlResultFactory INSTANCE = new GraphqlResultFactory();
  }
}
