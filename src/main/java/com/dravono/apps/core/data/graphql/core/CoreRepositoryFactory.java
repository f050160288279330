package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MeetingRepository from the client bound under the ApolloClientForCoreApi qualifier. Every
 * get() resolves the provider again and creates a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class CoreRepositoryFactory implements Factory<MeetingRepository> {
  private final Provider<f2.b_2> clientProvider;

  public CoreRepositoryFactory(Provider<f2.b_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MeetingRepository get() {
    return newInstance(clientProvider.get());
  }

  public static CoreRepositoryFactory create(Provider<f2.b_2> clientProvider) {
    return new CoreRepositoryFactory(clientProvider);
  }

  public static MeetingRepository newInstance(f2.b_2 client) {
    return new MeetingRepository(client);
  }
}
