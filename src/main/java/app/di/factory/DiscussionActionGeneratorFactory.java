/*
 * A Dagger factory for DiscussionActionGenerator, which takes no dependencies, so one factory
 * instance is shared through a holder class while get still builds a new generator on every call.
 */
package app.di.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscussionActionGeneratorFactory implements Factory<DiscussionActionGenerator> {
    @Override
    public DiscussionActionGenerator get() {
        return newInstance();
    }

    public static DiscussionActionGeneratorFactory create() {
        return SingletonHolder.getInstance();
    }

    public static DiscussionActionGenerator newInstance() {
        return new DiscussionActionGenerator();
    }

    /**
     * The JVM initializes this holder once, on the first call to create, so the shared factory is
     * built only when first needed.
     */
    private static final class SingletonHolder {

        private static final DiscussionActionGeneratorFactory instance = new DiscussionActionGeneratorFactory();

        static DiscussionActionGeneratorFactory getInstance() {
            return instance;
        }

    }
}
