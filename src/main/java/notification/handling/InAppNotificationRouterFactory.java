/*
 * Supplies InAppNotificationRouter, constructed around a NotificationNavigator. get() resolves the
 * navigator from viewProvider at call time and passes it to the static newPlaceConverter, which
 * calls the router's constructor. Nothing is cached here, so every get() returns a new router
 * bound to whichever navigator the provider returns at that moment.
 */
package notification.handling;

import com.dravono.apps.core.ui.base.NotificationNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppNotificationRouterFactory implements Factory<InAppNotificationRouter> {
  private final Provider<NotificationNavigator> viewProvider;

  public InAppNotificationRouterFactory(Provider<NotificationNavigator> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public InAppNotificationRouter get() {
    return newPlaceConverter(viewProvider.get());
  }

  public static InAppNotificationRouterFactory create(Provider<NotificationNavigator> viewProvider) {
    return new InAppNotificationRouterFactory(viewProvider);
  }

  public static InAppNotificationRouter newPlaceConverter(NotificationNavigator view) {
    return new InAppNotificationRouter(view);
  }
}
