/*
 * Holds display rules for a 2D model, with Gson mapping each field to a JSON key of the same name.
 * Every field is a nullable wrapper, so a key missing from the JSON stays null and means not set.
 * Static read and write helpers give the nested builder access to the private fields. The builder
 * can start empty or as a copy, override single values, merge in another rule set's non-null
 * values and then build a fresh instance. Starting from createDefault and merging a more specific
 * rule set yields the defaults with only that set's present values replaced.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Defines display behavior for 2D models, it contains the following parameters:
 *  - Visibility
 *  - Zoom range
 *  - Size in meters
 *  - Bearing
 *  - Model
 */
class Model2DDisplayRules
{
    /**
     * Null when no model is given; the default also leaves it null.
     */
    @SerializedName("model")
    @Nullable
    private String model;

    /**
     * Used with {@link #visible}, {@link #zoomFrom} and {@link #zoomTo} to define a min-max range over which the model layer will be
     * visible on the map.
     */
    @SerializedName("zoomFrom")
    @Nullable
    private Float zoomFrom;

    /**
     * Used with {@link #visible}, {@link #zoomFrom} and {@link #zoomTo} to define a min-max range over which the model layer will be
     * visible on the map.
     */
    @SerializedName("zoomTo")
    @Nullable
    private Float zoomTo;


    /**
     * Sets the width of a model in meters
     */
    @SerializedName("widthMeters")
    @Nullable
    private Double widthMeters;

    /**
     * Sets the height of a model in meters
     */
    @SerializedName("heightMeters")
    @Nullable
    private Double heightMeters;
    /**
     * Bearing of a model
     */
    @SerializedName("bearing")
    @Nullable
    private Double bearing;

    /**
     * Sets the visibility of a model
     */
    @SerializedName("visible")
    @Nullable
    private Boolean visible;

    /**
     * The getters return the stored value as is, null when unset, with no fallback to the
     * defaults.
     */
    @Nullable
    String getModel() { return model; }

    @Nullable
    Float getZoomFrom() { return zoomFrom; }

    @Nullable
    Float getZoomTo() { return zoomTo; }

    @Nullable
    Double getWidthMeters() { return widthMeters; }

    @Nullable
    Double getHeightMeters() { return heightMeters; }

    @Nullable
    Double getBearing() { return bearing; }

    @Nullable
    Boolean getVisible() { return visible; }

    /**
     * Fills every field except model: visible, zoom range 16 to 22, and width, height and bearing
     * all 0. Because model is null here, merging this default into a builder never overwrites a
     * model already set there.
     */
    @NonNull
    static Model2DDisplayRules createDefault()
    {
        Model2DDisplayRules model2DStyle = new Model2DDisplayRules();
        writeVisible(model2DStyle, true);
        writeZoomFrom(model2DStyle, 16.f);
        writeZoomTo(model2DStyle, 22f);
        writeModel(model2DStyle, null);
        writeWidthMeters(model2DStyle, 0.0);
        writeHeightMeters(model2DStyle, 0.0);
        writeBearing(model2DStyle, .0d);

        return model2DStyle;
    }
    /**
     * Paired static read and write helpers. The write side accepts null, which clears a field so
     * that a later mergeFrom skips it.
     */
    @Nullable
    static Boolean readVisible(Model2DDisplayRules modelStyle)
    {
        return modelStyle.visible;
    }
    
    @Nullable
    static Float readZoomFrom(Model2DDisplayRules modelStyle)
    {
        return modelStyle.zoomFrom;
    }

    @Nullable
    static Float readZoomTo(Model2DDisplayRules modelStyle)
    {
        return modelStyle.zoomTo;
    }
    @Nullable
    static String readModel(Model2DDisplayRules modelStyle)
    {
        return modelStyle.model;
    }

    @Nullable
    static Double readWidthMeters(Model2DDisplayRules modelStyle)
    {
        return modelStyle.widthMeters;
    }

    @Nullable
    static Double readHeightMeters(Model2DDisplayRules modelStyle)
    {
        return modelStyle.heightMeters;
    }

    @Nullable
    static Double readBearing(Model2DDisplayRules modelStyle)
    {
        return modelStyle.bearing;
    }

    static void writeVisible(Model2DDisplayRules modelStyle, Boolean visible)
    {
        modelStyle.visible = visible;
    }

    static void writeZoomFrom(Model2DDisplayRules modelStyle, Float zoomFrom)
    {
        modelStyle.zoomFrom = zoomFrom;
    }

    static void writeZoomTo(Model2DDisplayRules modelStyle, Float zoomTo)
    {
        modelStyle.zoomTo = zoomTo;
    }

    static void writeModel(Model2DDisplayRules modelStyle, String model)
    {
        modelStyle.model = model;
    }

    static void writeWidthMeters(Model2DDisplayRules modelStyle, Double widthMeters)
    {
        modelStyle.widthMeters = widthMeters;
    }

    static void writeHeightMeters(Model2DDisplayRules modelStyle, Double heightMeters)
    {
        modelStyle.heightMeters = heightMeters;
    }

    static void writeBearing(Model2DDisplayRules modelStyle, Double bearing)
    {
        modelStyle.bearing = bearing;
    }


    /**
     * Mutable staging copy of the rules; all fields start null unless copied from an existing
     * instance.
     */
    static class ModelStyleBuilder
    {
        @Nullable
        private Double widthMeters;
        @Nullable
        private Double heightMeters;
        @Nullable
        private Double bearing;
        @Nullable
        private String model;
        @Nullable
        private Float zoomFrom;
        @Nullable
        private Float zoomTo;
        @Nullable
        private Boolean visible;


        ModelStyleBuilder() {
            // Empty builder
        }

        /**
         * Copies every field, nulls included, so building right away gives an equal-valued
         * independent instance.
         */
        ModelStyleBuilder(Model2DDisplayRules modelStyle) {
            this.visible = readVisible(modelStyle);
            this.zoomFrom = readZoomFrom(modelStyle);
            this.zoomTo = readZoomTo(modelStyle);
            this.model = readModel(modelStyle);
            this.widthMeters = readWidthMeters(modelStyle);
            this.heightMeters = readHeightMeters(modelStyle);
            this.bearing = readBearing(modelStyle);
        }

        /**
         * The setters take primitives, so they cannot put a field back to null. Only a fresh
         * builder or the copy constructor yields nulls.
         */
        @NonNull ModelStyleBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @NonNull ModelStyleBuilder setZoomFrom(float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        @NonNull ModelStyleBuilder setZoomTo(float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        @NonNull ModelStyleBuilder setModel(@NonNull String model) {
            this.model = model;
            return this;
        }

        @NonNull ModelStyleBuilder setWidthMeters(double widthMeters) {
            this.widthMeters = widthMeters;
            return this;
        }

        @NonNull ModelStyleBuilder setHeightMeters(double heightMeters) {
            this.heightMeters = heightMeters;
            return this;
        }

        @NonNull ModelStyleBuilder setBearing(double bearing) {
            this.bearing = bearing;
            return this;
        }

        /**
         * Overlays the other rules onto this builder field by field: a non-null value replaces the
         * current one and a null leaves it. With zoomFrom 16 and zoomTo 22 in the builder, merging
         * rules that set only zoomTo 20 gives the range 16 to 20.
         */
        @NonNull
        ModelStyleBuilder mergeFrom(Model2DDisplayRules modelStyle)
        {
            @Nullable final var visible = readVisible(modelStyle);
            if (visible != null)
                this.visible = visible;

            @Nullable final var zoomFrom = readZoomFrom(modelStyle);
            if (zoomFrom != null)
                this.zoomFrom = zoomFrom;


            @Nullable final var zoomTo = readZoomTo(modelStyle);
            if (zoomTo != null)
                this.zoomTo = zoomTo;

            @Nullable final var model = readModel(modelStyle);
            if (model != null)
                this.model = model;

            @Nullable final var widthMeters = readWidthMeters(modelStyle);
            if (widthMeters != null)
                this.widthMeters = widthMeters;

            @Nullable final var heightMeters = readHeightMeters(modelStyle);
            if (heightMeters != null)
                this.heightMeters = heightMeters;

            @Nullable final var bearing = readBearing(modelStyle);
            if (bearing != null)
                this.bearing = bearing;

            return this;
        }

        /**
         * Creates a new instance on each call, so the builder can keep being changed or reused
         * without affecting rules already built.
         */
        @NonNull
        Model2DDisplayRules build()
        {
            final Model2DDisplayRules modelStyle = new Model2DDisplayRules();
            writeVisible(modelStyle, visible);
            writeZoomFrom(modelStyle, zoomFrom);
            writeZoomTo(modelStyle, zoomTo);
            writeModel(modelStyle, model);
            writeWidthMeters(modelStyle, widthMeters);
            writeHeightMeters(modelStyle, heightMeters);
            writeBearing(modelStyle, bearing);

            return modelStyle;
        }

    }
}
