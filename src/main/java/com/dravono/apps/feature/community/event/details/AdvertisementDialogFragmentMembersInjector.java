/*
 * Writes a CommunityNavigator and an EventTracker straight into the fields of an
 * AdvertisementDialogFragment, using one static method per field. The instance injectMembers
 * method writes neither field, so each static method has to be called on its own. The two methods
 * share no state, so they can run in either order.
 */
package com.dravono.apps.feature.community.event.details;

import com.dravono.apps.feature.community.CommunityNavigator;
import com.dravono.apps.tracking.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdvertisementDialogFragmentMembersInjector implements MembersInjector<AdvertisementDialogFragment> {
  @Override
  public void injectMembers(AdvertisementDialogFragment instance) {
    // Members are injected through the static methods below.
  }

  /**
   * The annotation string names the fully qualified class and field that this method writes. If
   * the field in AdvertisementDialogFragment is renamed or moved, this string must change with it.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.AdvertisementDialogFragment.navigator")
  public static void injectNavigator(AdvertisementDialogFragment instance, CommunityNavigator navigator) {
    // The field is assigned directly from another class, so it must stay visible within this
    // package.
    instance.navigator = navigator;
  }

  /**
   * Sets the tracker field named dravonoAnalytics. Only the field name must stay in step.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.AdvertisementDialogFragment.dravonoAnalytics")
  public static void injectDravonoAnalytics(AdvertisementDialogFragment instance,
      EventTracker dravonoAnalytics) {
    // No null check is made, and any tracker already stored in the field is overwritten.
    instance.dravonoAnalytics = dravonoAnalytics;
  }
}
