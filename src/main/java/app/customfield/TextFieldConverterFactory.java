/*
 * Supplies TextFieldConverter objects. create always hands out the one shared factory, while get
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
public final class TextFieldConverterFactory implements Factory<TextFieldConverter> {
    public static TextFieldConverterFactory create() {
        return InstanceHolder.instance();
    }

    public static TextFieldConverter newInstance() {
        return new TextFieldConverter();
    }

    @Override
    public TextFieldConverter get() {
        return newInstance();
    }

    // Holds the shared factory instance.
    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens on the first call to create;
         * class initialization runs this once even when threads race.
         */
        private static final TextFieldConverterFactory INSTANCE = new TextFieldConverterFactory();

        static TextFieldConverterFactory instance() {
            return INSTANCE;
        }
    }
}
