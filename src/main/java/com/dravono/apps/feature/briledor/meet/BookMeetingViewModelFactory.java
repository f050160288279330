/*
 * Dagger factory that creates a new BookMeetingViewModel on each get call from base dependencies
 * and a ContactRepository. Both are pulled from their providers at call time and passed to
 * newInstance, which holds the only call to the view model constructor.
 */
package com.dravono.apps.feature.briledor.meet;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class BookMeetingViewModelFactory implements Factory<BookMeetingViewModel> {
    private final Provider<BaseDependencies> $base;

    // Supplies the ContactRepository that becomes the view model's second constructor argument.
    private final Provider<ContactRepository> $dataProvider;

    public BookMeetingViewModelFactory(Provider<BaseDependencies> $base,
            Provider<ContactRepository> $dataProvider) {
        this.$base = $base;
        this.$dataProvider = $dataProvider;
    }

    @Override
    public BookMeetingViewModel get() {
        // Base dependencies are fetched first and the repository second, on every call.
        return newInstance($base.get(), $dataProvider.get());
    }

    public static BookMeetingViewModelFactory create(Provider<BaseDependencies> $base,
            Provider<ContactRepository> $dataProvider) {
        return new BookMeetingViewModelFactory($base, $dataProvider);
    }

    public static BookMeetingViewModel newInstance(BaseDependencies $base,
            ContactRepository $data) {
        return new BookMeetingViewModel($base, $data);
    }
}
