// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view model of a location under its display rule at a zoom: icon, label, polygon and 2D model
 * as the rule shows them there.
 */
public class MPLocationViewModel extends MPViewModel {
    @NonNull protected final MPLocation location;

    public MPLocationViewModel(@NonNull MPLocation location, @Nullable MPDisplayRule rule, @Nullable String source,
                               float zoom, int zoomOffset, boolean selected, @Nullable MPIconSize size) {
        this(location, rule, source, zoom, zoomOffset, selected, size, false);
    }

    /** With renderAll every part of the rule is shown whatever the zoom. */
    public MPLocationViewModel(@NonNull MPLocation location, @Nullable MPDisplayRule rule, @Nullable String source,
                               float zoom, int zoomOffset, boolean selected, @Nullable MPIconSize size, boolean renderAll) {
        this.location = location;
        mId = location.getLocationId();
        mSource = source;
        mAnchor = location.getPosition();
        MPGeometry g = location.getGeometry();
        geometry = g != null ? g : mAnchor;
        propertyData = new MPViewPropertyData(location.getLocationProperties());
        propertyData.selected = selected;
        if (rule != null) {
            apply(rule, zoom, zoomOffset, renderAll);
        }
        if (size != null) {
            propertyData.badgeWidth = size.getWidth();
        }
    }

    @NonNull
    public MPLocation getLocation() {
        return location;
    }

    private static boolean on(@Nullable Boolean b) {
        return b != null && b;
    }

    private void apply(@NonNull MPDisplayRule rule, float zoom, int zoomOffset, boolean renderAll) {
        propertyData.displayRuleId = rule.getId();
        propertyData.visible = renderAll || on(rule.isVisible());

        boolean iconShown = on(rule.isIconVisible()) && (renderAll || rule.isIconVisibleAtZoom(zoom, zoomOffset));
        propertyData.iconOpacity = iconShown ? 1.0 : 0.0;
        String iconKey = rule.getIconCacheKey();
        mIconId = iconKey;
        if (iconShown && iconKey != null) {
            mImage = IconLoader.getInstance().getCachedOrDefault(iconKey).first;
        }
        propertyData.imageUrl = rule.getIconUrl();

        if (on(rule.isLabelVisible()) && (renderAll || rule.isLabelVisibleAtZoom(zoom, zoomOffset))) {
            String labelContent = rule.getLabel();
            if (labelContent != null) {
                String label = MPConstants.NAME_PATTERN.matcher(labelContent).replaceAll(propertyData.name != null ? propertyData.name : "");
                String externalId = location.getExternalId();
                propertyData.label = MPConstants.EXTERNAL_ID_PATTERN.matcher(label).replaceAll(externalId != null ? externalId : "");
            }
        }

        boolean isArea = geometry instanceof MPPolygonGeometry || geometry instanceof MPMultiPolygonGeometry;
        boolean polygonShown = isArea && on(rule.isPolygonVisible()) && (renderAll || rule.isPolygonVisibleAtZoom(zoom, zoomOffset));
        propertyData.polygonEnabled = isArea;
        propertyData.polygonVisible = polygonShown;
        propertyData.polygonStrokeColor = rule.getPolygonStrokeColor();
        propertyData.polygonStrokeOpacity = rule.getPolygonStrokeOpacity() != null ? rule.getPolygonStrokeOpacity() : 1f;
        propertyData.polygonStrokeWidth = rule.getPolygonStrokeWidth() != null ? rule.getPolygonStrokeWidth() : 0f;
        propertyData.polygonFillColor = rule.getPolygonFillColor();
        propertyData.polygonFillOpacity = rule.getPolygonFillOpacity() != null ? rule.getPolygonFillOpacity() : 0f;

        String model = rule.getModel2DModel();
        if (model != null) {
            propertyData.model2DImageId = model;
            propertyData.model2DVisibility = on(rule.isModel2DVisible()) && (renderAll || rule.isModel2DVisibleAtZoom(zoom, zoomOffset));
            propertyData.model2DWidthMeters = rule.getModel2DWidthMeters() != null ? rule.getModel2DWidthMeters() : 0.0;
            propertyData.model2DHeightMeters = rule.getModel2DHeightMeters() != null ? rule.getModel2DHeightMeters() : 0.0;
            propertyData.model2DBearing = rule.getModel2DBearing() != null ? rule.getModel2DBearing() : 0.0;
        }
    }
}
