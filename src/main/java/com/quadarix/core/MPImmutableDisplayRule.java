/*
 * Holds one display rule, which sets whether and how an item is drawn as an icon, a label, a
 * polygon, walls, an extrusion and 2D or 3D models, each with optional zoom ranges. Instances come
 * from Gson deserialization through the serialized names, or from the nested Builder. The Builder
 * copies an existing rule, layers other rules over it with copyFrom and then produces a new rule
 * with build. Top-level values are plain fields, while the five sub-rules are style objects that
 * the builder edits through their own builders. Any value may be null to mean unset, and the
 * getters pass that null through, even when a whole sub-rule is missing.
 */
package com.quadarix.core;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * The class has no setters, so apart from initDefaults filling missing sub-rules, a rule's values
 * change only by copying it into a new Builder and building again.
 */
@SuppressWarnings("unused")
class MPImmutableDisplayRule implements IDisplayRule {

    @SerializedName("visible")
    @Nullable
    private Boolean visible;

    @SerializedName("iconVisible")
    @Nullable
    private Boolean iconVisible;

    @SerializedName("zoomFrom")
    @Nullable
    private Float zoomFrom;

    @SerializedName("zoomTo")
    @Nullable
    private Float zoomTo;

    @SerializedName("icon")
    @Nullable
    private String icon;

    /**
     * The Builder has no setter for this value. It reaches a built rule only through the copying
     * constructor, and copyFrom leaves it unchanged; markerElevation behaves the same way.
     */
    @SerializedName("imageScale")
    private Float imageScale;

    @SerializedName("imageSize")
    @Nullable
    private MPIconSize imageSize;

    @SerializedName("labelVisible")
    @Nullable
    private Boolean labelVisible;

    @SerializedName("label")
    @Nullable
    private String label;

    @SerializedName("labelZoomFrom")
    @Nullable
    private Float labelZoomFrom;

    @SerializedName("labelZoomTo")
    @Nullable
    private Float labelZoomTo;

    @SerializedName("labelMaxWidth")
    @Nullable
    private Integer labelMaxWidth;


    @SerializedName("markerElevation")
    private Float markerElevation;

    /**
     * Starts as a fresh random id for each instance, but build overwrites it with the builder's
     * uuid. It has no serialized-name annotation, so Gson reads and writes it under its field
     * name.
     */
    private String uuid = UUID.randomUUID().toString();

    /**
     * Each sub-rule starts as an empty style, so a rule built without a builder for it still has a
     * non-null one. Deserialized JSON can still set it to null, which initDefaults undoes.
     */
    @SerializedName("polygon")
    @Nullable
    private ShapeStyle polygonRule = new ShapeStyle();

    @SerializedName("walls")
    @Nullable
    private BaseStyle wallRule = new BaseStyle();

    @SerializedName("extrusion")
    @Nullable
    private SpatialStyle extrusionRule = new SpatialStyle();

    @SerializedName("model3D")
    @Nullable
    private ModelStyle3D model3DRule = new ModelStyle3D();

    @SerializedName("model2D")
    @Nullable
    private Model2DDisplayRules model2DRule = new Model2DDisplayRules();


    /**
     * The builder responsible for creating instances of {@link MPImmutableDisplayRule}
     */
    @SuppressWarnings("DrawAllocation")
    public static class Builder {

        /**
         * Fixed at construction, so every rule built from this builder gets the same id.
         */
        private final String uuid;
        /**
         * Boxed so that null means unset. build copies nulls as they are, and copyFrom treats a
         * null in its source as "keep the current value".
         */
        private Boolean visible;
        private Boolean iconVisible;
        private Float zoomFrom;
        private Float zoomTo;
        private String icon;
        private Float imageScale;
        private Float markerElevation;
        private MPIconSize imageSize;
        private Boolean labelVisible;
        private String label;
        private Float labelZoomFrom;
        private Float labelZoomTo;
        private Integer labelMaxWidth;
        /**
         * Each sub-rule builder stays null until a source rule, a setter or copyFrom provides one.
         * build keeps the rule's default empty style for any that are still null.
         */
        private ShapeStyle.Builder polygonRuleBuilder;
        private BaseStyle.BaseStyleBuilder wallRuleBuilder;
        private SpatialStyle.SpatialStyleBuilder extrusionRuleBuilder;
        private ModelStyle3D.ModelStyle3DBuilder model3DRuleBuilder;
        private Model2DDisplayRules.ModelStyleBuilder model2DRuleBuilder;

        /**
         * Starts with every value unset, so build gives a rule whose top-level values are null and
         * whose sub-rules are the empty defaults.
         */
        public Builder(@NonNull String uuid) {
            this.uuid = uuid;
        }

        /**
         * Reuses the source rule's own uuid, so the built copy carries the same id.
         */
        Builder(@NonNull MPImmutableDisplayRule rule) {
            this(rule.getUuid(), rule);
        }

        /**
         * Copies every top-level value from rule, including imageScale and markerElevation, and
         * seeds a builder from each non-null sub-rule. The uuid argument may differ from the
         * rule's own, which lets a copy carry a new id.
         */
        public Builder(@NonNull String uuid, @NonNull MPImmutableDisplayRule rule) {
            this.uuid = uuid;
            visible = rule.visible;
            iconVisible = rule.iconVisible;

            zoomFrom = rule.zoomFrom;
            zoomTo = rule.zoomTo;
            icon = rule.icon;
            imageScale = rule.imageScale;
            markerElevation = rule.markerElevation;
            imageSize = rule.imageSize;
            labelVisible = rule.labelVisible;
            label = rule.label;
            labelZoomFrom = rule.labelZoomFrom;
            labelZoomTo = rule.labelZoomTo;
            labelMaxWidth = rule.labelMaxWidth;

            // A null sub-rule leaves its builder null, so build gives the new rule an empty
            // default style here rather than null.
            ShapeStyle polygon = rule.polygonRule;
            if (polygon != null) {
                polygonRuleBuilder = new ShapeStyle.Builder(polygon);
            }

            BaseStyle wall = rule.wallRule;
            if (wall != null) {
                wallRuleBuilder = new BaseStyle.BaseStyleBuilder(wall);
            }

            SpatialStyle extrusion = rule.extrusionRule;
            if (extrusion != null) {
                extrusionRuleBuilder = new SpatialStyle.SpatialStyleBuilder(extrusion);
            }

            ModelStyle3D model3D = rule.model3DRule;
            if (model3D != null) {
                model3DRuleBuilder = new ModelStyle3D.ModelStyle3DBuilder(model3D);
            }

            Model2DDisplayRules model2D = rule.model2DRule;
            if (model2D != null) {
                model2DRuleBuilder = new Model2DDisplayRules.ModelStyleBuilder(model2D);
            }
        }

        /**
         * Copies the non-null property values from the specified rule into this builder
         * and merges its sub-rules into the sub-rule builders.
         *
         * @param rule The rule to copy from.
         * @return This builder
         */
        @NonNull
        Builder copyFrom(MPImmutableDisplayRule rule) {
            // Only non-null values overwrite, so rules can be layered. With zoomFrom 16 and label
            // "A" in the builder, a rule with zoomFrom 18 and label null yields zoomFrom 18 and
            // label "A". Calling copyFrom on several rules in turn makes the last non-null value
            // win for each property.
            Boolean ruleVisible = rule.visible;
            if (ruleVisible != null) {
                visible = ruleVisible;
            }
            Boolean ruleIconVisible = rule.iconVisible;
            if (ruleIconVisible != null) {
                iconVisible = ruleIconVisible;
            }
            Float ruleZoomFrom = rule.zoomFrom;
            if (ruleZoomFrom != null) {
                zoomFrom = ruleZoomFrom;
            }
            Float ruleZoomTo = rule.zoomTo;
            if (ruleZoomTo != null) {
                zoomTo = ruleZoomTo;
            }
            String ruleIcon = rule.icon;
            if (ruleIcon != null) {
                icon = ruleIcon;
            }
            // imageScale and markerElevation are not merged here, so the builder keeps whatever it
            // already held for them.
            MPIconSize ruleImageSize = rule.imageSize;
            if (ruleImageSize != null) {
                imageSize = ruleImageSize;
            }
            Boolean ruleLabelVisible = rule.labelVisible;
            if (ruleLabelVisible != null) {
                labelVisible = ruleLabelVisible;
            }
            String ruleLabel = rule.label;
            if (ruleLabel != null) {
                label = ruleLabel;
            }
            Float ruleLabelZoomFrom = rule.labelZoomFrom;
            if (ruleLabelZoomFrom != null) {
                labelZoomFrom = ruleLabelZoomFrom;
            }
            Float ruleLabelZoomTo = rule.labelZoomTo;
            if (ruleLabelZoomTo != null) {
                labelZoomTo = ruleLabelZoomTo;
            }
            Integer ruleLabelMaxWidth = rule.labelMaxWidth;
            if (ruleLabelMaxWidth != null) {
                labelMaxWidth = ruleLabelMaxWidth;
            }

            // Unlike the top-level values, each of the five sub-rules gets a builder here, created
            // empty when missing, and the source's sub-rule is merged into it. After copyFrom,
            // build therefore builds all five from these builders. How null parts are handled is
            // up to each style builder's merge method.
            if (polygonRuleBuilder == null) {
                polygonRuleBuilder = new ShapeStyle.Builder();
            }
            polygonRuleBuilder.merge(rule.polygonRule);

            if (wallRuleBuilder == null) {
                wallRuleBuilder = new BaseStyle.BaseStyleBuilder();
            }
            wallRuleBuilder.mergeFrom(rule.wallRule);

            if (extrusionRuleBuilder == null) {
                extrusionRuleBuilder = new SpatialStyle.SpatialStyleBuilder();
            }
            extrusionRuleBuilder.mergeFrom(rule.extrusionRule);

            if (model3DRuleBuilder == null) {
                model3DRuleBuilder = new ModelStyle3D.ModelStyle3DBuilder();
            }
            model3DRuleBuilder.mergeFrom(rule.model3DRule);

            if (model2DRuleBuilder == null) {
                model2DRuleBuilder = new Model2DDisplayRules.ModelStyleBuilder();
            }
            model2DRuleBuilder.mergeFrom(rule.model2DRule);

            return this;
        }

        @NonNull
        Builder setImageSize(@Nullable MPIconSize imageSize) {
            // Accepts null, which clears the size, whereas the public setIconSize always stores a
            // newly created size.
            this.imageSize = imageSize;
            return this;
        }

        /**
         * Creates a new rule on each call and assigns top-level values directly, so a later setter
         * on this builder does not alter rules already built. The sub-rule builders are asked to
         * build again on every call.
         */
        @NonNull
        public MPImmutableDisplayRule build() {
            MPImmutableDisplayRule rule = new MPImmutableDisplayRule();
            rule.uuid = uuid;
            rule.visible = visible;
            rule.iconVisible = iconVisible;
            rule.zoomFrom = zoomFrom;
            rule.zoomTo = zoomTo;
            rule.icon = icon;
            rule.imageScale = imageScale;
            rule.markerElevation = markerElevation;
            rule.imageSize = imageSize;
            rule.labelVisible = labelVisible;
            rule.label = label;
            rule.labelZoomFrom = labelZoomFrom;
            rule.labelZoomTo = labelZoomTo;
            rule.labelMaxWidth = labelMaxWidth;

            // Null sub-rule builders are skipped, so the rule keeps the empty style from its field
            // initializer.
            if (polygonRuleBuilder != null) {
                rule.polygonRule = polygonRuleBuilder.build();
            }
            if (wallRuleBuilder != null) {
                rule.wallRule = wallRuleBuilder.build();
            }
            if (extrusionRuleBuilder != null) {
                rule.extrusionRule = extrusionRuleBuilder.build();
            }
            if (model3DRuleBuilder != null) {
                rule.model3DRule = model3DRuleBuilder.build();
            }
            if (model2DRuleBuilder != null) {
                rule.model2DRule = model2DRuleBuilder.build();
            }
            return rule;
        }

        /**
         * Replaces any builder from the copying constructor or copyFrom with one seeded from rule,
         * discarding values merged earlier; the other sub-rule setters work the same way.
         */
        @NonNull
        public Builder setExtrusionDisplayRule(@NonNull SpatialStyle rule) {
            extrusionRuleBuilder = new SpatialStyle.SpatialStyleBuilder(rule);
            return this;
        }

        @NonNull
        public Builder setIcon(@NonNull String iconUrl) {
            icon = iconUrl;
            return this;
        }

        /**
         * Width and height go into a new size object unchecked here, so zero or negative values
         * pass through as given.
         */
        @NonNull
        public Builder setIconSize(int width, int height) {
            imageSize = new MPIconSize(width, height);
            return this;
        }

        @NonNull
        public Builder setIconVisible(boolean iconVisible) {
            this.iconVisible = iconVisible;
            return this;
        }


        /**
         * A null label clears any label copied or set earlier, which copyFrom never does.
         */
        @NonNull
        public Builder setLabel(@Nullable String label) {
            this.label = label;
            return this;
        }

        @NonNull
        public Builder setLabelMaxWidth(int maxLabelWidthPx) {
            labelMaxWidth = maxLabelWidthPx;
            return this;
        }

        @NonNull
        public Builder setLabelVisible(boolean labelVisible) {
            this.labelVisible = labelVisible;
            return this;
        }

        /**
         * The range annotation is checked only by lint, not at run time, so a value such as 120 is
         * stored unchanged; the same holds for the other zoom setters.
         */
        @NonNull
        public Builder setLabelZoomFrom(@FloatRange(from = 0, to = 99) float labelZoomFrom) {
            this.labelZoomFrom = labelZoomFrom;
            return this;
        }

        @NonNull
        public Builder setLabelZoomTo(@FloatRange(from = 0, to = 99) float labelZoomTo) {
            this.labelZoomTo = labelZoomTo;
            return this;
        }

        @NonNull
        public Builder setModel2DDisplayRule(@NonNull Model2DDisplayRules rule) {
            model2DRuleBuilder = new Model2DDisplayRules.ModelStyleBuilder(rule);
            return this;
        }

        @NonNull
        public Builder setPolygonDisplayRule(@NonNull ShapeStyle rule) {
            polygonRuleBuilder = new ShapeStyle.Builder(rule);
            return this;
        }

        @NonNull
        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @NonNull
        public Builder setWallDisplayRule(@NonNull BaseStyle rule) {
            wallRuleBuilder = new BaseStyle.BaseStyleBuilder(rule);
            return this;
        }

        @NonNull
        public Builder setZoomFrom(@FloatRange(from = 0, to = 99) float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        @NonNull
        public Builder setZoomTo(@FloatRange(from = 0, to = 99) float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        @NonNull
        Builder setModel3DDisplayRule(@NonNull ModelStyle3D model3DRule) {
            model3DRuleBuilder = new ModelStyle3D.ModelStyle3DBuilder(model3DRule);
            return this;
        }

    }

    /**
     * Reports valid without inspecting any value.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Nullable
    @Override
    public String getExtrusionColor() {
        // Sub-rule getters return null when the sub-rule is missing, and otherwise whatever the
        // sub-rule reports. A null result therefore does not show which case applied.
        return extrusionRule != null ? extrusionRule.getColor() : null;
    }

    @Nullable
    @Override
    public Float getExtrusionHeight() {
        return extrusionRule != null ? extrusionRule.getHeight() : null;
    }

    @Nullable
    @Override
    public Float getExtrusionZoomFrom() {
        return extrusionRule != null ? extrusionRule.getZoomFrom() : null;
    }

    @Nullable
    @Override
    public Float getExtrusionZoomTo() {
        return extrusionRule != null ? extrusionRule.getZoomTo() : null;
    }

    @Nullable
    @Override
    public MPIconSize getIconSize() {
        return imageSize;
    }

    @Nullable
    @Override
    public String getIconUrl() {
        return icon;
    }

    @Nullable
    @Override
    public String getLabel() {
        return label;
    }

    @Nullable
    @Override
    public Integer getLabelMaxWidth() {
        return labelMaxWidth;
    }

    @Nullable
    @Override
    public Float getLabelZoomFrom() {
        return labelZoomFrom;
    }

    @Nullable
    @Override
    public Float getLabelZoomTo() {
        return labelZoomTo;
    }

    @Nullable
    @Override
    public Double getModel2DBearing() {
        return model2DRule != null ? model2DRule.getBearing() : null;
    }

    @Nullable
    @Override
    public Double getModel2DHeightMeters() {
        return model2DRule != null ? model2DRule.getHeightMeters() : null;
    }

    @Nullable
    @Override
    public String getModel2DModel() {
        return model2DRule != null ? model2DRule.getModel() : null;
    }

    @Nullable
    @Override
    public Double getModel2DWidthMeters() {
        return model2DRule != null ? model2DRule.getWidthMeters() : null;
    }

    @Nullable
    @Override
    public Float getModel2DZoomFrom() {
        return model2DRule != null ? model2DRule.getZoomFrom() : null;
    }

    @Nullable
    @Override
    public Float getModel2DZoomTo() {
        return model2DRule != null ? model2DRule.getZoomTo() : null;
    }

    @Nullable
    @Override
    public String getPolygonFillColor() {
        return polygonRule != null ? polygonRule.getFillColor() : null;
    }

    @Nullable
    @Override
    public Float getPolygonFillOpacity() {
        return polygonRule != null ? polygonRule.getFillOpacity() : null;
    }

    @Nullable
    @Override
    public String getPolygonStrokeColor() {
        return polygonRule != null ? polygonRule.getStrokeColor() : null;
    }

    @Nullable
    @Override
    public Float getPolygonStrokeOpacity() {
        return polygonRule != null ? polygonRule.getStrokeOpacity() : null;
    }

    @Nullable
    @Override
    public Float getPolygonStrokeWidth() {
        return polygonRule != null ? polygonRule.getStrokeWidth() : null;
    }

    @Nullable
    @Override
    public Float getPolygonZoomFrom() {
        return polygonRule != null ? polygonRule.getZoomFrom() : null;
    }

    @Nullable
    @Override
    public Float getPolygonZoomTo() {
        return polygonRule != null ? polygonRule.getZoomTo() : null;
    }

    @Nullable
    @Override
    public String getWallColor() {
        return wallRule != null ? wallRule.getColor() : null;
    }

    @Nullable
    @Override
    public Float getWallHeight() {
        return wallRule != null ? wallRule.getHeight() : null;
    }

    @Nullable
    @Override
    public Float getWallZoomFrom() {
        return wallRule != null ? wallRule.getZoomFrom() : null;
    }

    @Nullable
    @Override
    public Float getWallZoomTo() {
        return wallRule != null ? wallRule.getZoomTo() : null;
    }

    @Nullable
    @Override
    public Float getZoomFrom() {
        return zoomFrom;
    }

    @Nullable
    @Override
    public Float getZoomTo() {
        return zoomTo;
    }

    @Nullable
    @Override
    public Boolean isExtrusionVisible() {
        return extrusionRule != null ? extrusionRule.getVisible() : null;
    }

    @Nullable
    @Override
    public Boolean isIconVisible() {
        return iconVisible;
    }

    @Nullable
    @Override
    public Boolean isLabelVisible() {
        return labelVisible;
    }

    @Nullable
    @Override
    public Boolean isModel2DVisible() {
        return model2DRule != null ? model2DRule.getVisible() : null;
    }

    @Nullable
    @Override
    public Boolean isPolygonVisible() {
        return polygonRule != null ? polygonRule.getVisible() : null;
    }

    @Nullable
    @Override
    public Boolean isVisible() {
        return visible;
    }

    @Nullable
    @Override
    public Boolean isWallVisible() {
        return wallRule != null ? wallRule.getVisible() : null;
    }

    /**
     * Replaces any missing sub-rule with an empty default one.
     */
    void initDefaults() {

        // Leaves sub-rules that are already present untouched, and afterwards all five fields hold
        // an object. Call it before relying on the non-null sub-rule getters below.
        if (polygonRule == null) {
            polygonRule = new ShapeStyle();
        }
        if (wallRule == null) {
            wallRule = new BaseStyle();
        }
        if (extrusionRule == null) {
            extrusionRule = new SpatialStyle();
        }
        if (model3DRule == null) {
            model3DRule = new ModelStyle3D();
        }
        if (model2DRule == null) {
            model2DRule = new Model2DDisplayRules();
        }
    }

    /**
     * Returns the field as is. The non-null declaration holds once the field initializer or
     * initDefaults has set it; the same applies to the other sub-rule getters here.
     */
    @NonNull
    SpatialStyle getExtrusionRule() {
        return extrusionRule;
    }

    @NonNull
    Model2DDisplayRules getModel2DRule() {
        return model2DRule;
    }

    /**
     * Read by the copying Builder constructor, so a copy keeps this id unless another is passed
     * in.
     */
    @NonNull
    String getUuid() {
        return uuid;
    }

    @NonNull
    ShapeStyle getPolygonRule() {
        return polygonRule;
    }

    @NonNull
    BaseStyle getWallRule() {
        return wallRule;
    }

}
