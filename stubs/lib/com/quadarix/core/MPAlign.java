// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Where a label or badge sits relative to its icon. */
public enum MPAlign {
    LEFT_TOP, CENTER_TOP, RIGHT_TOP,
    CENTER_LEFT, CENTER, CENTER_RIGHT,
    LEFT_BOTTOM, CENTER_BOTTOM, RIGHT_BOTTOM
}
