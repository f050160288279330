/*
 * Supplies NumberFieldConverter objects. create always hands out the one shared factory, while get
 * and newInstance build a new converter on every call, so no converter is shared through this
 * factory.
 */
package app.customfield;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NumberFieldConverterFactory implements Factory<NumberFieldConverter> {
    public static NumberFieldConverterFactory create() {
        return InstanceHolder.instance();
    }

    public static NumberFieldConverter newInstance() {
        return new NumberFieldConverter();
    }

    @Override
    public NumberFieldConverter get() {
        return newInstance();
    }

    // Holds the shared factory instance.
    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens on the first call to create;
         * class initialization runs this once even when threads race.
         */
        private static final NumberFieldConverterFactory INSTANCE = new NumberFieldConverterFactory();

        static NumberFieldConverterFactory instance() {
            return INSTANCE;
        }
    }
}
