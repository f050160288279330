// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Told when the SDK language changes. */
interface LanguageChangedListener {
    void onLanguageChanged(String newLanguage, String oldLanguage);
}
