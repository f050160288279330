/*
 * Supplies EncryptedPreferencesFactory objects for dependency injection. create wraps a Context
 * provider, and each get() call pulls a Context from it and passes it to newInstance, which calls
 * the constructor.
 */
package com.dravono.apps.core.data.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptedPreferencesFactoryProvider implements Factory<EncryptedPreferencesFactory> {
  private final Provider<Context> contextProvider;

  public EncryptedPreferencesFactoryProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedPreferencesFactory get() {
    // The Context is fetched on every call and no result is cached, so each call returns a new
    // object.
    return newInstance(contextProvider.get());
  }

  public static EncryptedPreferencesFactoryProvider create(Provider<Context> contextProvider) {
    return new EncryptedPreferencesFactoryProvider(contextProvider);
  }

  public static EncryptedPreferencesFactory newInstance(Context context) {
    return new EncryptedPreferencesFactory(context);
  }
}
