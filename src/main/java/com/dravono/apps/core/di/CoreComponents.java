/*
 * Dagger component implementation that wires app-wide dependencies from an AppConfig, an
 * Application and a CoroutineScope. The factory checks all three arguments for null and builds the
 * component with a new AppModule. The component returns those three objects as given and derives
 * everything else through static AppModule provider calls. Nothing is cached: each call to gson,
 * context, downloadManager or contentResolver calls the providers again, and the two helper
 * methods wrap the results in new helper objects.
 */
package com.dravono.apps.core.di;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;

import app.di2.AppModule;
import app.di2.ContentResolverProvider;
import app.di2.ContextProvider;
import app.di2.DownloadManagerProvider;
import app.di2.GsonProvider;
import app.platform.ContentResolverHelper;
import app.platform.DownloadHelper;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

import config.AppConfig;

@DaggerGenerated
public final class CoreComponents {
  public static CoreComponent.Factory factory() {
    return new CoreComponentFactoryImpl();
  }

  private static final class CoreComponentFactoryImpl implements CoreComponent.Factory {
    @Override
    public CoreComponent create(AppConfig config, Application application,
        CoroutineScope coroutineScope) {
      // A null argument fails here, before any component exists, rather than later when a binding
      // is first used.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(coroutineScope);
      // A new AppModule is created on each create call, so every component built by this factory
      // gets its own module instance.
      return new CoreComponentImpl(new AppModule(), config, application, coroutineScope);
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final AppModule appModule;

    private final CoreComponentImpl self = this;

    private final Application application;

    private final AppConfig appConfig;

    private final CoroutineScope coroutineScope;

    private CoreComponentImpl(AppModule appModuleParam, AppConfig configParam,
        Application applicationParam, CoroutineScope coroutineScopeParam) {
      this.appModule = appModuleParam;
      this.appConfig = configParam;
      this.application = applicationParam;
      this.coroutineScope = coroutineScopeParam;
    }

    @Override
    public Gson gson() {
      return GsonProvider.provideGson(appModule);
    }

    @Override
    public AppConfig config() {
      return appConfig;
    }

    @Override
    public DownloadHelper downloadManager() {
      // A new DownloadHelper is built on each call, around a DownloadManager taken from the
      // Context that context() returns.
      return new DownloadHelper(provideDownloadManager());
    }

    @Override
    public ContentResolverHelper contentResolver() {
      return new ContentResolverHelper(provideContentResolver());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return coroutineScope;
    }

    @Override
    public Application application() {
      return application;
    }

    @Override
    public Context context() {
      return ContextProvider.provideContext(appModule, application);
    }

    /**
     * Both private providers go through context(), so they rely on ContextProvider turning the
     * application into a Context first.
     */
    private DownloadManager provideDownloadManager() {
      return DownloadManagerProvider.provideDownloadManager(appModule, context());
    }

    private ContentResolver provideContentResolver() {
      return ContentResolverProvider.provideContentResolver(appModule, context());
    }
  }
}
