package com.dravono.apps.maps;

public final class MapLayoutIds {
        /**
         * Compile-time constants are inlined into callers, so a changed value needs those callers
         * recompiled.
         */
        public static final int layoutId = 2131427340;
        public static final int itemLayoutId = 2131427385;
}
