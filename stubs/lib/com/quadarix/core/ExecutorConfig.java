// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Size of the image loading pool. */
final class ExecutorConfig {
    private ExecutorConfig() {
    }

    static int getMaxPoolSize() {
        return Math.max(2, Runtime.getRuntime().availableProcessors());
    }
}
