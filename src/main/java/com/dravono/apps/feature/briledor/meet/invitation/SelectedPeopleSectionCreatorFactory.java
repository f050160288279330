/*
 * Supplies SelectedPeopleSectionCreator for injection. create hands out the one factory kept in
 * NInstanceHolder, while get and newInstance each construct a creator, which needs no
 * dependencies.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class SelectedPeopleSectionCreatorFactory implements Factory<SelectedPeopleSectionCreator> {
    @Override
    public SelectedPeopleSectionCreator get() {
        // Yet every get builds a fresh SelectedPeopleSectionCreator.
        return newInstance();
    }

    // Returns the single lazily created factory; class-loading rules make this initialization
    // thread-safe.
    public static SelectedPeopleSectionCreatorFactory create() {
        return NInstanceHolder.INSTANCE;
    }

    // No provider is involved, so calling this gives the same result as calling get.
    public static SelectedPeopleSectionCreator newInstance() {
        return new SelectedPeopleSectionCreator();
    }

    private static final class NInstanceHolder {
        private static final SelectedPeopleSectionCreatorFactory INSTANCE = new SelectedPeopleSectionCreatorFactory();
    }
}
