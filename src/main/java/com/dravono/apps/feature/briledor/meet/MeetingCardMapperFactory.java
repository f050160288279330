/*
 * Dagger factory producing MeetingCardMapper from a DefaultDateFormatter and a SlotUiMapper. get
 * fetches both from their providers on each call and passes them, formatter first, to newInstance.
 */
package com.dravono.apps.feature.briledor.meet;

import app.date.format.DefaultDateFormatter;

import com.dravono.apps.feature.briledor.meet.slot.SlotUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class MeetingCardMapperFactory implements Factory<MeetingCardMapper> {
    // Despite the $base name, this provider yields a DefaultDateFormatter, not the
    // BaseDependencies that the field of that name holds in the view model factories.
    private final Provider<DefaultDateFormatter> $base;

    private final Provider<SlotUiMapper> $slotProvider;

    public MeetingCardMapperFactory(Provider<DefaultDateFormatter> $base,
            Provider<SlotUiMapper> $slotProvider) {
        this.$base = $base;
        this.$slotProvider = $slotProvider;
    }

    @Override
    public MeetingCardMapper get() {
        return newInstance($base.get(), $slotProvider.get());
    }

    public static MeetingCardMapperFactory create(Provider<DefaultDateFormatter> $base,
            Provider<SlotUiMapper> $slotProvider) {
        return new MeetingCardMapperFactory($base, $slotProvider);
    }

    public static MeetingCardMapper newInstance(DefaultDateFormatter $base, SlotUiMapper $slot) {
        // Each call makes a new mapper around the given formatter and slot mapper.
        return new MeetingCardMapper($base, $slot);
    }
}
