// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

/** Default sizes (dp) and values of icons, images and 3D models. */
final class IconDefaults {
    /** Default marker icon size. */
    @NonNull static final MPIconSize DEFAULT_ICON_SIZE = new MPIconSize(24, 24);
    /** Default size of a location's image. */
    @NonNull static final MPIconSize DEFAULT_IMAGE_SIZE = new MPIconSize(24, 24);
    /** Size the icon loader scales icons to. */
    @NonNull static final MPIconSize sizes = DEFAULT_ICON_SIZE;

    private IconDefaults() {
    }

    /** The built-in blue-dot position indicator. */
    static final class PositionIndicator {
        @NonNull static final MPIconSize IMAGE_SIZE = new MPIconSize(24, 24);
        /** Drawable of the indicator. */
        static final int ICON = android.R.drawable.presence_online;

        private PositionIndicator() {
        }
    }

    static final class IconDefaultValues {
        static final float DEFAULT_SCALE = 1.0f;

        private IconDefaultValues() {
        }
    }
}
