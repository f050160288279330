/*
 * Holds the settings used to draw a badge over an icon bitmap. The nested builder starts from
 * defaults and takes overrides through chained setters. The outer constructor then copies every
 * builder value into final fields through the builder's static read methods. Because values are
 * copied at construction, changing the builder afterwards does not alter a BadgeStyle already
 * built. The size and offset defaults read DisplayHelper's static density, so a builder created
 * before any DisplayHelper instance exists computes them with density 1.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

class BadgeStyle
{

    /**
     * Collects badge settings before a BadgeStyle is created. Only text color, width, height and
     * position can be changed after construction; the rest keep the defaults set here.
     */
    static class BadgeStyleBuilder
    {
        private Bitmap icon;
        private Bitmap overlayBitmap;
        private int badgeWidth;
        private int badgeHeight;
        private float borderWidth;
        private int textColor;
        private Typeface typeface;
        private MPBadgePosition position;
        private float textSize;
        private float offset;

        BadgeStyleBuilder(Bitmap icon, Bitmap overlayBitmap)
        {
            // Width and height both come from the default icon height, so the default badge is
            // square. dpToPx multiplies by density and truncates, so 20 dp at density 2.5 gives 50
            // px.
            badgeWidth = DisplayHelper.dpToPx(IconDefaults.DEFAULT_ICON_SIZE.getHeight());
            badgeHeight = DisplayHelper.dpToPx(IconDefaults.DEFAULT_ICON_SIZE.getHeight());
            borderWidth = 4;
            textColor = Color.DKGRAY;
            // Loads the font from a fixed system file path each time a builder is created.
            typeface = Typeface.createFromFile("/system/fonts/DroidSans.ttf");
            position = MPBadgePosition.topRight;
            textSize = 10;
            // The offset default equals the density itself, for example 3.0 on a density-3 screen.
            offset = DisplayHelper.getDensity();

            this.icon = icon;
            this.overlayBitmap = overlayBitmap;
        }

        BadgeStyleBuilder setTextColor(int textColor)
        {
            this.textColor = textColor;
            return this;
        }

        BadgeStyleBuilder setBadgeWidth(int badgeWidth)
        {
            // Zero or negative values are ignored and the previous value stays, so
            // setBadgeWidth(0) leaves the density-based default in place.
            if (badgeWidth <= 0) return this;
            this.badgeWidth = badgeWidth;
            return this;
        }

        BadgeStyleBuilder setBadgeHeight(int badgeHeight)
        {
            if (badgeHeight <= 0) return this;
            this.badgeHeight = badgeHeight;
            return this;
        }

        BadgeStyleBuilder setPosition(MPBadgePosition position)
        {
            this.position = position;
            return this;
        }



        /**
         * These static readers are how the BadgeStyle constructor reaches the builder's private
         * fields. The icon is returned as passed to the builder constructor and may be null.
         */
        @Nullable
        static Bitmap readIcon(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.icon;
        }

        static int readBadgeWidth(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.badgeWidth;
        }

        static int readBadgeHeight(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.badgeHeight;
        }

        static float readBorderWidth(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.borderWidth;
        }

        static int readTextColor(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.textColor;
        }

        static Typeface readTypeface(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.typeface;
        }

        static MPBadgePosition readPosition(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.position;
        }

        static float readTextSize(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.textSize;
        }

        static float readOffset(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.offset;
        }

        static Bitmap readOverlayBitmap(BadgeStyle.BadgeStyleBuilder badgeStyleBuilder)
        {
            return badgeStyleBuilder.overlayBitmap;
        }
    }

    private final Bitmap icon;
    private final float borderWidth;
    private final int textColor;
    private final Typeface typeface;
    private final MPBadgePosition position;
    private final float textSize;
    private final float offset;
    private final Bitmap overlayBitmap;
    private final int badgeWidth;
    private final int badgeHeight;

    /**
     * Assignment stores the builder's bitmap references rather than copies, so later changes to
     * those bitmaps' pixels show through this style.
     */
    BadgeStyle(BadgeStyleBuilder builder)
    {
        this.icon = BadgeStyleBuilder.readIcon(builder);
        this.borderWidth = BadgeStyleBuilder.readBorderWidth(builder);
        this.textColor = BadgeStyleBuilder.readTextColor(builder);
        this.typeface = BadgeStyleBuilder.readTypeface(builder);
        this.position = BadgeStyleBuilder.readPosition(builder);
        this.textSize = BadgeStyleBuilder.readTextSize(builder);
        this.offset = BadgeStyleBuilder.readOffset(builder);
        this.overlayBitmap = BadgeStyleBuilder.readOverlayBitmap(builder);
        this.badgeWidth = BadgeStyleBuilder.readBadgeWidth(builder);
        this.badgeHeight = BadgeStyleBuilder.readBadgeHeight(builder);
    }

    public int getTextColor()
    {
        return textColor;
    }

    public Typeface getTypeface()
    {
        return typeface;
    }

    public Bitmap getOverlayBitmap()
    {
        return overlayBitmap;
    }

    public float getBorderWidth()
    {
        return borderWidth;
    }

    public MPBadgePosition getPosition()
    {
        return position;
    }

    public float getOffset()
    {
        return offset;
    }

    public float getTextSize()
    {
        return textSize;
    }

    @Nullable
    public Bitmap getIcon()
    {
        return icon;
    }

    /**
     * Unlike the other getters these are package-private, so badge dimensions are readable only
     * within com.quadarix.core.
     */
    int getBadgeWidth()
    {
        return this.badgeWidth;
    }

    int getBadgeHeight()
    {
        return this.badgeHeight;
    }
}
