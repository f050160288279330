package com.dravono.apps.feature.briledor.schedule;

import app.community.factories.ScheduleConverter;
import app.community.factories.ScheduleFormatter;

import com.dravono.apps.core.common.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new MyScheduleListBuilder from a TimeProvider, a ScheduleConverter and a
 * ScheduleFormatter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleDataSourceFactory implements Factory<MyScheduleListBuilder> {
    private final Provider<TimeProvider> scheduleSourceProvider;
    private final Provider<ScheduleConverter> scheduleConverterProvider;
    private final Provider<ScheduleFormatter> scheduleFormatterProvider;

    /**
     * Only stores the providers. Nothing is fetched until get(), so creating the factory never
     * builds a dependency.
     */
    public ScheduleDataSourceFactory(Provider<TimeProvider> scheduleSourceProvider, Provider<ScheduleConverter> scheduleConverterProvider, Provider<ScheduleFormatter> scheduleFormatterProvider) {
        this.scheduleSourceProvider = scheduleSourceProvider;
        this.scheduleConverterProvider = scheduleConverterProvider;
        this.scheduleFormatterProvider = scheduleFormatterProvider;
    }


    @Override
    public MyScheduleListBuilder get() {
        // Dependencies are fetched when get() runs, not when the factory is made, so each builder
        // gets what the providers return at that moment.
        return newInstance(scheduleSourceProvider.get(), scheduleConverterProvider.get(), scheduleFormatterProvider.get());
    }

    public static ScheduleDataSourceFactory create(Provider<TimeProvider> scheduleSourceProvider, Provider<ScheduleConverter> scheduleConverterProvider, Provider<ScheduleFormatter> scheduleFormatterProvider) {
        return new ScheduleDataSourceFactory(scheduleSourceProvider, scheduleConverterProvider, scheduleFormatterProvider);
    }

    /**
     * Argument order must match the MyScheduleListBuilder constructor. All three types differ, so
     * a swap fails to compile.
     */
    public static MyScheduleListBuilder newInstance(TimeProvider scheduleSourceProvider, ScheduleConverter scheduleConverterProvider, ScheduleFormatter scheduleFormatterProvider) {
        return new MyScheduleListBuilder(scheduleSourceProvider, scheduleConverterProvider, scheduleFormatterProvider);
    }

}
