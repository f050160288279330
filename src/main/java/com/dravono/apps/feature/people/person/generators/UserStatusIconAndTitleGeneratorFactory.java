/*
 * Supplies Dagger with UserStatusIconAndTitleGenerator objects built through a no-argument
 * constructor; the factory keeps no state, so one instance can serve every caller.
 */
package com.dravono.apps.feature.people.person.generators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserStatusIconAndTitleGeneratorFactory implements Factory<UserStatusIconAndTitleGenerator> {
    @Override
    public UserStatusIconAndTitleGenerator get() {
        return newInstance();
    }

    /**
     * create() always returns the same factory from the holder, but get() still builds a new
     * UserStatusIconAndTitleGenerator on every call.
     */
    public static UserStatusIconAndTitleGeneratorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserStatusIconAndTitleGenerator newInstance() {
        return new UserStatusIconAndTitleGenerator();
    }

    /**
     * The JVM initializes this nested holder on its first access from create(), so the shared
     * factory is built lazily and only once, even when threads race.
     */
    private static final class InstanceHolder {
        private static final UserStatusIconAndTitleGeneratorFactory INSTANCE = new UserStatusIconAndTitleGeneratorFactory();
    }
}
