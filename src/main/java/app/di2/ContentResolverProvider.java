/*
 * Supplies a ContentResolver by handing the Context from the injected provider to the module's
 * provideContentResolver. Each get() fetches the Context anew, and the module's result is checked
 * so that a null fails at once rather than later.
 */
package app.di2;

import android.content.ContentResolver;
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
public final class ContentResolverProvider implements Factory<ContentResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContentResolverProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The context provider is asked on every call and nothing is kept, so any reuse of the
    // resolver comes from the provider or the module.
    return provideContentResolver(module, contextProvider.get());
  }

  public static ContentResolverProvider create(AppModule module, Provider<Context> contextProvider) {
    return new ContentResolverProvider(module, contextProvider);
  }

  public static ContentResolver provideContentResolver(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(context));
  }
}
