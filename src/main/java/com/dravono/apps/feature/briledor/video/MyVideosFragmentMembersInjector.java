/*
 * Puts a BrileDorNavigator into the navigator field of MyVideosFragment during dependency
 * injection. The static injectNavigator does the work; injectMembers throws
 * UnsupportedOperationException when called.
 */
package com.dravono.apps.feature.briledor.video;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyVideosFragmentMembersInjector implements MembersInjector<MyVideosFragment> {
  @Override
  public void injectMembers(MyVideosFragment instance) {
    // Field injection goes through injectNavigator only.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.video.MyVideosFragment.navigator")
  public static void injectNavigator(MyVideosFragment instance, BrileDorNavigator navigator) {
    // A plain assignment with no checks, so calling it again replaces the earlier navigator.
    instance.navigator = navigator;
  }
}
