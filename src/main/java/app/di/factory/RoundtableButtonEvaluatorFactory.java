/*
 * A Dagger factory that builds a new RoundtableButtonEvaluator on each get, passing it an
 * EventStatusResolver fetched from the stored provider at that time. create wraps the provider in
 * a factory, and newInstance builds an evaluator from a resolver the caller already holds.
 */
package app.di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.presentation.mapping.EventStatusResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundtableButtonEvaluatorFactory implements Factory<RoundtableButtonEvaluator> {
    private final Provider<EventStatusResolver> provider;

    public RoundtableButtonEvaluatorFactory(Provider<EventStatusResolver> provider) {
        this.provider = provider;
    }

    @Override
    public RoundtableButtonEvaluator get() {
        // The resolver is fetched on each call, so whether one resolver is shared among evaluators
        // depends on how its provider is scoped.
        return newInstance(provider.get());
    }

    public static RoundtableButtonEvaluatorFactory create(Provider<EventStatusResolver> provider) {
        return new RoundtableButtonEvaluatorFactory(provider);
    }

    public static RoundtableButtonEvaluator newInstance(EventStatusResolver eventStatusResolver) {
        return new RoundtableButtonEvaluator(eventStatusResolver);
    }

}
