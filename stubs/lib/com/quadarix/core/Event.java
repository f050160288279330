// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** What happened, for an analytics entry. */
enum Event {
    QUADARIX_INSTANTIATED, SDK_LOADED, LANGUAGE_CHANGED, ENTERED_BACKGROUND, ENTERED_FOREGROUND,
    MAP_CLICKED, SEARCH_PERFORMED, LIVEDATEA_ENABLED_FOR_MAP,
    DATASET_ADDED, DATASET_REMOVED, DATASET_SYNCHRONIZED
}
