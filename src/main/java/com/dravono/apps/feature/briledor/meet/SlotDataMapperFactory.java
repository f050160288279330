/*
 * Dagger factory for SlotDataMapper, which takes no dependencies, so the factory holds no state
 * and one shared instance is kept in a holder class.
 */
package com.dravono.apps.feature.briledor.meet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class SlotDataMapperFactory implements Factory<SlotDataMapper> {
    @Override
    public SlotDataMapper get() {
        return newInstance();
    }

    public static SlotDataMapperFactory create() {
        // The holder class is initialized only on the first create call, so JVM class
        // initialization builds INSTANCE lazily and once.
        return NInstanceHolder.INSTANCE;
    }

    public static SlotDataMapper newInstance() {
        // A new mapper is made on every call; only the factory is shared.
        return new SlotDataMapper();
    }

    private static final class NInstanceHolder {
        private static final SlotDataMapperFactory INSTANCE = new SlotDataMapperFactory();
    }
}
