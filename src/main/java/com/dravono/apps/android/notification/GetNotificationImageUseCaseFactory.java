package com.dravono.apps.android.notification;

import android.content.Context;

import app.util.SchedulerProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Every get() builds a new GetNotificationImageUseCase from freshly fetched providers, so
 * callers share one only if they cache it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationImageUseCaseFactory implements Factory<GetNotificationImageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public GetNotificationImageUseCaseFactory(Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GetNotificationImageUseCase get() {
    return newInstance(contextProvider.get(), schedulerProviderProvider.get());
  }

  public static GetNotificationImageUseCaseFactory create(Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new GetNotificationImageUseCaseFactory(contextProvider, schedulerProviderProvider);
  }

  // Argument order must match the GetNotificationImageUseCase constructor. The constructor and
  // create() only store providers and resolve nothing.
  public static GetNotificationImageUseCase newInstance(Context context, SchedulerProvider schedulerProvider) {
    return new GetNotificationImageUseCase(context, schedulerProvider);
  }
}
