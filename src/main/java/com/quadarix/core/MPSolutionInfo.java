package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Contains information about the current solution that the QuadaRix data uses.
 * @deprecated Since 4.1.0.
 */
@SuppressWarnings("unused")
@Deprecated(since="4.1.0")
public class MPSolutionInfo {
    /**
     * The constructor keeps the list it is given without copying it, so the getter returns that
     * same instance.
     */
    @NonNull
    private final String name;
    @NonNull
    private final String defaultLanguage;
    @NonNull
    private final List<String> availableLanguages;

    MPSolutionInfo(@NonNull String name, @NonNull String defaultLanguage, @NonNull List<String> availableLanguages) {
        this.name = name;
        this.defaultLanguage = defaultLanguage;
        this.availableLanguages = availableLanguages;
    }

    /**
     * Gets a {@code List<String>} of all available languages.
     * @return a {@code List<String>} of all available languages.
     */
    @NonNull
    public List<String> getAvailableLanguages() {
        return availableLanguages;
    }

    /**
     * Gets the current default language.
     * @return the default language.
     */
    @NonNull
    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    /**
     * Gets the name of the current solution.
     * @return the solution name.
     */
    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Checks whether the specified language is one of the available languages in this solution.
     * @param languageTag the target language tag IETF BCP 47 (ex. "en-US")
     * @return true if the language is available, false it is not.
     */
    public boolean hasLanguage(@Nullable String languageTag) {
        // A null tag gives false before any lookup. Matching uses String.equals, so it is exact
        // and case-sensitive: "en-us" does not match "en-US".
        if (languageTag == null) return false;
        return availableLanguages.contains(languageTag);
    }
}
