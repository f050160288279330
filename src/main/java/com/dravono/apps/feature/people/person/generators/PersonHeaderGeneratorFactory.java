/*
 * Builds PersonHeaderGenerator objects for Dagger from providers of
 * UserStatusIconAndTitleGenerator, PersonAccessPolicy and MeetingButtonStateGenerator. get()
 * resolves all three in that order and newInstance() passes them to the constructor. A new header
 * generator comes back on each call.
 */
package com.dravono.apps.feature.people.person.generators;

import com.dravono.apps.feature.people.person.PersonAccessPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonHeaderGeneratorFactory implements Factory<PersonHeaderGenerator> {
    /**
     * These three final fields are assigned only in the constructor, and their order matches get()
     * and newInstance().
     */
    private final javax.inject.Provider<UserStatusIconAndTitleGenerator> searchStateProvider;

    private final javax.inject.Provider<PersonAccessPolicy> actionsProvider;

    private final javax.inject.Provider<MeetingButtonStateGenerator> sessionSourceProvider;

    public PersonHeaderGeneratorFactory(
            javax.inject.Provider<UserStatusIconAndTitleGenerator> searchStateProvider,
            javax.inject.Provider<PersonAccessPolicy> actionsProvider,
            javax.inject.Provider<MeetingButtonStateGenerator> sessionSourceProvider) {
        this.searchStateProvider = searchStateProvider;
        this.actionsProvider = actionsProvider;
        this.sessionSourceProvider = sessionSourceProvider;
    }

    /**
     * If searchStateProvider or actionsProvider throws, sessionSourceProvider is never called,
     * because Java evaluates the arguments left to right.
     */
    @Override
    public PersonHeaderGenerator get() {
        return newInstance(searchStateProvider.get(), actionsProvider.get(), sessionSourceProvider.get());
    }

    public static PersonHeaderGeneratorFactory create(
            javax.inject.Provider<UserStatusIconAndTitleGenerator> searchStateProvider,
            javax.inject.Provider<PersonAccessPolicy> actionsProvider,
            javax.inject.Provider<MeetingButtonStateGenerator> sessionSourceProvider) {
        return new PersonHeaderGeneratorFactory(searchStateProvider, actionsProvider, sessionSourceProvider);
    }

    /**
     * The parameter order lines up with the PersonHeaderGenerator constructor. The three values
     * are forwarded unchecked.
     */
    public static PersonHeaderGenerator newInstance(UserStatusIconAndTitleGenerator searchState,
        PersonAccessPolicy actions, MeetingButtonStateGenerator sessionSource) {
        return new PersonHeaderGenerator(searchState, actions, sessionSource);
    }
}
