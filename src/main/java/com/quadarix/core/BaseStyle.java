/*
 * Holds an optional style read from JSON by Gson: visibility, a color string, a height and a zoom
 * range. Every field is a nullable box, so a key missing from the JSON stays null instead of
 * becoming false or 0. The package-level static accessors let BaseStyleBuilder read and write
 * another instance's fields. Styles are layered by seeding a builder from one style, usually
 * createDefault, overlaying others with mergeFrom, then calling build.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class BaseStyle {
    /**
     * Null here means "not set", which is how mergeFrom decides whether an overlay replaces the
     * current value.
     */
    @Nullable
    @SerializedName("visible")
    private Boolean visible;

    @Nullable
    @SerializedName("color")
    private String color;

    @Nullable
    @SerializedName("height")
    private Float height;

    @Nullable
    @SerializedName("zoomFrom")
    private Float zoomFrom;

    @Nullable
    @SerializedName("zoomTo")
    private Float zoomTo;

    BaseStyle() {
    }

    @Nullable
    static Boolean getVisible(BaseStyle baseStyle) {
        return baseStyle.visible;
    }

    @Nullable
    static String getColor(BaseStyle baseStyle) {
        return baseStyle.color;
    }

    @Nullable
    static Float getHeight(BaseStyle baseStyle) {
        return baseStyle.height;
    }

    @Nullable
    static Float getZoomFrom(BaseStyle baseStyle) {
        return baseStyle.zoomFrom;
    }

    @Nullable
    static Float getZoomTo(BaseStyle baseStyle) {
        return baseStyle.zoomTo;
    }

    static void setVisible(BaseStyle baseStyle, Boolean visible) {
        baseStyle.visible = visible;
    }

    static void setColor(BaseStyle baseStyle, String color) {
        baseStyle.color = color;
    }

    static void setHeight(BaseStyle baseStyle, Float height) {
        baseStyle.height = height;
    }

    static void setZoomFrom(BaseStyle baseStyle, Float zoomFrom) {
        baseStyle.zoomFrom = zoomFrom;
    }

    static void setZoomTo(BaseStyle baseStyle, Float zoomTo) {
        baseStyle.zoomTo = zoomTo;
    }

    /**
     * Returns a new, fully populated instance on each call, so a caller can change it without
     * affecting later defaults: visible, the default color, height 2 and zoom 16 to 99.
     */
    @NonNull
    static BaseStyle createDefault() {
        final BaseStyle baseStyle = new BaseStyle();
        baseStyle.visible = true;
        baseStyle.color = "#707a89";
        baseStyle.height = 2.0F;
        baseStyle.zoomFrom = 16.0F;
        baseStyle.zoomTo = 99.0F;
        return baseStyle;
    }

    @Nullable
    String getColor() {
        return color;
    }

    @Nullable
    Float getHeight() {
        return height;
    }

    @Nullable
    Float getZoomFrom() {
        return zoomFrom;
    }

    @Nullable
    Float getZoomTo() {
        return zoomTo;
    }

    @Nullable
    Boolean getVisible() {
        return visible;
    }

    /**
     * Mutable staging copy of the five fields. The setters take primitives, so a value set through
     * them is never null; nulls enter only through the copy constructor or stay from the
     * no-argument constructor.
     */
    static class BaseStyleBuilder {
        private Boolean visible;
        private String color;
        private Float height;
        private Float zoomFrom;
        private Float zoomTo;

        BaseStyleBuilder() {
        }

        @NonNull
        BaseStyleBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @NonNull
        BaseStyleBuilder setZoomFrom(float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        @NonNull
        BaseStyleBuilder setZoomTo(float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        /**
         * Copies all five fields as they are, nulls included, so calling build without further
         * changes yields a style with the same values.
         */
        BaseStyleBuilder(@NonNull final BaseStyle baseStyle) {
            this.visible = BaseStyle.getVisible(baseStyle);
            this.color = BaseStyle.getColor(baseStyle);
            this.height = BaseStyle.getHeight(baseStyle);
            this.zoomFrom = BaseStyle.getZoomFrom(baseStyle);
            this.zoomTo = BaseStyle.getZoomTo(baseStyle);
        }

        @NonNull
        BaseStyleBuilder setColor(@NonNull String color) {
            this.color = color;
            return this;
        }

        @NonNull
        BaseStyleBuilder setHeight(float height) {
            this.height = height;
            return this;
        }

        /**
         * Overlays only the non-null fields of baseStyle and leaves the others untouched. Example:
         * starting from createDefault and merging a style that has only color #ff0000 gives color
         * #ff0000, height 2.0 and zoom 16 to 99. Merges apply in call order, so the last non-null
         * value wins. A null argument throws NullPointerException at the first accessor call.
         */
        public BaseStyleBuilder mergeFrom(BaseStyle baseStyle) {
            final Boolean visibleProp = BaseStyle.getVisible(baseStyle);
            if(visibleProp != null) {
                this.visible = visibleProp;
            }

            final String colorProp = BaseStyle.getColor(baseStyle);
            if(colorProp != null) {
                this.color = colorProp;
            }

            final Float heightProp = BaseStyle.getHeight(baseStyle);
            if(heightProp != null) {
                this.height = heightProp;
            }

            final Float zoomFromProp = BaseStyle.getZoomFrom(baseStyle);
            if(zoomFromProp != null) {
                this.zoomFrom = zoomFromProp;
            }

            final Float zoomToProp = BaseStyle.getZoomTo(baseStyle);
            if(zoomToProp != null) {
                this.zoomTo = zoomToProp;
            }

            return this;
        }

        /**
         * Creates a new BaseStyle on each call, so later builder changes never alter styles
         * already built.
         */
        @NonNull
        BaseStyle build() {
            BaseStyle baseStyle = new BaseStyle();
            BaseStyle.setVisible(baseStyle, this.visible);
            BaseStyle.setColor(baseStyle, this.color);
            BaseStyle.setHeight(baseStyle, this.height);
            BaseStyle.setZoomFrom(baseStyle, this.zoomFrom);
            BaseStyle.setZoomTo(baseStyle, this.zoomTo);
            return baseStyle;
        }
    }
}
