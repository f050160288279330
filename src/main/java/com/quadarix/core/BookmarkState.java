/*
 * Keeps an int bitmask, starting at zero, whose bits can be set, cleared and tested; hasFlag is
 * true when any of the given bits is set.
 */
package com.quadarix.core;

/**
 * Wraps a bitmask of state flags.
 */
class BookmarkState {
    private int flags;

    BookmarkState() {
        flags = 0;
    }

    boolean hasFlag( int flag ) {
        return ( ( flag & flags ) != 0 );
    }

    void clearFlags( int flag ) {
        flags &= ~flag;
    }

    void setFlags( int flag ) {
        flags |= flag;
    }
}
