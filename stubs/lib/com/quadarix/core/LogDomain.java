// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Area of the SDK an analytics entry is about. */
enum LogDomain {
    APP_LIFE_TIME, MAP, DATASET_MANAGER, SEARCH, LIVE_DATA, CONFIGURATION
}
