// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the renderer draws for one view model: marker (icon opacity, label), polygon (colours,
 * opacities, width), 2D model and badge. The SDK sets the fields; the renderer reads them.
 */
public class MPViewPropertyData {
    @NonNull public final ViewPropertyValues values;
    @Nullable public String name;
    @Nullable public String label;
    /** Label after formatting (e.g. wrapping); null means use label. */
    @Nullable public String formattedLabel;
    @Nullable public String displayRuleId;
    @Nullable public String imageUrl;
    @Nullable public String sourceInfo;
    public double rotation;
    public boolean selected;
    public boolean visible = true;
    public boolean isImageMarker;
    /** 0 hides the icon. */
    public double iconOpacity;
    public int zIndex;

    public boolean polygonVisible;
    public boolean polygonEnabled;
    @Nullable public String polygonStrokeColor;
    public float polygonStrokeOpacity;
    public float polygonStrokeWidth;
    @Nullable public String polygonFillColor;
    public float polygonFillOpacity;

    @Nullable public String model2DImageId;
    public boolean model2DVisibility;
    public double model2DWidthMeters;
    public double model2DHeightMeters;
    public double model2DBearing;

    public double badgeWidth;

    public MPViewPropertyData(@NonNull ViewPropertyValues values) {
        this.values = values;
        this.name = values.name;
    }

    public boolean isVisible() { return visible; }
    public boolean isPolygonVisible() { return polygonVisible; }
    public boolean isModel2DVisibility() { return model2DVisibility; }
    public String getStrokeColor() { return polygonStrokeColor; }
    public double getStrokeOpacity() { return polygonStrokeOpacity; }
    public double getStrokeWidth() { return polygonStrokeWidth; }
    public String getFillColor() { return polygonFillColor; }
    public double getFillOpacity() { return polygonFillOpacity; }

    /** An icon or a label is drawn. */
    public boolean hasMarker() {
        return !isImageMarker ? (iconOpacity > 0 || label != null) : true;
    }

    public boolean hasPolygon() {
        return polygonEnabled;
    }

    public boolean has2DModel() {
        return model2DImageId != null;
    }
}
