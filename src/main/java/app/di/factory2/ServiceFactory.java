/*
 * Supplies ContactsIoRunner objects for dependency injection: create() always returns the same
 * provider from the holder below, and get() delegates to newInstance(), which builds a fresh
 * ContactsIoRunner on each call.
 */
package app.di.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceFactory implements Factory<ContactsIoRunner> {
    @Override
    public ContactsIoRunner get() {
        return newInstance();
    }

    public static ServiceFactory create() {
        return InstanceHolder.instance();
    }

    public static ContactsIoRunner newInstance() {
        return new ContactsIoRunner();
    }

    /**
     * The JVM initializes this class on first access, so the single instance is created lazily.
     */
    private static final class InstanceHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();

        static ServiceFactory instance() {
            return INSTANCE;
        }
    }
}
