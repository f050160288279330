/*
 * Holds a polygon style read from JSON by Gson through the SerializedName keys. Every field is
 * nullable, and null means the value is not set. Builder creates instances: it can start empty or
 * from an existing style, and merge lays a style's non-null fields over what the builder already
 * holds. For example, new Builder(defaults()).merge(partial).build() gives the defaults with
 * partial's set fields on top. The static getters and setters at the bottom reach the private
 * fields, and Builder copies values through them.
 */
package com.quadarix.core;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Describes the style of a polygon shape.
 */

class ShapeStyle {

    /**
     * Null means not specified, so merge leaves the earlier value in place. The same holds for
     * every other field.
     */
    @SerializedName("visible")
    @Nullable
    private Boolean visible;

    /**
     * The 0 to 99 range exists only as an annotation on the Builder setter. Nothing checks it, and
     * nothing checks that zoomFrom is not above zoomTo.
     */
    @SerializedName("zoomFrom")
    @Nullable
    private Float zoomFrom;

    @SerializedName("zoomTo")
    @Nullable
    private Float zoomTo;

    @SerializedName("strokeWidth")
    @Nullable
    private Float strokeWidth;

    /**
     * Stored as given. The defaults use a '#'-prefixed hex string.
     */
    @SerializedName("strokeColor")
    @Nullable
    private String strokeColor;

    @SerializedName("strokeOpacity")
    @Nullable
    private Float strokeOpacity;

    @SerializedName("fillColor")
    @Nullable
    private String fillColor;

    @SerializedName("fillOpacity")
    @Nullable
    private Float fillOpacity;

    /**
     * Sets all eight fields, so a builder started from these defaults and merged with any style
     * never leaves a field null. Each call returns a new instance.
     */
    @NonNull
    static ShapeStyle defaults() {
        return new Builder()
                .setVisible(false)
                .setZoomFrom(18)
                .setZoomTo(99)
                .setStrokeWidth(2f)
                .setStrokeColor("#3071D9")
                .setStrokeOpacity(1f)
                .setFillColor("#3071D9")
                .setFillOpacity(0.2f)
                .build();
    }

    /**
     * These getters return null for any field that was not set, so callers must handle null or
     * merge over defaults() first.
     */
    @Nullable
    String getFillColor() {
        return fillColor;
    }

    @Nullable
    Float getFillOpacity() {
        return fillOpacity;
    }

    @Nullable
    String getStrokeColor() {
        return strokeColor;
    }

    @Nullable
    Float getStrokeOpacity() {
        return strokeOpacity;
    }

    @Nullable
    Float getStrokeWidth() {
        return strokeWidth;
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
     * Every field starts null. build() fills the fields afterwards through the static setters.
     */
    ShapeStyle() {}

    /**
     * Holds the same eight nullable fields as the style. Its setters take primitives and non-null
     * strings, so a field left null here stays unset only because it was never set.
     */
    static class Builder {
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private Float strokeWidth;
        private String strokeColor;
        private Float strokeOpacity;
        private String fillColor;
        private Float fillOpacity;

        @NonNull Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * FloatRange is a lint hint only, so an out-of-range value is stored unchanged.
         */
        @NonNull Builder setZoomFrom(@FloatRange(from = 0, to = 99) float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        @NonNull Builder setZoomTo(@FloatRange(from = 0, to = 99) float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        @NonNull Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        @NonNull Builder setStrokeColor(@NonNull String color) {
            strokeColor = color;
            return this;
        }

        @NonNull Builder setStrokeOpacity(float opacity) {
            strokeOpacity = opacity;
            return this;
        }

        @NonNull Builder setFillColor(@NonNull String color) {
            fillColor = color;
            return this;
        }

        @NonNull Builder setFillOpacity(float opacity) {
            fillOpacity = opacity;
            return this;
        }

        /**
         * Every field starts null, so build() without any setter calls gives a style where all
         * fields are unset.
         */
        Builder() {

        }

        /**
         * Copies all eight fields, nulls included, so the new builder starts as an exact copy of
         * the given style.
         */
        Builder(@NonNull ShapeStyle builder) {
            visible = getVisible(builder);
            zoomFrom = getZoomFrom(builder);
            zoomTo = getZoomTo(builder);
            strokeWidth = getStrokeWidth(builder);
            strokeColor = getStrokeColor(builder);
            strokeOpacity = getStrokeOpacity(builder);
            fillColor = getFillColor(builder);
            fillOpacity = getFillOpacity(builder);
        }

        /**
         * Overwrites only the fields that are non-null in shapeStyle. For example, if the builder
         * has strokeWidth 2 and the style has strokeWidth null and fillOpacity 0.5, the result
         * keeps 2 and sets fillOpacity to 0.5. When merge is called several times, later non-null
         * values win. shapeStyle must not be null, because the getters dereference it.
         */
        public Builder merge(ShapeStyle shapeStyle) {
            Boolean visible = getVisible(shapeStyle);
            if (visible != null) {
                this.visible = visible;
            }

            Float zoomFrom = getZoomFrom(shapeStyle);
            if (zoomFrom != null) {
                this.zoomFrom = zoomFrom;
            }

            Float zoomTo = getZoomTo(shapeStyle);
            if (zoomTo != null) {
                this.zoomTo = zoomTo;
            }

            Float strokeWidth =  getStrokeWidth(shapeStyle);
            if (strokeWidth != null) {
                this.strokeWidth = strokeWidth;
            }

            String strokeColor = getStrokeColor(shapeStyle);
            if (strokeColor != null) {
                this.strokeColor = strokeColor;
            }

            Float strokeOpacity = getStrokeOpacity(shapeStyle);
            if (strokeOpacity != null) {
                this.strokeOpacity = strokeOpacity;
            }

            String fillColor = getFillColor(shapeStyle);
            if (fillColor != null) {
                this.fillColor = fillColor;
            }

            Float fillOpacity = getFillOpacity(shapeStyle);
            if (fillOpacity != null) {
                this.fillOpacity = fillOpacity;
            }

            return this;
        }

        /**
         * Creates a new ShapeStyle on each call, so the builder can be reused and later changes to
         * it do not affect styles already built.
         */
        @NonNull ShapeStyle build() {
            ShapeStyle shapeStyle = new ShapeStyle();
            ShapeStyle.setVisible(shapeStyle, visible);
            ShapeStyle.setZoomFrom(shapeStyle, zoomFrom);
            ShapeStyle.setZoomTo(shapeStyle, zoomTo);
            ShapeStyle.setStrokeWidth(shapeStyle, strokeWidth);
            ShapeStyle.setStrokeColor(shapeStyle, strokeColor);
            ShapeStyle.setStrokeOpacity(shapeStyle, strokeOpacity);
            ShapeStyle.setFillColor(shapeStyle, fillColor);
            ShapeStyle.setFillOpacity(shapeStyle, fillOpacity);
            return shapeStyle;
        }
    }

    /**
     * These accessors read the private fields directly for Builder's use. They return null when a
     * value is unset.
     */
    static Boolean getVisible(ShapeStyle style) {
        return style.visible;
    }

    static Float getZoomFrom(ShapeStyle style) {
        return style.zoomFrom;
    }

    static Float getZoomTo(ShapeStyle style) {
        return style.zoomTo;
    }

    static Float getStrokeWidth(ShapeStyle style) {
        return style.strokeWidth;
    }

    static String getStrokeColor(ShapeStyle style) {
        return style.strokeColor;
    }

    static Float getStrokeOpacity(ShapeStyle style) {
        return style.strokeOpacity;
    }

    static String getFillColor(ShapeStyle style) {
        return style.fillColor;
    }

    static Float getFillOpacity(ShapeStyle style) {
        return style.fillOpacity;
    }

    /**
     * Unlike the Builder setters, these static setters accept null, which lets build() carry unset
     * fields over as null.
     */
    static void setVisible(ShapeStyle style, Boolean visible) {
        style.visible = visible;
    }

    static void setZoomFrom(ShapeStyle style, Float zoomFrom) {
        style.zoomFrom = zoomFrom;
    }

    static void setZoomTo(ShapeStyle style, Float zoomTo) {
        style.zoomTo = zoomTo;
    }

    static void setStrokeWidth(ShapeStyle style, Float strokeWidth) {
        style.strokeWidth = strokeWidth;
    }

    static void setStrokeColor(ShapeStyle style, String strokeColor) {
        style.strokeColor = strokeColor;
    }

    static void setStrokeOpacity(ShapeStyle style, Float strokeOpacity) {
        style.strokeOpacity = strokeOpacity;
    }

    static void setFillColor(ShapeStyle style, String fillColor) {
        style.fillColor = fillColor;
    }

    static void setFillOpacity(ShapeStyle style, Float fillOpacity) {
        style.fillOpacity = fillOpacity;
    }
}
