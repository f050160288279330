/*
 * Dagger factory for ParticipantsConverter, which needs no dependencies. The factory itself is a
 * single stateless instance kept in a holder class.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class ParticipantsConverterFactory implements Factory<ParticipantsConverter> {
    @Override
    public ParticipantsConverter get() {
        return newInstance();
    }

    public static ParticipantsConverterFactory create() {
        // INSTANCE is built by JVM class initialization when the holder class is first touched,
        // which happens here.
        return InstanceHolder.INSTANCE;
    }

    public static ParticipantsConverter newInstance() {
        // Each call returns a new converter even though the factory is shared.
        return new ParticipantsConverter();
    }

    private static final class InstanceHolder {
        private static final ParticipantsConverterFactory INSTANCE = new ParticipantsConverterFactory();
    }
}
