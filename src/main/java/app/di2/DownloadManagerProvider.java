/*
 * Supplies a DownloadManager by passing the Context from the injected provider to the module's
 * provideDownloadManager, rejecting a null result.
 */
package app.di2;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DownloadManagerProvider implements Factory<DownloadManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DownloadManagerProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // The Context is requested on every call and this factory caches nothing, so whether callers
    // share one DownloadManager is up to the module.
    return provideDownloadManager(module, contextProvider.get());
  }

  public static DownloadManagerProvider create(AppModule module, Provider<Context> contextProvider) {
    return new DownloadManagerProvider(module, contextProvider);
  }

  public static DownloadManager provideDownloadManager(AppModule instance, Context context) {
    // A null from the module raises a NullPointerException here instead of reaching the code that
    // injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context));
  }
}
