// Replacement for com.mapspeople.micommon (the native search and routing core of the indoor-map SDK),
// which no registry serves; written for this project as a plain stand-in with only the members its
// code calls.
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.EnumSet;

public class MIGroup {
    private final int id;
    private final ArrayList<String> aliases;
    private final ArrayList<MITextProperty> textProperties;
    private final EnumSet<MILocationStatus> status;

    public MIGroup(int id, ArrayList<String> aliases, ArrayList<MITextProperty> textProperties,
            EnumSet<MILocationStatus> status) {
        this.id = id;
        this.aliases = aliases;
        this.textProperties = textProperties;
        this.status = status;
    }
}
