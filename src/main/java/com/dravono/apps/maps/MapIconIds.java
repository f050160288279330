/*
 * Holds two int constants, firstIconId and secondIconId, and nothing else.
 */
package com.dravono.apps.maps;

public final class MapIconIds {
        public static final int firstIconId = 2131165272;
        public static final int secondIconId = 2131165607;
}
