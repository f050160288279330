/*
 * Writes the CommunityFragment's maskStore and actionsHandler fields. injectMembers does nothing
 * itself, so the two static methods are the only path here that assigns those fields, one field
 * each.
 */
package com.dravono.apps.feature.community.details;

import com.dravono.apps.feature.people.person.MaskStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CommunityFragmentMembersInjector implements MembersInjector<CommunityFragment> {
  @Override
  public void injectMembers(CommunityFragment instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * The annotation names the target field. This method stores its argument in maskStore even
   * though the parameter is called maskedPersonCommunicator.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.details.CommunityFragment.maskStore")
  public static void injectMaskedPersonCommunicator(CommunityFragment instance,
      MaskStore maskedPersonCommunicator) {
    instance.maskStore = maskedPersonCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.community.details.CommunityFragment.actionsHandler")
  public static void injectActionsHandler(CommunityFragment instance,
      CommunityActionsHandler actionsHandler) {
    instance.actionsHandler = actionsHandler;
  }
}
