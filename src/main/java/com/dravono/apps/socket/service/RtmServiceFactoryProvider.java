/*
 * Supplies RtmServiceFactory objects for dependency injection from five providers: an
 * OkHttpClient, a SessionManager, an RtmRequestAdapterFactory, a SubscriptionPayloadAdapter and a
 * SubscriptionResponseAdapterFactoryCreator. The class implements Factory of RtmServiceFactory, so
 * what it yields is itself a factory rather than a service. The constructor and create only store
 * the providers; get() resolves all five and newInstance passes them straight to the
 * RtmServiceFactory constructor.
 */
package com.dravono.apps.socket.service;

import com.dravono.apps.core.data.SessionManager;
import com.dravono.apps.socket.converter.SubscriptionPayloadAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import rtm.SubscriptionResponseAdapterFactoryCreator;
import app.di.factory2.RtmRequestAdapterFactory;

/**
 * ScopeMetadata names no scope, and get() builds a new RtmServiceFactory on every call rather than
 * reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RtmServiceFactoryProvider implements Factory<RtmServiceFactory> {
  /**
   * Whether factories built here share one OkHttpClient depends only on what this provider returns
   * on each get().
   */
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<SessionManager> sessionManager;

  /**
   * connectionProvider supplies the RtmRequestAdapterFactory and configProvider supplies the
   * SubscriptionResponseAdapterFactoryCreator; when rewiring, match by type, since the names do
   * not say which is which.
   */
  private final Provider<RtmRequestAdapterFactory> connectionProvider;

  private final Provider<SubscriptionPayloadAdapter> payloadAdapter;

  private final Provider<SubscriptionResponseAdapterFactoryCreator> configProvider;

  public RtmServiceFactoryProvider(Provider<OkHttpClient> okHttpClient,
      Provider<SessionManager> sessionManager,
      Provider<RtmRequestAdapterFactory> connectionProvider,
      Provider<SubscriptionPayloadAdapter> payloadAdapter,
      Provider<SubscriptionResponseAdapterFactoryCreator> configProvider) {
    this.okHttpClient = okHttpClient;
    this.sessionManager = sessionManager;
    this.connectionProvider = connectionProvider;
    this.payloadAdapter = payloadAdapter;
    this.configProvider = configProvider;
  }

  @Override
  public RtmServiceFactory get() {
    // Arguments follow the RtmServiceFactory constructor order: client, session manager, adapter
    // factory, payload adapter, then runner. Each provider is queried once per call.
    return newInstance(okHttpClient.get(), sessionManager.get(), connectionProvider.get(), payloadAdapter.get(), configProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the same providers in the
   * same order.
   */
  public static RtmServiceFactoryProvider create(Provider<OkHttpClient> okHttpClient,
      Provider<SessionManager> sessionManager,
      Provider<RtmRequestAdapterFactory> connectionProvider,
      Provider<SubscriptionPayloadAdapter> payloadAdapter,
      Provider<SubscriptionResponseAdapterFactoryCreator> configProvider) {
    return new RtmServiceFactoryProvider(okHttpClient, sessionManager, connectionProvider, payloadAdapter, configProvider);
  }

  /**
   * Static entry point for callers that already hold all five dependencies; it bypasses the
   * providers entirely.
   */
  public static RtmServiceFactory newInstance(OkHttpClient okHttpClient,
      SessionManager sessionManager, RtmRequestAdapterFactory connectionProvider,
      SubscriptionPayloadAdapter payloadAdapter, SubscriptionResponseAdapterFactoryCreator configProvider) {
    // Nothing is checked here; each value goes straight to the RtmServiceFactory constructor in
    // the parameter order shown.
    return new RtmServiceFactory(okHttpClient, sessionManager, connectionProvider, payloadAdapter, configProvider);
  }
}
