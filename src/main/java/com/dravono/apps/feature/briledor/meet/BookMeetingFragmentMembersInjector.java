/*
 * Dagger members injector for BookMeetingFragment with two static setters. One stores a
 * MeetingSubtitleFormatter in countGenerator, the other an AdjustingDateFormatter in
 * dateFormatter. Each writes a different field, so they may run in either order.
 */
package com.dravono.apps.feature.briledor.meet;

import app.date.format.AdjustingDateFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BookMeetingFragmentMembersInjector implements MembersInjector<BookMeetingFragment> {
  @Override
  public void injectMembers(BookMeetingFragment instance) {
    // Members are injected through the static methods below.
  }

    @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.BookMeetingFragment.countGenerator")
    public static void injectCountGenerator(BookMeetingFragment instance,
            MeetingSubtitleFormatter countGenerator) {
        // The field is named countGenerator but holds a MeetingSubtitleFormatter; go by the type
        // when changing it.
        instance.countGenerator = countGenerator;
    }

    @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.BookMeetingFragment.dateFormatter")
    public static void injectDateFormatter(BookMeetingFragment instance,
            AdjustingDateFormatter dateFormatter) {
        // Stores the date formatter as given, replacing any earlier one.
        instance.dateFormatter = dateFormatter;
    }
}
