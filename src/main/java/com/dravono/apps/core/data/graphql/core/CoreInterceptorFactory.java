package com.dravono.apps.core.data.graphql.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds InvitablePeopleRepository from the client bound under the ApolloClientForCoreApi
 * qualifier. Every get() resolves the provider again and creates a new instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dravono.apps.core.data.graphql.ApolloClientForCoreApi")
@DaggerGenerated
public final class CoreInterceptorFactory implements Factory<InvitablePeopleRepository> {
  private final Provider<f2.b_2> clientProvider;

  public CoreInterceptorFactory(Provider<f2.b_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public InvitablePeopleRepository get() {
    return newInstance(clientProvider.get());
  }

  public static CoreInterceptorFactory create(Provider<f2.b_2> clientProvider) {
    return new CoreInterceptorFactory(clientProvider);
  }

  public static InvitablePeopleRepository newInstance(f2.b_2 client) {
    return new InvitablePeopleRepository(client);
  }
}
