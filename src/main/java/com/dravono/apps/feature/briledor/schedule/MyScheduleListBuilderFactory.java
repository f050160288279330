/*
 * Supplies MyScheduleListBuilder objects for Dagger from three providers: TimeProvider,
 * PastMeetingToggleResolver and DayHeadersSeparatedListGenerator. The factory only stores the
 * providers. get() asks each provider for a value and passes the three to newInstance, which calls
 * the MyScheduleListBuilder constructor with them in that order.
 */
package com.dravono.apps.feature.briledor.schedule;

import app.community.factories.PastMeetingToggleResolver;
import app.community.factories.DayHeadersSeparatedListGenerator;

import com.dravono.apps.core.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new MyScheduleListBuilder from a TimeProvider, a PastMeetingToggleResolver and a
 * DayHeadersSeparatedListGenerator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyScheduleListBuilderFactory implements Factory<MyScheduleListBuilder> {
    /**
     * Provides the TimeProvider, which is the first argument to the MyScheduleListBuilder
     * constructor.
     */
    private final Provider<TimeProvider> scheduleSourceProvider;
    private final Provider<PastMeetingToggleResolver> pastMeetingToggleResolverProvider;
    private final Provider<DayHeadersSeparatedListGenerator> dayHeadersSeparatedListGeneratorProvider;

    public MyScheduleListBuilderFactory(Provider<TimeProvider> scheduleSourceProvider, Provider<PastMeetingToggleResolver> pastMeetingToggleResolverProvider, Provider<DayHeadersSeparatedListGenerator> dayHeadersSeparatedListGeneratorProvider) {
        // Storing providers instead of values puts off creating the dependencies until get() is
        // called.
        this.scheduleSourceProvider = scheduleSourceProvider;
        this.pastMeetingToggleResolverProvider = pastMeetingToggleResolverProvider;
        this.dayHeadersSeparatedListGeneratorProvider = dayHeadersSeparatedListGeneratorProvider;
    }


    @Override
    public MyScheduleListBuilder get() {
        // Calls each of the three providers once, from left to right. The three parameter types
        // all differ, so swapping two arguments here or in newInstance would fail to compile.
        return newInstance(scheduleSourceProvider.get(), pastMeetingToggleResolverProvider.get(), dayHeadersSeparatedListGeneratorProvider.get());
    }

    /**
     * Static equivalent of the constructor, for code that builds the factory without using new.
     */
    public static MyScheduleListBuilderFactory create(Provider<TimeProvider> scheduleSourceProvider, Provider<PastMeetingToggleResolver> pastMeetingToggleResolverProvider, Provider<DayHeadersSeparatedListGenerator> dayHeadersSeparatedListGeneratorProvider) {
        return new MyScheduleListBuilderFactory(scheduleSourceProvider, pastMeetingToggleResolverProvider, dayHeadersSeparatedListGeneratorProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build a MyScheduleListBuilder without
     * going through providers.
     */
    public static MyScheduleListBuilder newInstance(TimeProvider scheduleSourceProvider, PastMeetingToggleResolver pastMeetingToggleResolverProvider, DayHeadersSeparatedListGenerator dayHeadersSeparatedListGeneratorProvider) {
        return new MyScheduleListBuilder(scheduleSourceProvider, pastMeetingToggleResolverProvider, dayHeadersSeparatedListGeneratorProvider);
    }

}
