/*
 * Holds a single int constant, colorId, and nothing else.
 */
package com.dravono.apps.maps;

public final class MapColorIds {
        public static final int colorId = 2131689472;
}
