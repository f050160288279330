/*
 * Turns an Android Context into a SinglePermissionValidator, the lowest link in the chain of
 * validators that LocationAccessResolverFactory ultimately consumes.
 */
package com.dravono.apps.privileges;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new SinglePermissionValidator on each get(). It is the base that both
 * BackgroundLocationValidatorFactory and MultiplePermissionsValidatorFactory wrap.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SinglePermissionValidatorFactory implements Factory<SinglePermissionValidator> {
  // Stored unresolved; the Context is fetched only in get(), so this factory can be created before
  // any Context has been requested.
  private final Provider<Context> contextProvider;

  public SinglePermissionValidatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SinglePermissionValidator get() {
    return newInstance(contextProvider.get());
  }

  public static SinglePermissionValidatorFactory create(Provider<Context> contextProvider) {
    return new SinglePermissionValidatorFactory(contextProvider);
  }

  // Used by get() and by direct callers, it forwards the Context straight to the validator's
  // constructor.
  public static SinglePermissionValidator newInstance(Context context) {
    return new SinglePermissionValidator(context);
  }
}
