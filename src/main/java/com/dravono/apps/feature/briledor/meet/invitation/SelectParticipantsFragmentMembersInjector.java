/*
 * Dagger members injector for SelectParticipantsFragment. Its static setter stores a
 * SelectParticipantsViewModelFactory in participantsViewModelFactory; that interface's create
 * takes the fragment's own init data and returns a view model.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectParticipantsFragmentMembersInjector implements MembersInjector<SelectParticipantsFragment> {
  @Override
  public void injectMembers(SelectParticipantsFragment instance) {
    // Members are injected through the static methods below.
  }

    @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragment.participantsViewModelFactory")
    public static void injectParticipantsViewModelFactory(SelectParticipantsFragment instance,
            SelectParticipantsViewModel.SelectParticipantsViewModelFactory participantsViewModelFactory) {
        // Stores the factory interface, not a view model, because the view model needs init data
        // that exists only at runtime.
        instance.participantsViewModelFactory = participantsViewModelFactory;
    }
}
