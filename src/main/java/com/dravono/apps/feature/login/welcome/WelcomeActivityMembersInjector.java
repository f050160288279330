/*
 * Sets the LoginNavigator on a WelcomeActivity through injectNavigtor, which writes the navigtor
 * field directly, while injectMembers itself makes no change to the activity.
 */
package com.dravono.apps.feature.login.welcome;

import com.dravono.apps.feature.login.LoginNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.login.welcome.WelcomeActivity.navigtor")
  public static void injectNavigtor(WelcomeActivity instance, LoginNavigator navigtor) {
    // Direct assignment replaces any earlier navigator.
    instance.navigtor = navigtor;
  }
}
