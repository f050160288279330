/*
 * Produces MyVideosViewModel objects for Dagger from providers of BaseDependencies,
 * ProgramBookmarkToggler and ProgramItemMapper. The constructor and create only keep the
 * providers. get() takes one value from each and passes them through newInstance to the view model
 * constructor in that order.
 */
package com.dravono.apps.feature.briledor.video;

import app.model.list.ProgramItemMapper;

import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyVideosViewModelFactory implements Factory<MyVideosViewModel> {
    private final Provider<BaseDependencies> baseFragmentProvider;
    private final Provider<ProgramBookmarkToggler> programAdapterProvider;
    private final Provider<ProgramItemMapper> meetingsSourceProvider;

    /**
     * Keeps the providers without calling them, so creating the dependencies waits until get().
     */
    public MyVideosViewModelFactory(Provider<BaseDependencies> instance, Provider<ProgramBookmarkToggler> programAdapter, Provider<ProgramItemMapper> programEventMapper) {
        this.baseFragmentProvider = instance;
        this.programAdapterProvider = programAdapter;
        this.meetingsSourceProvider = programEventMapper;
    }

    @Override
    public MyVideosViewModel get() {
        // Reads each provider once per call, from left to right. An exception from any of them
        // stops the view model from being built.
        return newInstance(this.baseFragmentProvider.get(), this.programAdapterProvider.get(), this.meetingsSourceProvider.get());

    }

    public static MyVideosViewModelFactory create(Provider<BaseDependencies> instance, Provider<ProgramBookmarkToggler> programAdapter, Provider<ProgramItemMapper> programEventMapper) {
        return new MyVideosViewModelFactory(instance, programAdapter, programEventMapper);
    }

    /**
     * Does the same construction as get() without providers, for callers that already hold the
     * three values.
     */
    public static MyVideosViewModel newInstance(BaseDependencies instance, ProgramBookmarkToggler programAdapter,
                                                ProgramItemMapper programEventMapper) {
        return new MyVideosViewModel(instance, programAdapter, programEventMapper);
    }
}
