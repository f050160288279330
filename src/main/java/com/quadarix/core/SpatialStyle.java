/*
 * Holds an optional spatial style from JSON with the same five fields as BaseStyle: visibility,
 * color, height and a zoom range. Boxed fields stay null when the JSON omits a key. The static
 * accessors give SpatialStyleBuilder direct field access. A style is composed by seeding the
 * builder, typically from createDefault, layering overrides with mergeFrom and calling build for a
 * new instance.
 */
package com.quadarix.core;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class SpatialStyle {
    /**
     * A null value marks the field as unset, and mergeFrom skips it when overlaying.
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

    SpatialStyle() {
    }

    @Nullable
    static Boolean getVisible(SpatialStyle spatialStyle) {
        return spatialStyle.visible;
    }

    @Nullable
    static String getColor(SpatialStyle spatialStyle) {
        return spatialStyle.color;
    }

    @Nullable
    static Float getHeight(SpatialStyle spatialStyle) {
        return spatialStyle.height;
    }

    @Nullable
    static Float getZoomFrom(SpatialStyle spatialStyle) {
        return spatialStyle.zoomFrom;
    }

    @Nullable
    static Float getZoomTo(SpatialStyle spatialStyle) {
        return spatialStyle.zoomTo;
    }

    static void setVisible(SpatialStyle spatialStyle, Boolean visible) {
        spatialStyle.visible = visible;
    }

    static void setColor(SpatialStyle spatialStyle, String color) {
        spatialStyle.color = color;
    }

    static void setHeight(SpatialStyle spatialStyle, Float height) {
        spatialStyle.height = height;
    }

    static void setZoomFrom(SpatialStyle spatialStyle, Float zoomFrom) {
        spatialStyle.zoomFrom = zoomFrom;
    }

    static void setZoomTo(SpatialStyle spatialStyle, Float zoomTo) {
        spatialStyle.zoomTo = zoomTo;
    }

    /**
     * Each call returns a new, complete instance, so callers may change it freely: visible, the
     * default color, height 2.25 and zoom 16 to 99.
     */
    @NonNull
    static SpatialStyle createDefault() {
        final SpatialStyle spatialStyle = new SpatialStyle();
        spatialStyle.visible = true;
        spatialStyle.color = "#aeb9cb";
        spatialStyle.height = 2.25F;
        spatialStyle.zoomFrom = 16.0F;
        spatialStyle.zoomTo = 99.0F;
        return spatialStyle;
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
     * Mutable staging area. The primitive setters can never store null, whereas the copy
     * constructor and a fresh builder can leave fields null until build.
     */
    static class SpatialStyleBuilder {
        private Boolean visible;
        private String color;
        private Float height;
        private Float zoomFrom;
        private Float zoomTo;

        SpatialStyleBuilder() {
        }

        @NonNull
        SpatialStyleBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @NonNull
        SpatialStyleBuilder setZoomFrom(float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        /**
         * FloatRange is a lint-time hint only; this setter stores any float it receives.
         */
        @NonNull
        SpatialStyleBuilder setZoomTo(@FloatRange(from = 0, to = 99) float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        /**
         * Copies all five fields exactly, nulls included, so an unchanged builder builds a style
         * with identical values.
         */
        SpatialStyleBuilder(@NonNull final SpatialStyle spatialStyle) {
            this.visible = SpatialStyle.getVisible(spatialStyle);
            this.color = SpatialStyle.getColor(spatialStyle);
            this.height = SpatialStyle.getHeight(spatialStyle);
            this.zoomFrom = SpatialStyle.getZoomFrom(spatialStyle);
            this.zoomTo = SpatialStyle.getZoomTo(spatialStyle);
        }

        @NonNull
        SpatialStyleBuilder setColor(@NonNull String color) {
            this.color = color;
            return this;
        }

        @NonNull
        SpatialStyleBuilder setHeight(float height) {
            this.height = height;
            return this;
        }

        /**
         * Replaces a field only when spatialStyle's value is non-null. Example: merging a style
         * that sets only height 3.0 into createDefault yields height 3.0 with the default color
         * and zoom 16 to 99. With several merges the last non-null value wins, and a null argument
         * throws NullPointerException.
         */
        public SpatialStyleBuilder mergeFrom(SpatialStyle spatialStyle) {
            Boolean visible = SpatialStyle.getVisible(spatialStyle);
            if(visible != null) {
                this.visible = visible;
            }
            String color = SpatialStyle.getColor(spatialStyle);
            if(color != null) {
                this.color = color;
            }
            Float height = SpatialStyle.getHeight(spatialStyle);
            if(height != null) {
                this.height = height;
            }
            Float zoomFrom = SpatialStyle.getZoomFrom(spatialStyle);
            if(zoomFrom != null) {
                this.zoomFrom = zoomFrom;
            }
            Float zoomTo = SpatialStyle.getZoomTo(spatialStyle);
            if(zoomTo != null) {
                this.zoomTo = zoomTo;
            }
            return this;
        }

        /**
         * Returns a new SpatialStyle on each call, so later changes to the builder never reach
         * styles already built.
         */
        @NonNull
        SpatialStyle build() {
            SpatialStyle spatialStyle = new SpatialStyle();
            SpatialStyle.setVisible(spatialStyle, this.visible);
            SpatialStyle.setColor(spatialStyle, this.color);
            SpatialStyle.setHeight(spatialStyle, this.height);
            SpatialStyle.setZoomFrom(spatialStyle, this.zoomFrom);
            SpatialStyle.setZoomTo(spatialStyle, this.zoomTo);
            return spatialStyle;
        }
    }
}
