// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

public enum MPCameraViewFitMode {
    NORTH_ALIGNED, FIRST_STEP_ALIGNED, START_TO_END_ALIGNED
}
