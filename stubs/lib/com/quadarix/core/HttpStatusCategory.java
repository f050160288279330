// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/**
 * Index of a status category of HttpStatusMapper2 (1 = 1xx ... 5 = 5xx, 6 = other) as the loaders
 * switch on it: 0 informational, 1 success, 2 redirect, 3 client error, 4 server error, 5 other.
 */
final class HttpStatusCategory {
    private HttpStatusCategory() {
    }

    static int ordinal(int category) {
        return category >= 1 && category <= 6 ? category - 1 : 5;
    }

    static int ordinalOf(int category) {
        return ordinal(category);
    }
}
