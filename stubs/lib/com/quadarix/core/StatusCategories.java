// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Same index of a status category as {@link HttpStatusCategory#ordinal(int)}. */
final class StatusCategories {
    private StatusCategories() {
    }

    static int toErrorCode(int category) {
        return HttpStatusCategory.ordinal(category);
    }
}
