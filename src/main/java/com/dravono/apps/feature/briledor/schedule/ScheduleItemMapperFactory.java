/*
 * Wraps two providers so ScheduleItemMapper can be built on demand. The constructor and create()
 * only store them, and newInstance() runs the mapper constructor for callers that already hold
 * both values. The empty scope marker means the binding is unscoped.
 */
package com.dravono.apps.feature.briledor.schedule;

import app.model.list.ProgramItemMapper;

import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingViewStateCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new ScheduleItemMapper from a ProgramItemMapper and a
 * MeetingViewStateCreator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleItemMapperFactory implements Factory<ScheduleItemMapper> {
    /**
     * Despite the names, meetingsSourceProvider supplies the ProgramItemMapper and
     * meetingConverterProvider supplies the MeetingViewStateCreator.
     */
    private final Provider<ProgramItemMapper> meetingsSourceProvider;
    private final Provider<MeetingViewStateCreator> meetingConverterProvider;

    public ScheduleItemMapperFactory(Provider<ProgramItemMapper> meetingsSourceProvider, Provider<MeetingViewStateCreator> meetingConverterProvider) {
        this.meetingsSourceProvider = meetingsSourceProvider;
        this.meetingConverterProvider = meetingConverterProvider;
    }

    @Override
    public ScheduleItemMapper get() {
        // Both providers are asked on every call, so their own scoping decides whether mappers
        // share these dependencies.
        return newInstance(meetingsSourceProvider.get(), meetingConverterProvider.get());
    }

    /**
     * Returns a new factory on every call, holding the given providers.
     */
    public static ScheduleItemMapperFactory create(Provider<ProgramItemMapper> meetingsSourceProvider, Provider<MeetingViewStateCreator> meetingConverterProvider) {
        return new ScheduleItemMapperFactory(meetingsSourceProvider, meetingConverterProvider);
    }

    /**
     * Parameters are in constructor order, and their two types differ, so swapping them fails to
     * compile.
     */
    public static ScheduleItemMapper newInstance(ProgramItemMapper meetingsSourceProvider, MeetingViewStateCreator meetingConverterProvider) {
        return new ScheduleItemMapper(meetingsSourceProvider, meetingConverterProvider);
    }
}
