/*
 * Supplies DeeplinkViewToActionConverter objects. create always hands out the one shared factory,
 * while get and newInstance build a new converter on every call, so callers never share a
 * converter through this factory.
 */
package app.event.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeeplinkViewToActionConverterFactory implements Factory<DeeplinkViewToActionConverter> {
    public static DeeplinkViewToActionConverterFactory create() {
        return InstanceHolder.instance();
    }

    public static DeeplinkViewToActionConverter newInstance() {
        return new DeeplinkViewToActionConverter();
    }

    @Override
    public DeeplinkViewToActionConverter get() {
        return newInstance();
    }

    // Holds the shared factory instance.
    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens on the first call to create;
         * class initialization runs this once even when threads race.
         */
        private static final DeeplinkViewToActionConverterFactory INSTANCE = new DeeplinkViewToActionConverterFactory();

        static DeeplinkViewToActionConverterFactory instance() {
            return INSTANCE;
        }
    }
}
