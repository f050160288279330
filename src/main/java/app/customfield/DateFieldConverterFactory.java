/*
 * Supplies DateFieldConverter objects. create always hands out the one shared factory, while get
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
public final class DateFieldConverterFactory implements Factory<DateFieldConverter> {
    public static DateFieldConverterFactory create() {
        return InstanceHolder.instance();
    }

    public static DateFieldConverter newInstance() {
        return new DateFieldConverter();
    }

    @Override
    public DateFieldConverter get() {
        return newInstance();
    }

    // Holds the shared factory instance.
    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens on the first call to create;
         * class initialization runs this once even when threads race.
         */
        private static final DateFieldConverterFactory INSTANCE = new DateFieldConverterFactory();

        static DateFieldConverterFactory instance() {
            return INSTANCE;
        }
    }
}
