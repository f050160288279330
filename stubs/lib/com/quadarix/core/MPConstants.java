// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.util.Range;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/** Label placeholders, image url patterns and z-index bands of the renderer. */
public final class MPConstants {
    /** "{{name}}" in a display rule's label. */
    @NonNull public static final Pattern NAME_PATTERN = Pattern.compile("\\{\\{name\\}\\}");
    /** "{{externalId}}" in a display rule's label. */
    @NonNull public static final Pattern EXTERNAL_ID_PATTERN = Pattern.compile("\\{\\{externalId\\}\\}");
    /** Urls of the SDK's image service, which takes width/height/fitMode parameters. */
    @NonNull public static final Pattern IMAGE_ENDPOINT = Pattern.compile("^https?://[^/]*venuenav\\.example/.*$");
    /** Urls of image files. */
    @NonNull public static final Pattern IMAGE_URL_PATTERN = Pattern.compile("(?i)^.*\\.(png|jpe?g|gif|webp|bmp|svg)(\\?.*)?$");

    /** z-index bands: polygons below 2D models below markers (the selection is drawn at 20000). */
    @NonNull public static final Range<Float> ZINDEX_RANGE_FOR_POLYGON_OVERLAYS = new Range<>(100f, 1000f);
    @NonNull public static final Range<Float> ZINDEX_RANGE_FOR_2D_MODELS = new Range<>(1000f, 2000f);
    @NonNull public static final Range<Float> ZINDEX_RANGE_FOR_LOCATION_MARKERS = new Range<>(2000f, 10000f);

    private MPConstants() {
    }
}
