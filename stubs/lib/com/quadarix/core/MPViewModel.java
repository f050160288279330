// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One thing the map draws (a location, cluster, outline or image marker): its id, anchor point,
 * geometry, icon and {@link MPViewPropertyData}. Label font settings are shared by all.
 */
public class MPViewModel {
    /** Label font of all view models (set from the map config). */
    @NonNull public static Typeface sTypeface = Typeface.DEFAULT;
    @Nullable public static String sLabelColor = "#000000";
    public static boolean sShowHalo = true;
    public static int sLabelTextSize = 12;

    @NonNull protected String mId = "";
    @Nullable protected String mSource;
    @Nullable protected Bitmap mImage;
    @Nullable protected Bitmap mModel2DImage;
    @Nullable protected String mIconId;
    @NonNull protected MPPoint mAnchor = new MPPoint();
    @NonNull public MPGeometry geometry = mAnchor;
    @NonNull public MPViewPropertyData propertyData = new MPViewPropertyData(new ViewPropertyValues());

    public MPViewModel() {
    }

    @NonNull public String getId() { return mId; }
    @Nullable public String getSource() { return mSource; }
    @NonNull public MPPoint getAnchor() { return mAnchor; }
    public Bitmap getImage() { return mImage; }
    public Bitmap getModel2DImage() { return mModel2DImage; }
    /** Key of the icon image (changes when the icon changes). */
    @Nullable public String getIconId() { return mIconId; }
    public boolean isSelected() { return propertyData.selected; }

    @NonNull public Typeface getLabelTypeface() { return sTypeface; }
    @NonNull public String getLabelColor() { return sLabelColor != null ? sLabelColor : "#000000"; }
    public int getLabelTextSize() { return sLabelTextSize; }
    public boolean isShowLabelHalo() { return sShowHalo; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MPViewModel)) return false;
        return mId.equals(((MPViewModel) o).mId);
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }
}
