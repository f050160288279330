// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** A set of bit flags. */
final class BitFlags {
    private int flags;

    synchronized void setFlags(int mask) {
        flags |= mask;
    }

    synchronized void clearFlags(int mask) {
        flags &= ~mask;
    }

    synchronized boolean hasFlag(int mask) {
        return (flags & mask) == mask;
    }
}
