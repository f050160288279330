/*
 * Supplies RtmRequestAdapterFactory objects for dependency injection. create() returns one shared
 * provider kept in a nested holder class, while get() and newInstance() each build a new
 * RtmRequestAdapterFactory with its no-argument constructor, so no factory instance is cached.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RtmRequestAdapterFactoryProvider implements Factory<RtmRequestAdapterFactory> {
    @Override
    public RtmRequestAdapterFactory get() {
        return newInstance();
    }

    public static RtmRequestAdapterFactoryProvider create() {
        return InstanceHolder.instance();
    }

    public static RtmRequestAdapterFactory newInstance() {
        return new RtmRequestAdapterFactory();
    }

    /**
     * Java initializes this class on first use, so the shared provider is built on the first
     * create() call.
     */
    private static final class InstanceHolder {
        private static final RtmRequestAdapterFactoryProvider INSTANCE = new RtmRequestAdapterFactoryProvider();

        static RtmRequestAdapterFactoryProvider instance() {
            return INSTANCE;
        }
    }
}
