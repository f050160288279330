// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
// A text query: locations whose name, description, external id or aliases contain the text.
package com.mapspeople.micommon;

public class MIQuery {
    /** Lower-case text to look for; null or empty matches every location. */
    public final String text;

    public MIQuery() {
        this(null);
    }

    public MIQuery(String text) {
        this.text = text;
    }
}
