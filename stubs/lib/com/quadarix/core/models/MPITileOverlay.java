// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

/** A tile overlay added to the map. */
public interface MPITileOverlay {
    void clearTileCache();

    boolean isVisible();

    void remove();

    void setVisible(boolean visible);
}
