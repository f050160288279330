/*
 * Declares read access to the display settings for map content. The settings are grouped by what
 * they govern: general zoom range and visibility, then label, polygon, extrusion, 2D model, wall
 * and icon. Every property uses a boxed type and is marked nullable, so an implementation may
 * return null for any of them. Only isValid returns a primitive.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

public interface IDisplayRule
{
    /**
     * Zoom settings come as from/to pairs. Label, polygon, extrusion, 2D model and wall each have
     * their own pair beside this general one.
     */
    @Nullable Float     getZoomFrom();
    @Nullable Float     getZoomTo();

    @Nullable Boolean   isVisible();
    @Nullable Float     getLabelZoomFrom();
    @Nullable Float     getLabelZoomTo();
    @Nullable Boolean   isLabelVisible();
    @Nullable Integer   getLabelMaxWidth();
    @Nullable String    getLabel();
    @Nullable Float     getPolygonZoomFrom();
    @Nullable Float     getPolygonZoomTo();
    @Nullable Boolean   isPolygonVisible();
    @Nullable String    getPolygonStrokeColor();
    @Nullable String    getPolygonFillColor();
    @Nullable Float     getPolygonStrokeOpacity();
    @Nullable Float     getPolygonFillOpacity();
    @Nullable Float     getPolygonStrokeWidth();
    @Nullable Float     getExtrusionZoomFrom();
    @Nullable Float     getExtrusionZoomTo();
    @Nullable String    getExtrusionColor();
    @Nullable Float     getExtrusionHeight();
    @Nullable Boolean   isExtrusionVisible();
    @Nullable Float     getModel2DZoomFrom();
    @Nullable Float     getModel2DZoomTo();
    @Nullable Boolean   isModel2DVisible();
    @Nullable Double    getModel2DHeightMeters();
    @Nullable Double    getModel2DWidthMeters();
    @Nullable Double    getModel2DBearing();
    @Nullable String    getModel2DModel();
    @Nullable Boolean   isWallVisible();
    @Nullable Float     getWallHeight();
    @Nullable String    getWallColor();
    @Nullable Float     getWallZoomFrom();
    @Nullable Float     getWallZoomTo();
    @Nullable String    getIconUrl();
    @Nullable MPIconSize getIconSize();
    @Nullable Boolean   isIconVisible();

    boolean isValid();
}
