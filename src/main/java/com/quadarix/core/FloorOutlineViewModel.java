/*
 * Builds the view model for a floor's building outline. Position and geometry come from the floor,
 * image and properties come from the location, and polygon styling and the label come from the
 * display rule. The label is filled in only when the rule shows labels at the given zoom.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class FloorOutlineViewModel extends MPViewModel {

    FloorOutlineViewModel(@NonNull MPLocation location, @NonNull MPDisplayRule displayRule, @Nullable String source, float zoom, int zoomAdjust, @NonNull String sourceInfo, @NonNull MPFloor floor) {
        super();

        mId  = "FLOORBUILDINGOUTLINE";
        mSource = source;

        Pair<Bitmap,String> imageData = location.getImageData();

        mImage = imageData.first;
        mAnchor = floor.getPosition();
        geometry = floor.getGeometry();

        propertyData = new MPViewPropertyData(location.getLocationProperties());
        propertyData.displayRuleId = displayRule.getId();
        propertyData.rotation = 0.0d;
        propertyData.selected = false;
        propertyData.imageUrl = imageData.second;
        propertyData.sourceInfo = sourceInfo;

        propertyData.polygonVisible = displayRule.isPolygonVisible();
        // Whether the polygon is enabled follows the rule's polygon visibility, just as
        // polygonVisible does.
        propertyData.polygonEnabled = displayRule.isPolygonVisible();

        propertyData.polygonStrokeColor = displayRule.getPolygonStrokeColor();
        propertyData.polygonStrokeOpacity = displayRule.getPolygonStrokeOpacity().floatValue();
        propertyData.polygonStrokeWidth = displayRule.getPolygonStrokeWidth().floatValue();
        propertyData.polygonFillColor =displayRule.getPolygonFillColor();
        propertyData.polygonFillOpacity =displayRule.getPolygonFillOpacity().floatValue();

        propertyData.zIndex = 0;

        // Both checks must pass; if either fails, this constructor leaves the label untouched.
        if( displayRule.isLabelVisible() && displayRule.isLabelVisibleAtZoom(zoom, zoomAdjust) )
        {
            String labelContent = displayRule.getLabel();
            if( labelContent != null )
            {
                // The name placeholder in the rule's label template is replaced by the location
                // name, then the external-id placeholder by the external id; a missing value
                // becomes an empty string.
                propertyData.label = MPConstants.NAME_PATTERN.matcher( labelContent ).replaceAll( (propertyData.name != null) ? propertyData.name : "" );
                propertyData.label = MPConstants.EXTERNAL_ID_PATTERN.matcher( propertyData.label ).replaceAll( (location.getExternalId() != null) ? location.getExternalId() : "" );
            }
        }
    }
}
