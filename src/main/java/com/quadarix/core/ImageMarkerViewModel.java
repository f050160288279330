/*
 * Builds a view model for a bitmap marker at a point: a random UUID id, source "MIGeoJson", the
 * image and anchor, default property data flagged as an image marker, and the anchor as geometry.
 */
package com.quadarix.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.UUID;

class ImageMarkerViewModel extends MPViewModel
{
    ImageMarkerViewModel( @NonNull final MPPoint anchor, @NonNull final Bitmap image )
    {
        super.mId = UUID.randomUUID().toString();
        super.mSource = "MIGeoJson";
        this.mImage = image;
        this.mAnchor = anchor;
        propertyData = new MPViewPropertyData( new ViewPropertyValues() );
        propertyData.isImageMarker = true;

        geometry = anchor;
    }
}
