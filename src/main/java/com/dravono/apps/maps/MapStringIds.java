package com.dravono.apps.maps;

public final class MapStringIds {
        /**
         * Compile-time constant, inlined into callers; changing it needs them recompiled.
         */
        public static final int stringId = 2131951662;
}
