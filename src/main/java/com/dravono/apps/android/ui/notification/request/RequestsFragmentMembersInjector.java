/*
 * Fills the navigator field of a BaseRequestsFragment from a stored AppNavigator provider. It
 * works for any pairing of view-state and view-model types that the fragment is declared with.
 */
package com.dravono.apps.android.ui.notification.request;

import navigation.AppNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RequestsFragmentMembersInjector<S extends RequestsViewState<?>, VM extends AbstractRequestsViewModel<?, S>> implements MembersInjector<BaseRequestsFragment<S, VM>> {
  @Override
  public void injectMembers(BaseRequestsFragment<S, VM> instance) {
    // Takes one navigator from the provider for each fragment injected. This single field is the
    // only thing set on the instance.
    injectNavigator(instance, navigatorProvider.get());
  }

  private final Provider<AppNavigator> navigatorProvider;

  public RequestsFragmentMembersInjector(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.notification.request.BaseRequestsFragment.navigator")
  public static <S extends RequestsViewState<?>, VM extends AbstractRequestsViewModel<?, S>> void injectNavigator(
      BaseRequestsFragment<S, VM> instance, AppNavigator navigator) {
    // This is a direct field write, so the navigator field must stay non-private and keep the name
    // given in the signature string above.
    instance.navigator = navigator;
  }
}
