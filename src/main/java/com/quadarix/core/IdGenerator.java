package com.quadarix.core;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.Locale;

/**
 * Helper class which have common functionality.
 */
class IdGenerator
{
    @VisibleForTesting
    static int debugSequence = 0;

    /**
     * Checks if given Collection is null or empty
     *
     * @param c Collection to be checked if it is null or empty
     * @return true if Collection is empty or null, false otherwise.
     */
    public static boolean isNullOrEmpty(@Nullable Collection<?> c)
    {
        return (c == null || c.isEmpty());
    }

    /**
     * Generates and returns an ID of 24 hexadecimal digits.
     * The ID is based on nanoTime() - so its uniqueness is "approximate"
     *
     * @return A hexadecimal ID.
     */
    @NonNull
    static String uniqueId()
    {
        // nanoTime is a 64-bit long, so %024X zero-pads it to 24 digits; e.g. 255 gives twenty-two
        // zeros then "FF". Two calls within one clock tick yield the same ID.
        return String.format(
                "%024X",
                System.nanoTime()
        );
    }

    @NonNull
    public static String formatCoordinate(double coordinate)
    {
        // Locale.ROOT keeps '.' as the decimal mark on every device; e.g. 55.5 gives
        // "55.50000000".
        return String.format(Locale.ROOT,
                "%.8f",
                coordinate
        );
    }

    @NonNull
    public static String formatLatLng(double lat, double lng)
    {
        return String.format(Locale.ROOT,
                "%.8f,%.8f",
                lat,
                lng
        );
    }

    @NonNull
    public static String formatLatLngWithZoom(double lat, double lng, int zoom)
    {
        // E.g. (55.5, 12.25, 18) gives "55.50000000,12.25000000,18"; a locale decimal comma would
        // clash with the separators.
        return String.format(Locale.ROOT,
                "%.8f,%.8f,%d",
                lat,
                lng,
                zoom
        );
    }

    static boolean isLargeScreen(@NonNull Context context)
    {
        // The mask keeps only the size bits; large and xlarge both count.
        final int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        return (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    @NonNull
    static String formatColor(@ColorInt int color)
    {
        // Masking drops the alpha byte; e.g. 0x80FF0000 gives "#FF0000".
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
