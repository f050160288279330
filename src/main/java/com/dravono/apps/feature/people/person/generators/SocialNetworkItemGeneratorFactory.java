/*
 * Supplies SocialNetworkItemGenerator instances for Dagger. The generator takes no arguments, so
 * get() simply delegates to newInstance() and a new generator comes back each time.
 */
package com.dravono.apps.feature.people.person.generators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialNetworkItemGeneratorFactory implements Factory<SocialNetworkItemGenerator> {
    @Override
    public SocialNetworkItemGenerator get() {
        return newInstance();
    }

    public static SocialNetworkItemGeneratorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SocialNetworkItemGenerator newInstance() {
        return new SocialNetworkItemGenerator();
    }

    /**
     * The JVM runs this initializer once, when create() first touches the class. From then on, all
     * callers share one stateless factory.
     */
    private static final class InstanceHolder {
        private static final SocialNetworkItemGeneratorFactory INSTANCE = new SocialNetworkItemGeneratorFactory();
    }
}
