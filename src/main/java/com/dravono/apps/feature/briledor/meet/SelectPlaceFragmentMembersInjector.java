/*
 * Dagger members injector for SelectPlaceFragment. It has the same two independent setters as the
 * book-meeting injector: a MeetingSubtitleFormatter goes into countGenerator and an
 * AdjustingDateFormatter into dateFormatter.
 */
package com.dravono.apps.feature.briledor.meet;

import app.date.format.AdjustingDateFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectPlaceFragmentMembersInjector implements MembersInjector<SelectPlaceFragment> {
  @Override
  public void injectMembers(SelectPlaceFragment instance) {
    // Members are injected through the static methods below.
  }

    @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.SelectPlaceFragment.countGenerator")
    public static void injectCountGenerator(SelectPlaceFragment instance,
            MeetingSubtitleFormatter countGenerator) {
        // The field is named countGenerator but receives a subtitle formatter; the assignment
        // replaces any earlier value.
        instance.countGenerator = countGenerator;
    }

    @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.SelectPlaceFragment.dateFormatter")
    public static void injectDateFormatter(SelectPlaceFragment instance,
            AdjustingDateFormatter dateFormatter) {
        // Stores the adjusting date formatter as given, with no null check.
        instance.dateFormatter = dateFormatter;
    }
}
