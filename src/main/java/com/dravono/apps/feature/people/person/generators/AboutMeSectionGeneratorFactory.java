/*
 * Supplies AboutMeSectionGenerator instances for Dagger. get() and newInstance() each call the
 * no-argument constructor, and create() returns one shared factory.
 */
package com.dravono.apps.feature.people.person.generators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AboutMeSectionGeneratorFactory implements Factory<AboutMeSectionGenerator> {
    @Override
    public AboutMeSectionGenerator get() {
        return newInstance();
    }

    public static AboutMeSectionGeneratorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AboutMeSectionGenerator newInstance() {
        return new AboutMeSectionGenerator();
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so every caller shares one
     * factory that has no fields.
     */
    private static final class InstanceHolder {
        private static final AboutMeSectionGeneratorFactory INSTANCE = new AboutMeSectionGeneratorFactory();
    }
}
