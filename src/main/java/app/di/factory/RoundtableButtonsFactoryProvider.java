/*
 * A Dagger factory that assembles a RoundtableButtonsFactory from an evaluator, a discussion
 * action generator and a bookmark action generator. Each get asks the three stored providers for
 * an instance and passes them through newInstance, so the button factory gets fresh or shared
 * parts depending on how each provider is scoped. create wraps the three providers in a factory,
 * and newInstance builds directly from instances already at hand.
 */
package app.di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundtableButtonsFactoryProvider implements Factory<RoundtableButtonsFactory> {
    private final Provider<RoundtableButtonEvaluator> firstProvider;

    private final Provider<DiscussionActionGenerator> secondProvider;

    private final Provider<BookmarkActionGenerator> thirdProvider;


    public RoundtableButtonsFactoryProvider(Provider<RoundtableButtonEvaluator> firstProvider,
                            Provider<DiscussionActionGenerator> secondProvider, Provider<BookmarkActionGenerator> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public RoundtableButtonsFactory get() {
        // Java evaluates arguments left to right, so the evaluator is obtained first, then the
        // discussion generator, then the bookmark generator.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static RoundtableButtonsFactoryProvider create(Provider<RoundtableButtonEvaluator> firstProvider,
                                          Provider<DiscussionActionGenerator> secondProvider, Provider<BookmarkActionGenerator> thirdProvider) {
        return new RoundtableButtonsFactoryProvider(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * generator is the discussion action generator and generator1 the bookmark one; the argument
     * order must follow the RoundtableButtonsFactory constructor.
     */
    public static RoundtableButtonsFactory newInstance(RoundtableButtonEvaluator evaluator,
                                                       DiscussionActionGenerator generator, BookmarkActionGenerator generator1) {
        return new RoundtableButtonsFactory(evaluator, generator, generator1);
    }
}
