// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** What the renderer does when markers overlap. */
public enum MPCollisionHandling {
    ALLOW_OVERLAP, REMOVE_ICON_FIRST, REMOVE_LABEL_FIRST, REMOVE_ICON_AND_LABEL;

    /** Whether this is the given strategy. */
    public boolean ofType(MPCollisionHandling other) {
        return this == other;
    }
}
