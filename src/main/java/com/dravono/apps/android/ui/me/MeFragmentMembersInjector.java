/*
 * Fills the config and maskedPersonCommunicator fields of a MeFragment from an AppConfig provider
 * and a MaskStore provider. injectMembers reads each provider when it runs and hands the value to
 * the matching static method, which assigns the field directly.
 */
package com.dravono.apps.android.ui.me;

import com.dravono.apps.feature.people.person.MaskStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import config.AppConfig;

@QualifierMetadata
@DaggerGenerated
public final class MeFragmentMembersInjector implements MembersInjector<MeFragment> {
  private final Provider<AppConfig> configProvider;

  private final Provider<MaskStore> maskedPersonCommunicatorProvider;

  public MeFragmentMembersInjector(Provider<AppConfig> configProvider,
      Provider<MaskStore> maskedPersonCommunicatorProvider) {
    this.configProvider = configProvider;
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Config is set before the mask store. Both are read at injection time, not when the injector
    // is built, so each injection receives whatever the providers return at that moment.
    injectConfig(instance, configProvider.get());
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.me.MeFragment.config")
  public static void injectConfig(MeFragment instance, AppConfig config) {
    // Direct field writes need the fields to be non-private in MeFragment. Null values are stored
    // unchecked.
    instance.config = config;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.me.MeFragment.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(MeFragment instance,
      MaskStore maskedPersonCommunicator) {
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }
}
