/*
 * Builds the AppDatabase for injection: get() pulls a Context from its provider and hands it, with
 * the stored DatabaseModule, to the static provideAppDatabase, which calls the module and rejects
 * a null result. The scope metadata records an app-wide scope, but this class holds no instance,
 * so every get() call asks the module again.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.dravono.apps.core.data.db.room.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public AppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static AppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context context) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so consumers never receive a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
