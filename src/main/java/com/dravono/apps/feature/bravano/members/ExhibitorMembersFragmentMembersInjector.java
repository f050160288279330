/*
 * Writes an ExhibitorNavigator into the navigator field of an ExhibitorMembersFragment that
 * already exists. injectMembers resolves the provider and delegates to the static injectNavigator,
 * which does the plain field write, so the field cannot be private.
 */
package com.dravono.apps.feature.bravano.members;

import com.dravono.apps.feature.bravano.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExhibitorMembersFragmentMembersInjector implements MembersInjector<ExhibitorMembersFragment> {
  private final Provider<ExhibitorNavigator> navigatorProvider;

  public ExhibitorMembersFragmentMembersInjector(Provider<ExhibitorNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ExhibitorMembersFragment instance) {
    // Resolving here rather than in the constructor means each injection sees the provider's
    // current result.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.members.ExhibitorMembersFragment.navigator")
  public static void injectNavigator(ExhibitorMembersFragment instance,
      ExhibitorNavigator navigator) {
    instance.navigator = navigator;
  }
}
