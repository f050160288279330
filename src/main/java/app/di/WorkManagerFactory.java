/*
 * Supplies WorkManager through WorkerModule, which takes a Context. get() resolves the Context on
 * each call and hands it with the module to the static provideWorkManager, which throws if the
 * module returns null. create() only wraps the constructor, and nothing is cached here, so each
 * get() reaches the module again.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

import com.dravono.apps.android.di.module.WorkerModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkManagerFactory implements Factory<WorkManager> {
  private final WorkerModule module;

  /**
   * The Context is resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public WorkManagerFactory(WorkerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkManagerFactory create(WorkerModule module,
      Provider<Context> contextProvider) {
    return new WorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(WorkerModule instance, Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
