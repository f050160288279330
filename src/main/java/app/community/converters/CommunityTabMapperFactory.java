/*
 * Dagger factory for CommunityTabMapper, which takes no dependencies. getInstance() returns the
 * one shared factory kept by the holder, while get() and newInstance() build a new mapper on every
 * call.
 */
package app.community.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityTabMapperFactory implements Factory<CommunityTabMapper> {
    /**
     * This accessor is named getInstance rather than create. It still returns the holder's single
     * factory.
     */
    public static CommunityTabMapperFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static CommunityTabMapper newInstance() {
        return new CommunityTabMapper();
    }

    @Override
    public CommunityTabMapper get() {
        // No caching happens here, so two get() calls yield two distinct mappers.
        return newInstance();
    }

    /**
     * The holder class defers creating the single factory until first use, and JVM class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final CommunityTabMapperFactory INSTANCE = new CommunityTabMapperFactory();

        static CommunityTabMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
