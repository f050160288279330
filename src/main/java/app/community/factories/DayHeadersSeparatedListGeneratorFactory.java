/*
 * Dagger factory for DayHeadersSeparatedListGenerator. It hands each new generator the
 * DefaultDateFormatter that formats its day headers, taken from the provider on every get().
 * newInstance skips the provider when the caller already holds a formatter.
 */
package app.community.factories;

import app.date.format.DefaultDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DayHeadersSeparatedListGeneratorFactory implements Factory<DayHeadersSeparatedListGenerator> {
    /**
     * This field supplies the date formatter. It is the factory's only state.
     */
    private final Provider<DefaultDateFormatter> sourceProvider;

    public DayHeadersSeparatedListGeneratorFactory(Provider<DefaultDateFormatter> provider) {
        this.sourceProvider = provider;
    }

    public static DayHeadersSeparatedListGeneratorFactory create(Provider<DefaultDateFormatter> provider) {
        return new DayHeadersSeparatedListGeneratorFactory(provider);
    }

    public static DayHeadersSeparatedListGenerator newInstance(DefaultDateFormatter defaultDateFormatter) {
        return new DayHeadersSeparatedListGenerator(defaultDateFormatter);
    }

    @Override
    public DayHeadersSeparatedListGenerator get() {
        // A new generator is built on each call, so the formatter instance is whatever the binding
        // yields at that moment.
        return newInstance(this.sourceProvider.get());
    }
}
