/*
 * Injects a BrileDorNavigator into the navigator field of MyScheduleFragment. Callers use the
 * static injectNavigator, because the MembersInjector method injectMembers throws instead of
 * injecting.
 */
package com.dravono.apps.feature.briledor.schedule;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MyScheduleFragmentMembersInjector implements MembersInjector<MyScheduleFragment> {
    @Override
    public void injectMembers(MyScheduleFragment instance) {
        // Field injection goes through injectNavigator only.
        throw new UnsupportedOperationException();
    }

    @InjectedFieldSignature("com.dravono.apps.feature.briledor.schedule.MyScheduleFragment.navigator")
    public static void injectNavigator(MyScheduleFragment instance, BrileDorNavigator navigator) {
        // Writes the field directly, so navigator must stay non-private in MyScheduleFragment for
        // this class to compile.
        instance.navigator = navigator;
    }
}
