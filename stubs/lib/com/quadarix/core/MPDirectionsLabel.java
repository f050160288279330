// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/** Look of the labels a directions renderer puts on a route (text colour, background, text on/off). */
public class MPDirectionsLabel {
    @ColorInt private final int textColor;
    @ColorInt private final int labelColor;
    private final boolean textEnabled;

    private MPDirectionsLabel(Builder b) {
        textColor = b.textColor;
        labelColor = b.labelColor;
        textEnabled = b.textEnabled;
    }

    @ColorInt public int getTextColor() { return textColor; }
    @ColorInt public int getLabelColor() { return labelColor; }
    public boolean isTextEnabled() { return textEnabled; }

    public static class Builder {
        @ColorInt private int textColor = 0xFF000000;
        @ColorInt private int labelColor = 0xFFFFFFFF;
        private boolean textEnabled = true;

        @NonNull public Builder setTextColor(@ColorInt int color) { textColor = color; return this; }
        @NonNull public Builder setLabelColor(@ColorInt int color) { labelColor = color; return this; }
        @NonNull public Builder setTextEnabled(boolean enabled) { textEnabled = enabled; return this; }

        @NonNull
        public MPDirectionsLabel build() {
            return new MPDirectionsLabel(this);
        }
    }
}
