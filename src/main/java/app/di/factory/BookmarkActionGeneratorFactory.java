/*
 * A Dagger factory that hands out a new BookmarkActionGenerator on each get call, built from a
 * SeatsInfoMapper taken from the stored provider at that moment. create wraps a provider in a
 * factory, and newInstance builds a generator directly from a mapper the caller already has.
 */
package app.di.factory;

import app.sessions.mapping.SeatsInfoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkActionGeneratorFactory implements Factory<BookmarkActionGenerator> {
    private final Provider<SeatsInfoMapper> provider;

    public BookmarkActionGeneratorFactory(Provider<SeatsInfoMapper> provider) {
        this.provider = provider;
    }

    @Override
    public BookmarkActionGenerator get() {
        // provider.get runs on every call, so whether the mapper is shared or new each time is
        // decided by that provider, not here.
        return newInstance(provider.get());
    }

    public static BookmarkActionGeneratorFactory create(Provider<SeatsInfoMapper> provider) {
        return new BookmarkActionGeneratorFactory(provider);
    }

    public static BookmarkActionGenerator newInstance(SeatsInfoMapper seatsInfoMapper) {
        return new BookmarkActionGenerator(seatsInfoMapper);
    }
}
