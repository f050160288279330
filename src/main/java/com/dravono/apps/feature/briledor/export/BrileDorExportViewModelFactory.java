/*
 * Each get resolves both providers anew and passes base dependencies and then the context to
 * newInstance, which holds the only call to the view model constructor. create is a static wrapper
 * over the constructor that takes the same two providers.
 */
package com.dravono.apps.feature.briledor.export;

import android.content.Context;

import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces BrileDorExportViewModel from base dependencies and a Context.
 */
@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class BrileDorExportViewModelFactory implements Factory<BrileDorExportViewModel> {
    private final Provider<BaseDependencies> $base;

    private final Provider<Context> $contextProvider;

    public BrileDorExportViewModelFactory(Provider<BaseDependencies> $base,
            Provider<Context> $contextProvider) {
        this.$base = $base;
        this.$contextProvider = $contextProvider;
    }

    @Override
    public BrileDorExportViewModel get() {
        // Which Context arrives is decided by whoever supplies $contextProvider, not here, and the
        // view model keeps whatever it is given.
        return newInstance($base.get(), $contextProvider.get());
    }

    public static BrileDorExportViewModelFactory create(Provider<BaseDependencies> $base,
            Provider<Context> $contextProvider) {
        return new BrileDorExportViewModelFactory($base, $contextProvider);
    }

    // Builds the view model straight from ready values, with no providers involved.
    public static BrileDorExportViewModel newInstance(BaseDependencies $base, Context $context) {
        return new BrileDorExportViewModel($base, $context);
    }
}
