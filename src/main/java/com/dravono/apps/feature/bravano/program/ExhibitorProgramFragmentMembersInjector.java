/*
 * Sets the navigator field on an ExhibitorProgramFragment: injectMembers pulls one
 * ExhibitorNavigator from the stored provider and passes it to the static injectNavigator, which
 * writes the field directly.
 */
package com.dravono.apps.feature.bravano.program;

import com.dravono.apps.feature.bravano.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class ExhibitorProgramFragmentMembersInjector implements MembersInjector<ExhibitorProgramFragment> {
  private final Provider<ExhibitorNavigator> navigatorProvider;

  public ExhibitorProgramFragmentMembersInjector(Provider<ExhibitorNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ExhibitorProgramFragment instance) {
    // The provider is asked again on every injection, so injecting the same fragment twice
    // replaces the field with whatever the provider returns at that time.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.bravano.program.ExhibitorProgramFragment.navigator")
  public static void injectNavigator(ExhibitorProgramFragment instance,
      ExhibitorNavigator navigator) {
    instance.navigator = navigator;
  }
}
