// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

/** Padding of the map view in pixels (start = left, end = right). */
final class MapPadding {
    private final int start;
    private final int top;
    private final int end;
    private final int bottom;

    MapPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    int getStart() { return start; }
    int getTop() { return top; }
    int getEnd() { return end; }
    int getBottom() { return bottom; }
}
