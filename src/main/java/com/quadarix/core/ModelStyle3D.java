/*
 * Holds display rules for a 3D model: model, zoom range, rotation on three axes, scale and
 * visibility, each read by Gson from a JSON key of the same name. Fields are nullable wrappers,
 * with null meaning not set. The nested builder has no per-field setters, so it can only be filled
 * by copying an instance or merging others into it; it then builds a fresh instance. createDefault
 * supplies a complete baseline that a builder can copy before merging more specific styles over
 * it.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Defines display behavior for 3D models, it contains the following parameters:
 *  - zoom range
 *  - Rotation
 *  - Scale
 *  - Model
 *  - Visibility
 */
class ModelStyle3D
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
     * Rotations and scale are stored exactly as read or written; no range is enforced on them.
     */
    @SerializedName("rotationX")
    @Nullable
    private Float rotationX;

    @SerializedName("rotationY")
    @Nullable
    private Float rotationY;

    @SerializedName("rotationZ")
    @Nullable
    private Float rotationZ;

    @SerializedName("scale")
    @Nullable
    private Float scale;

    @SerializedName("visible")
    @Nullable
    private Boolean visible;

    /**
     * Without setters, values enter this builder only through the copy constructor or mergeFrom.
     */
    static class ModelStyle3DBuilder
    {

        @Nullable
        private Float zoomFrom;
        @Nullable
        private Float zoomTo;
        @Nullable
        private Float rotationX;
        @Nullable
        private Float rotationY;
        @Nullable
        private Float rotationZ;
        @Nullable
        private Float scale;
        @Nullable
        private String model;
        @Nullable
        private Boolean visible;

        /**
         * Leaves every field null, so merging into it copies only the non-null values of the
         * merged styles.
         */
        ModelStyle3DBuilder()
        {

        }

        /**
         * Copies all eight fields, nulls included.
         */
        ModelStyle3DBuilder(@NonNull ModelStyle3D modelStyle)
        {
            this.visible = readVisible(modelStyle);
            this.zoomFrom = readZoomFrom(modelStyle);
            this.zoomTo = readZoomTo(modelStyle);
            this.model = readModel(modelStyle);
            this.rotationX = readRotationX(modelStyle);
            this.rotationY = readRotationY(modelStyle);
            this.rotationZ = readRotationZ(modelStyle);
            this.scale = readScale(modelStyle);
        }

        /**
         * Each non-null value in the given style replaces the builder's, and a null keeps it.
         * Starting from the default with rotationZ 0 and merging a style whose only value is
         * rotationZ 90 gives rotationZ 90, while scale and the zoom range keep their default
         * values.
         */
        public ModelStyle3DBuilder mergeFrom(ModelStyle3D modelStyle)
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

            @Nullable final var rotationX = readRotationX(modelStyle);
            if (rotationX != null)
                this.rotationX = rotationX;

            @Nullable final var rotationY = readRotationY(modelStyle);
            if (rotationY != null)
                this.rotationY = rotationY;

            @Nullable final var rotationZ = readRotationZ(modelStyle);
            if (rotationZ != null)
                this.rotationZ = rotationZ;

            @Nullable final var scale = readScale(modelStyle);
            if (scale != null)
                this.scale = scale;

            return this;
        }

        /**
         * Writes all eight fields into a new instance on every call, so later merges do not change
         * styles already built.
         */
        @NonNull
        public ModelStyle3D build()
        {
            final ModelStyle3D modelStyle = new ModelStyle3D();
            writeVisible(modelStyle, visible);
            writeZoomFrom(modelStyle, zoomFrom);
            writeZoomTo(modelStyle, zoomTo);
            writeModel(modelStyle, model);
            writeRotationX(modelStyle, rotationX);
            writeRotationY(modelStyle, rotationY);
            writeRotationZ(modelStyle, rotationZ);
            writeScale(modelStyle, scale);

            return modelStyle;
        }
    }

    /**
     * Static accessors let the builder and createDefault reach the private fields; the writers
     * accept null.
     */
    @Nullable
    static Boolean readVisible(ModelStyle3D modelStyle)
    {
        return modelStyle.visible;
    }

    @Nullable
    static Float readZoomFrom(ModelStyle3D modelStyle)
    {
        return modelStyle.zoomFrom;
    }

    @Nullable
    static Float readZoomTo(ModelStyle3D modelStyle)
    {
        return modelStyle.zoomTo;
    }

    @Nullable
    static String readModel(ModelStyle3D modelStyle)
    {
        return modelStyle.model;
    }

    @Nullable
    static Float readRotationX(ModelStyle3D modelStyle)
    {
        return modelStyle.rotationX;
    }

    @Nullable
    static Float readRotationY(ModelStyle3D modelStyle)
    {
        return modelStyle.rotationY;
    }

    @Nullable
    static Float readRotationZ(ModelStyle3D modelStyle)
    {
        return modelStyle.rotationZ;
    }

    @Nullable
    static Float readScale(ModelStyle3D modelStyle)
    {
        return modelStyle.scale;
    }

    static void writeVisible(ModelStyle3D modelStyle, Boolean visible)
    {
        modelStyle.visible = visible;
    }

    static void writeZoomFrom(ModelStyle3D modelStyle, Float zoomFrom)
    {
        modelStyle.zoomFrom = zoomFrom;
    }

    static void writeZoomTo(ModelStyle3D modelStyle, Float zoomTo)
    {
        modelStyle.zoomTo = zoomTo;
    }

    static void writeModel(ModelStyle3D modelStyle, String model)
    {
        modelStyle.model = model;
    }

    static void writeRotationX(ModelStyle3D modelStyle, Float rotationX)
    {
        modelStyle.rotationX = rotationX;
    }

    static void writeRotationY(ModelStyle3D modelStyle, Float rotationY)
    {
        modelStyle.rotationY = rotationY;
    }

    static void writeRotationZ(ModelStyle3D modelStyle, Float rotationZ)
    {
        modelStyle.rotationZ = rotationZ;
    }

    static void writeScale(ModelStyle3D modelStyle, Float scale)
    {
        modelStyle.scale = scale;
    }

    /**
     * Complete baseline: visible, zoom range 16 to 99, scale from the icon default, rotations 0
     * and no model. As model is null, merging this default never replaces a model already set in a
     * builder.
     */
    @NonNull
    static ModelStyle3D createDefault()
    {
        ModelStyle3D modelStyle = new ModelStyle3D();

        writeVisible(modelStyle, true);
        writeZoomFrom(modelStyle, 16.f);
        writeZoomTo(modelStyle, 99.f);
        writeScale(modelStyle, IconDefaults.IconDefaultValues.DEFAULT_SCALE);
        writeModel(modelStyle, null);
        writeRotationX(modelStyle, 0f);
        writeRotationY(modelStyle, 0f);
        writeRotationZ(modelStyle, 0f);

        return modelStyle;
    }

}
