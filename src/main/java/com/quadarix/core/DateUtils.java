package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date Utils.
 */

final class DateUtils
{
    /**
     * Supported date formats, tried in insertion order when parsing.
     */
    private final static LinkedHashMap<String, SimpleDateFormat> formats = new LinkedHashMap<>(4);
    static {
        // Insertion order is parse order: RFC, then ISO 8601 with milliseconds and offset, then
        // ISO 8601 with offset and no milliseconds, then milliseconds with zone name, then date only.
        formats.put("RFC", new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.UK));
        formats.put("ISO8601", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.UK));
        formats.put("ISO8601_NO_MS", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.UK));
        formats.put("UTC", new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss.SSS z", Locale.UK));
        formats.put("YMD", new SimpleDateFormat("yyyy-MM-dd", Locale.UK));
    }

    private static SimpleDateFormat currentFormat;

    @Nullable
    static Date parseDate(String dateValue)
    {
        Date date = null;

        if (dateValue == null) {
            return null;
        }

        // The first format that parses wins. The result is null when none does.
        for (String value : formats.keySet()) {
            try {
                DateFormat dateFormat = formats.get(value);
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                // parse accepts a matching prefix, so the full timestamp formats are tried before
                // YMD, which would keep only the day, at midnight GMT.
                date = dateFormat.parse(dateValue);
                break; // cut and run if successful!
            } catch (NumberFormatException | ParseException | ArrayIndexOutOfBoundsException e) {
                // Try the next format
            }
        }

        return date;
    }

    @Nullable
    static String formatDate(@NonNull Date date, @NonNull String format)
    {
        // format is a key of formats such as "RFC" or "YMD", not a pattern. An unknown key gives
        // null.
        DateFormat dateFormat = formats.get(format);
        if (dateFormat == null) {
            return null;
        }

        // The formatters are shared, so leniency stays off for later parses with this format.
        dateFormat.setLenient(false);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        return dateFormat.format(date);
    }

    /**
     * Formats the given time in UTC.
     *
     * @param milliseconds value to use for date
     * @return String date formatted in "EEE, dd MMM yyyy HH:mm:ss Z" format
     */
    @NonNull
    static String formatRfc(long milliseconds)
    {
        currentFormat = formats.get("RFC");
        currentFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return currentFormat.format(new Date(milliseconds));

    }

    static String formatIsoNow()
    {
        Date date = new Date(System.currentTimeMillis());
        currentFormat = formats.get("ISO8601");
        currentFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // DateFormat.format takes a Number as milliseconds, so the long is formatted directly.
        return currentFormat.format(date.getTime());
    }
}
