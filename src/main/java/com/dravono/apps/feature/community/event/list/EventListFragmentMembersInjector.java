/*
 * Places a MaskStore into an EventListFragment through one static method. The instance
 * injectMembers method writes nothing, so the static method must be called directly.
 */
package com.dravono.apps.feature.community.event.list;

import com.dravono.apps.feature.people.person.MaskStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EventListFragmentMembersInjector implements MembersInjector<EventListFragment> {
  @Override
  public void injectMembers(EventListFragment instance) {
    // Members are injected through the static methods below.
  }

  /**
   * The annotation names the maskedPersonCommunicator field, while the assignment below targets
   * injectedFactory. Any rename of the field that is actually written must be carried into this
   * method body.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.list.EventListFragment.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(EventListFragment instance,
      MaskStore maskedPersonCommunicator) {
    // The MaskStore is stored as given, overwriting any earlier value.
    instance.injectedFactory = maskedPersonCommunicator;
  }
}
