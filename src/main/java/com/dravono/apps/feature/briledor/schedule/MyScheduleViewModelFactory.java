/*
 * Creates MyScheduleViewModel objects for Dagger. The factory holds seven providers from
 * construction onward: BaseDependencies, MeetingAttendanceUpdater, ProgramBookmarkToggler,
 * ScheduleItemMapper, EventTimezoneLoader, MyScheduleListBuilder and MeetingRepository. get()
 * draws one value from each, and newInstance passes them to the view model constructor in that
 * fixed order. No value is produced until get() runs.
 */
package com.dravono.apps.feature.briledor.schedule;

import com.dravono.apps.core.data.MeetingRepository;
import com.dravono.apps.core.data.model.timezone.EventTimezoneLoader;
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingAttendanceUpdater;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new MyScheduleViewModel from seven dependencies. ScheduleItemMapperFactory and
 * MyScheduleListBuilderFactory in this package can supply the ScheduleItemMapper and
 * MyScheduleListBuilder it takes.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyScheduleViewModelFactory implements Factory<MyScheduleViewModel> {
    /**
     * The seven fields follow the order of the view model constructor's parameters, and both get()
     * and newInstance rely on that order.
     */
    private final Provider<BaseDependencies> baseFragmentProvider;
    private final Provider<MeetingAttendanceUpdater> meetingViewHolderProvider;
    private final Provider<ProgramBookmarkToggler> programAdapterProvider;
    private final Provider<ScheduleItemMapper> scheduleItemFactoryProvider;
    private final Provider<EventTimezoneLoader> timezoneModelProvider;
    private final Provider<MyScheduleListBuilder> scheduleDataSourceProvider;
    private final Provider<MeetingRepository> visitsRepositoryProvider;

    public MyScheduleViewModelFactory(Provider<BaseDependencies> baseFragmentProvider, Provider<MeetingAttendanceUpdater> meetingViewHolderProvider, Provider<ProgramBookmarkToggler> programAdapterProvider, Provider<ScheduleItemMapper> scheduleItemFactoryProvider, Provider<EventTimezoneLoader> timezoneModelProvider, Provider<MyScheduleListBuilder> scheduleDataSourceProvider, Provider<MeetingRepository> visitsRepositoryProvider) {
        // These lines only assign the providers and call none of them. A failing provider
        // therefore shows up later, at get(), and not here.
        this.baseFragmentProvider = baseFragmentProvider;
        this.meetingViewHolderProvider = meetingViewHolderProvider;
        this.programAdapterProvider = programAdapterProvider;
        this.scheduleItemFactoryProvider = scheduleItemFactoryProvider;
        this.timezoneModelProvider = timezoneModelProvider;
        this.scheduleDataSourceProvider = scheduleDataSourceProvider;
        this.visitsRepositoryProvider = visitsRepositoryProvider;
    }

    @Override
    public MyScheduleViewModel get() {
        // Asks each provider once per call, from left to right. If any of these get() calls
        // throws, the exception propagates and no view model is built.
        return newInstance(baseFragmentProvider.get(), meetingViewHolderProvider.get(), programAdapterProvider.get(), scheduleItemFactoryProvider.get(), timezoneModelProvider.get(), scheduleDataSourceProvider.get(), visitsRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same seven providers in the same order.
     */
    public static MyScheduleViewModelFactory create(Provider<BaseDependencies> baseFragmentProvider, Provider<MeetingAttendanceUpdater> meetingViewHolderProvider, Provider<ProgramBookmarkToggler> programAdapterProvider, Provider<ScheduleItemMapper> scheduleItemFactoryProvider, Provider<EventTimezoneLoader> timezoneModelProvider, Provider<MyScheduleListBuilder> scheduleDataSourceProvider, Provider<MeetingRepository> visitsRepositoryProvider) {
        return new MyScheduleViewModelFactory(baseFragmentProvider, meetingViewHolderProvider, programAdapterProvider, scheduleItemFactoryProvider, timezoneModelProvider, scheduleDataSourceProvider, visitsRepositoryProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, without providers. Because get()
     * also goes through here, both paths construct the view model the same way.
     */
    public static MyScheduleViewModel newInstance(BaseDependencies baseFragmentProvider, MeetingAttendanceUpdater meetingViewHolderProvider, ProgramBookmarkToggler programAdapterProvider, ScheduleItemMapper scheduleItemFactoryProvider, EventTimezoneLoader timezoneModelProvider, MyScheduleListBuilder scheduleDataSourceProvider, MeetingRepository visitsRepositoryProvider) {
        return new MyScheduleViewModel(baseFragmentProvider, meetingViewHolderProvider, programAdapterProvider, scheduleItemFactoryProvider, timezoneModelProvider, scheduleDataSourceProvider, visitsRepositoryProvider);
    }
}
