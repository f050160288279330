/*
 * Dagger factory with one dependency: each get takes a ResourceWrapper from its provider and
 * builds a new MeetingSubtitleFormatter through newInstance. MeetingSubtitleFormatter is the type
 * that the meeting fragment injectors store in their countGenerator fields.
 */
package com.dravono.apps.feature.briledor.meet;

import com.dravono.apps.core.common.ResourceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class MeetingSubtitleFormatterFactory implements Factory<MeetingSubtitleFormatter> {
    private final Provider<ResourceWrapper> $commonProvider;

    public MeetingSubtitleFormatterFactory(Provider<ResourceWrapper> $commonProvider) {
        this.$commonProvider = $commonProvider;
    }

    @Override
    public MeetingSubtitleFormatter get() {
        // The ResourceWrapper is fetched on every call, so each formatter gets whatever the
        // provider returns at that moment.
        return newInstance($commonProvider.get());
    }

    public static MeetingSubtitleFormatterFactory create(Provider<ResourceWrapper> $commonProvider) {
        return new MeetingSubtitleFormatterFactory($commonProvider);
    }

    public static MeetingSubtitleFormatter newInstance(ResourceWrapper $common) {
        return new MeetingSubtitleFormatter($common);
    }
}
