/*
 * Builds CustomFieldInputMapper objects from three providers of converters. The factory only
 * stores the providers when it is constructed and asks them for converters inside get, so no
 * converter exists until get runs. newInstance is the shared path: get uses it, and callers that
 * already hold converters can call it directly.
 */
package app.customfield;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Combines the date, number and text converters into one CustomFieldInputMapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomFieldInputMapperFactory implements Factory<CustomFieldInputMapper> {
    private final Provider<DateFieldConverter> dateFieldConverterProvider;
    private final Provider<NumberFieldConverter> numberFieldConverterProvider;
    private final Provider<TextFieldConverter> textFieldConverterProvider;

    /**
     * Only stores the three providers; nothing is fetched here, so a provider that would fail is
     * not touched until get runs.
     */
    public CustomFieldInputMapperFactory(Provider<DateFieldConverter> dateFieldConverterProvider,
            Provider<NumberFieldConverter> numberProvider, Provider<TextFieldConverter> textFieldConverterProvider) {
        this.dateFieldConverterProvider = dateFieldConverterProvider;
        numberFieldConverterProvider = numberProvider;
        this.textFieldConverterProvider = textFieldConverterProvider;
    }

    /**
     * Returns a new factory on each call, since this factory depends on the providers passed in
     * and so keeps no shared instance.
     */
    public static CustomFieldInputMapperFactory create(Provider<DateFieldConverter> dateFieldConverterProvider,
            Provider<NumberFieldConverter> numberFieldConverterProvider,
            Provider<TextFieldConverter> textFieldConverterProvider) {
        return new CustomFieldInputMapperFactory(dateFieldConverterProvider, numberFieldConverterProvider,
                textFieldConverterProvider);
    }

    /**
     * Hands the three converters to the mapper constructor unchanged, without calling any
     * provider.
     */
    public static CustomFieldInputMapper newInstance(DateFieldConverter dateFieldConverter,
            NumberFieldConverter numberFieldConverter, TextFieldConverter textFieldConverter) {
        return new CustomFieldInputMapper(dateFieldConverter, numberFieldConverter, textFieldConverter);
    }

    /**
     * Fetches the date, number and text converters in that order on each call, and returns a new
     * CustomFieldInputMapper every time.
     */
    @Override
    public CustomFieldInputMapper get() {
        return newInstance(dateFieldConverterProvider.get(), numberFieldConverterProvider.get(),
                textFieldConverterProvider.get());
    }
}
