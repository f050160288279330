/*
 * Supplies Android's NotificationManager through NotificationModule, given a Context. get() takes
 * a Context from its provider on each call and passes it with the module to the static
 * provideNotificationManager. That method's null check turns a null from the module into an
 * immediate NullPointerException rather than a later failure in a consumer.
 */
package app.di;

import android.app.NotificationManager;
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
public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final NotificationModule module;

  /**
   * Queried on every get(); the factory never holds a Context itself.
   */
  private final Provider<Context> contextProvider;

  public NotificationManagerFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationManagerFactory create(NotificationModule module,
      Provider<Context> contextProvider) {
    return new NotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(NotificationModule instance,
      Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
