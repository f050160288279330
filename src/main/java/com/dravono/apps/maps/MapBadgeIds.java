/*
 * Holds a single int constant, badgeId, and nothing else.
 */
package com.dravono.apps.maps;

public final class MapBadgeIds {
        public static final int badgeId = 2131296263;
}
