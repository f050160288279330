// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** HTTP status codes the loaders compare with. */
final class HttpStatus {
    static final int HTTP_OK_200 = 200;
    static final int HTTP_NOT_MODIFIED_304 = 304;

    private HttpStatus() {
    }
}
