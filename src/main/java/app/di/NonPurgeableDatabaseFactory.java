/*
 * Provides the NonPurgeableDatabase from DatabaseModule, using a Context resolved at request time.
 * It follows the same path as the AppDatabase factory: get() resolves the Context, then the static
 * provideNonPurgeableDatabase calls the module and fails on null. The scope metadata names an
 * app-wide scope, yet this class keeps no instance, so each get() returns whatever the module
 * builds.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.dravono.apps.core.data.db.room.NonPurgeableDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
public final class NonPurgeableDatabaseFactory implements Factory<NonPurgeableDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public NonPurgeableDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NonPurgeableDatabase get() {
    return provideNonPurgeableDatabase(module, contextProvider.get());
  }

  public static NonPurgeableDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new NonPurgeableDatabaseFactory(module, contextProvider);
  }

  public static NonPurgeableDatabase provideNonPurgeableDatabase(DatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNonPurgeableDatabase(context));
  }
}
