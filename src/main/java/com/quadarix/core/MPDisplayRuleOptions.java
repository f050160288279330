/*
 * Collects display-rule settings through chainable setters and turns them into one
 * MPImmutableDisplayRule when build is called. Rule-wide settings such as icon, icon size, label,
 * zoom range and visibility go straight into a single MPImmutableDisplayRule.Builder that lasts as
 * long as the options object. Polygon, wall, extrusion and 2D-model settings each go into their
 * own sub-builder. A group's sub-builder is created by its ensure method the first time one of
 * that group's setters runs, so a group stays null until then. build turns each existing
 * sub-builder into a rule, attaches it to the main builder, and builds the result; groups that
 * were never touched are not attached.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

public class MPDisplayRuleOptions {
    /**
     * Every setIcon overload replaces this spec. Only the String overload also writes the icon
     * into builder, and build itself never reads this field.
     */
    MPDisplayRule.IconSpec                         extrusionRule;
    /**
     * Created once per options object and shared by all rule-wide setters. build attaches the
     * group rules to this same instance before building it.
     */
    private final MPImmutableDisplayRule.Builder   builder          = new MPImmutableDisplayRule.Builder("");
    /**
     * Null until the first polygon setter runs. build checks for null to decide whether to attach
     * a polygon rule at all.
     */
    private ShapeStyle.Builder polygonRule;
    /**
     * Follows the same lazy rule as polygonRule, for the wall settings.
     */
    private BaseStyle.BaseStyleBuilder wallRule;
    private SpatialStyle.SpatialStyleBuilder extrusionRuleBuilder;
    private Model2DDisplayRules.ModelStyleBuilder model2DRule;

    /**
     * Creates the sub-builder only on first use and keeps it afterwards, so later polygon setters
     * add to one builder. Making a new builder on each call would drop values set earlier.
     */
    private void ensurePolygonRule() {
        if (polygonRule == null) {
            polygonRule = new ShapeStyle.Builder();
        }
    }

    private void ensureWallRule() {
        if (wallRule == null) {
            wallRule = new BaseStyle.BaseStyleBuilder();
        }
    }

    private void ensureModel2DRule() {
        if (model2DRule == null) {
            model2DRule = new Model2DDisplayRules.ModelStyleBuilder();
        }
    }

    private void ensureExtrusionRule() {
        if (extrusionRuleBuilder == null) {
            extrusionRuleBuilder = new SpatialStyle.SpatialStyleBuilder();
        }
    }

    /**
     * Each group rule is built from its sub-builder at the moment of the call. Example: if only
     * setWallHeight(3f) was called, only wallRule exists, so setWallDisplayRule is the only group
     * setter called on builder before builder.build(), and the polygon, extrusion and 2D-model
     * setters on builder are skipped.
     */
    MPImmutableDisplayRule build() {
        if (polygonRule != null) {
            builder.setPolygonDisplayRule(polygonRule.build());
        }
        if (wallRule != null) {
            builder.setWallDisplayRule(wallRule.build());
        }
        if (extrusionRuleBuilder != null) {
            builder.setExtrusionDisplayRule(extrusionRuleBuilder.build());
        }
        if (model2DRule != null) {
            builder.setModel2DDisplayRule(model2DRule.build());
        }
        return builder.build();
    }

    /**
     * Like every group setter, this calls the group's ensure method first. extrusionRuleBuilder is
     * null until then, so the setColor call would throw a NullPointerException without it.
     */
    public MPDisplayRuleOptions setExtrusionColor(String color) {
        ensureExtrusionRule();
        extrusionRuleBuilder.setColor(color);
        return this;
    }

    public MPDisplayRuleOptions setExtrusionHeight(float height) {
        ensureExtrusionRule();
        extrusionRuleBuilder.setHeight(height);
        return this;
    }

    public MPDisplayRuleOptions setExtrusionVisible(boolean visible) {
        ensureExtrusionRule();
        extrusionRuleBuilder.setVisible(visible);
        return this;
    }

    public MPDisplayRuleOptions setExtrusionZoomFrom(float zoomFrom) {
        ensureExtrusionRule();
        extrusionRuleBuilder.setZoomFrom(zoomFrom);
        return this;
    }

    public MPDisplayRuleOptions setExtrusionZoomTo(float zoomTo) {
        ensureExtrusionRule();
        extrusionRuleBuilder.setZoomTo(zoomTo);
        return this;
    }

    /**
     * The only overload that writes the icon into builder as well as replacing extrusionRule, here
     * with a spec built from the same string.
     */
    public MPDisplayRuleOptions setIcon(String icon) {
        this.builder.setIcon(icon);
        this.extrusionRule = new MPDisplayRule.IconSpec(icon);
        return this;
    }

    /**
     * Wraps width and height in one MPIconSize. This method does no range check of its own.
     */
    public MPDisplayRuleOptions setIconSize(int width, int height) {
        this.builder.setImageSize(new MPIconSize(width, height));
        return this;
    }

    public MPDisplayRuleOptions setIconVisible(boolean visible) {
        this.builder.setIconVisible(visible);
        return this;
    }

    public MPDisplayRuleOptions setLabel(String label) {
        this.builder.setLabel(label);
        return this;
    }

    public MPDisplayRuleOptions setLabelMaxWidth(int labelMaxWidth) {
        this.builder.setLabelMaxWidth(labelMaxWidth);
        return this;
    }

    public MPDisplayRuleOptions setLabelVisible(boolean visible) {
        this.builder.setLabelVisible(visible);
        return this;
    }

    public MPDisplayRuleOptions setLabelZoomFrom(float labelZoomFrom) {
        this.builder.setLabelZoomFrom(labelZoomFrom);
        return this;
    }

    public MPDisplayRuleOptions setLabelZoomTo(float labelZoomTo) {
        this.builder.setLabelZoomTo(labelZoomTo);
        return this;
    }

    public MPDisplayRuleOptions setModel2DBearing(double bearing) {
        ensureModel2DRule();
        model2DRule.setBearing(bearing);
        return this;
    }

    public MPDisplayRuleOptions setModel2DHeightMeters(double heightMeters) {
        ensureModel2DRule();
        model2DRule.setHeightMeters(heightMeters);
        return this;
    }

    public MPDisplayRuleOptions setModel2DModel(String model) {
        ensureModel2DRule();
        model2DRule.setModel(model);
        return this;
    }

    public MPDisplayRuleOptions setModel2DVisible(boolean visible) {
        ensureModel2DRule();
        model2DRule.setVisible(visible);
        return this;
    }

    public MPDisplayRuleOptions setModel2DWidthMeters(double widthMeters) {
        ensureModel2DRule();
        model2DRule.setWidthMeters(widthMeters);
        return this;
    }

    public MPDisplayRuleOptions setModel2DZoomFrom(float zoomFrom) {
        ensureModel2DRule();
        model2DRule.setZoomFrom(zoomFrom);
        return this;
    }

    public MPDisplayRuleOptions setModel2DZoomTo(float zoomTo) {
        ensureModel2DRule();
        model2DRule.setZoomTo(zoomTo);
        return this;
    }

    public MPDisplayRuleOptions setPolygonFillColor(String fillColor) {
        ensurePolygonRule();
        polygonRule.setFillColor(fillColor);
        return this;
    }

    /**
     * FloatRange only marks the 0 to 1 range for tooling. This method does not clamp, so an
     * out-of-range value reaches the polygon builder unchanged.
     */
    public MPDisplayRuleOptions setPolygonFillOpacity(@FloatRange(from = 0, to = 1) float fillOpacity) {
        ensurePolygonRule();
        polygonRule.setFillOpacity(fillOpacity);
        return this;
    }

    public MPDisplayRuleOptions setPolygonStrokeColor(String strokeColor) {
        ensurePolygonRule();
        polygonRule.setStrokeColor(strokeColor);
        return this;
    }

    public MPDisplayRuleOptions setPolygonStrokeOpacity(@FloatRange(from = 0, to = 1) float strokeOpacity) {
        ensurePolygonRule();
        polygonRule.setStrokeOpacity(strokeOpacity);
        return this;
    }

    public MPDisplayRuleOptions setPolygonStrokeWidth(float strokeWidth) {
        ensurePolygonRule();
        polygonRule.setStrokeWidth(strokeWidth);
        return this;
    }

    public MPDisplayRuleOptions setPolygonVisible(boolean visible) {
        ensurePolygonRule();
        polygonRule.setVisible(visible);
        return this;
    }

    public MPDisplayRuleOptions setPolygonZoomFrom(float zoomFrom) {
        ensurePolygonRule();
        polygonRule.setZoomFrom(zoomFrom);
        return this;
    }

    public MPDisplayRuleOptions setPolygonZoomTo(float zoomTo) {
        ensurePolygonRule();
        polygonRule.setZoomTo(zoomTo);
        return this;
    }

    /**
     * Sets visibility for the rule as a whole through builder, apart from the per-group visibility
     * setters such as setPolygonVisible and setWallVisible.
     */
    public MPDisplayRuleOptions setVisible(boolean visible) {
        this.builder.setVisible(visible);
        return this;
    }

    public MPDisplayRuleOptions setWallColor(String color) {
        ensureWallRule();
        wallRule.setColor(color);
        return this;
    }

    public MPDisplayRuleOptions setWallHeight(float height) {
        ensureWallRule();
        wallRule.setHeight(height);
        return this;
    }

    public MPDisplayRuleOptions setWallVisible(boolean visible) {
        ensureWallRule();
        wallRule.setVisible(visible);
        return this;
    }

    public MPDisplayRuleOptions setWallZoomFrom(float zoomFrom) {
        ensureWallRule();
        wallRule.setZoomFrom(zoomFrom);
        return this;
    }

    public MPDisplayRuleOptions setWallZoomTo(float zoomTo) {
        ensureWallRule();
        wallRule.setZoomTo(zoomTo);
        return this;
    }

    /**
     * Sets the rule-wide zoom start, kept apart from setLabelZoomFrom and the per-group zoom
     * setters, which each keep their own range.
     */
    public MPDisplayRuleOptions setZoomFrom(float zoomFrom) {
        this.builder.setZoomFrom(zoomFrom);
        return this;
    }

    public MPDisplayRuleOptions setZoomTo(float zoomTo) {
        this.builder.setZoomTo(zoomTo);
        return this;
    }

    /**
     * The int color setters convert the color with IdGenerator.formatColor and then store it the
     * same way the matching String setter does.
     */
    public MPDisplayRuleOptions setExtrusionColor(@ColorInt int color) {
        ensureExtrusionRule();
        extrusionRuleBuilder.setColor( IdGenerator.formatColor(color) );
        return this;
    }

    /**
     * Unlike setIcon(String), this overload leaves builder untouched and stores the icon only in
     * extrusionRule, passing 0 as the tint color. The resource and Bitmap overloads do the same.
     */
    public MPDisplayRuleOptions setIcon(Drawable icon) {
        this.extrusionRule = new MPDisplayRule.IconSpec(icon, 0);
        return this;
    }

    public MPDisplayRuleOptions setPolygonFillColor(@ColorInt int color) {
        ensurePolygonRule ();
        polygonRule.setFillColor( IdGenerator.formatColor(color) );
        return this;
    }

    public MPDisplayRuleOptions setPolygonStrokeColor(@ColorInt int color) {
        ensurePolygonRule ();
        polygonRule.setStrokeColor( IdGenerator.formatColor(color) );
        return this;
    }

    public MPDisplayRuleOptions setWallColor(@ColorInt int color) {
        ensureWallRule ();
        wallRule.setColor( IdGenerator.formatColor(color) );
        return this;
    }

    public MPDisplayRuleOptions setIcon(Drawable icon, @ColorInt int iconTintColor) {
        this.extrusionRule = new MPDisplayRule.IconSpec(icon, iconTintColor);
        return this;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse. In that
     * case this call fails before extrusionRule is replaced, so the previous spec stays.
     */
    public MPDisplayRuleOptions setIcon(Drawable icon, String iconTintColor) {
        this.extrusionRule = new MPDisplayRule.IconSpec(icon, Color.parseColor(iconTintColor) );
        return this;
    }

    /**
     * Here the int is a drawable resource id, as DrawableRes marks, not a color; 0 is passed as
     * the tint.
     */
    public MPDisplayRuleOptions setIcon(@DrawableRes int icon) {
        this.extrusionRule = new MPDisplayRule.IconSpec(icon, 0);
        return this;
    }

    public MPDisplayRuleOptions setIcon(@DrawableRes int icon, @ColorInt int iconTintColor) {
        this.extrusionRule = new MPDisplayRule.IconSpec(icon, iconTintColor);
        return this;
    }

    public MPDisplayRuleOptions setIcon(@DrawableRes int icon, String iconTintColor) {
        this.extrusionRule = new MPDisplayRule.IconSpec(icon, Color.parseColor(iconTintColor));
        return this;
    }

    public MPDisplayRuleOptions setIcon(Bitmap iconBitmap) {
        this.extrusionRule = new MPDisplayRule.IconSpec(iconBitmap);
        return this;
    }
}
