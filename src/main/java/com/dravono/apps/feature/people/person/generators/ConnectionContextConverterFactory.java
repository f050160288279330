/*
 * Supplies ConnectionContextConverter instances for Dagger. get() delegates to newInstance(),
 * which calls the no-argument constructor, so each call yields a new converter.
 */
package com.dravono.apps.feature.people.person.generators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectionContextConverterFactory implements Factory<ConnectionContextConverter> {
    @Override
    public ConnectionContextConverter get() {
        return newInstance();
    }

    public static ConnectionContextConverterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConnectionContextConverter newInstance() {
        return new ConnectionContextConverter();
    }

    /**
     * INSTANCE is created when create() first loads this holder class, and later calls reuse it.
     * Sharing works because the factory keeps no state.
     */
    private static final class InstanceHolder {
        private static final ConnectionContextConverterFactory INSTANCE = new ConnectionContextConverterFactory();
    }
}
