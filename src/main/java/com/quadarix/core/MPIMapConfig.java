package com.quadarix.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.IInfoWindowAdapter;
import com.quadarix.core.models.MPIMapProvider;

/**
 * Map configuration object
 */
public abstract class MPIMapConfig {

    /** Interface for constructing a map configuration. */
    public abstract static class Builder {
        /**
         * mMap is copied into the config by iBuild as it stands at that moment, so it must already
         * hold the provider when iBuild runs or getMapProvider returns null.
         */
        protected Context mContext;
        protected View mMapView;
        protected MPIMapProvider mMap;

        private MPClusterIconAdapter clusterIconAdapter;
        private IInfoWindowAdapter infoWindowAdapter;
        /**
         * Options are boxed so that null means "never set"; iBuild passes that null through and
         * the config getters report it unchanged.
         */
        private Boolean showUserPosition;
        private MPFloorSelectorInterface floorSelector;
        private Boolean showFloorSelector;
        private Boolean tileFadeInEnabled;
        private Boolean showInfoWindowOnLocationClicked;
        private String fontColor;
        private Boolean showFontHalo;
        private Typeface fontTypeface;
        /**
         * Primitive, so it stays 0 unless setMapLabelTextSize is called; there is no "unset" state
         * as with the Boolean options.
         */
        private int fontTextSize;

        /**
         * Context and view are stored as given, without null checks; iBuild copies them into the
         * config.
         */
        protected Builder(Context context, View mapView) {
            this.mContext = context;
            this.mMapView = mapView;
        }

        /** Build the provider interface for a specific map type */
        protected abstract MPIMapProvider buildProvider();

        /** Build the configuration object */
        public abstract MPIMapConfig build();

        /** Inject default properties and build */
        protected MPIMapConfig iBuild(MPIMapConfig config) {
            // Copies every builder value onto config, including null for options never set.
            // Objects such as adapters and the typeface are shared, not copied. Calling it again
            // on the same config overwrites all fields.
            setContext(config, mContext);
            config.mMap = mMap;
            setMapView(config, mMapView);
            MPIMapConfig.setClusterIconAdapter2(config, clusterIconAdapter);
            MPIMapConfig.setShowFloorSelector2(config, showFloorSelector);
            MPIMapConfig.setFloorSelector2(config, floorSelector);
            MPIMapConfig.setTileFadeInEnabled2(config, tileFadeInEnabled);
            MPIMapConfig.setInfoWindowAdapter2(config, infoWindowAdapter);
            setShowInfoWindowOnClickedLocation(config, showInfoWindowOnLocationClicked);
            MPIMapConfig.setShowUserPosition2(config, showUserPosition);
            setFontTypeface(config, fontTypeface);
            setFontColor(config, fontColor);
            setShowFontHalo(config, showFontHalo);
            setFontTextSize(config, fontTextSize);

            return config;
        }

        /**
         * Overrides the built-in cluster icon generator, for custom cluster icons.
         * 
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setClusterIconAdapter(@NonNull MPClusterIconAdapter clusterIconAdapter) {
            // No null check: passing null stores null, which iBuild treats the same as never
            // calling this setter.
            this.clusterIconAdapter = clusterIconAdapter;
            return this;
        }

        /**
         * Use a custom implementation of the floor selector.
         *
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setFloorSelector(@NonNull MPFloorSelectorInterface floorSelector) {
            this.floorSelector = floorSelector;
            return this;
        }

        /**
         * Set an InfoWindowAdapter to build the info-window for locations on the map.
         * 
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setInfoWindowAdapter(@NonNull IInfoWindowAdapter infoWindowAdapter) {
            this.infoWindowAdapter = infoWindowAdapter;
            return this;
        }

        /**
         * Customize the look of the label of locations being displayed on the map.
         *
         * @param typeface Typeface to use with the font label
         * @param fontColor Hex string representing the color to be used
         * @param showFontHalo Whether the font should have a halo around it
         * 
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setMapLabelFont(@NonNull Typeface typeface, @NonNull String fontColor, boolean showFontHalo) {
            // The three label settings are always set together; the color string is stored without
            // validation.
            this.fontTypeface = typeface;
            this.fontColor = fontColor;
            this.showFontHalo = showFontHalo;
            return this;
        }

        /**
         * Customize the font size of location labels being displayed on the map.
         *
         * @param fontTextSize Integer representing the font size to be used
         *
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setMapLabelTextSize(int fontTextSize) {
            // Any int is accepted, including 0 and negatives; 0 is also the value when this is
            // never called.
            this.fontTextSize = fontTextSize;
            return this;
        }

        /**
         * Set whether or not to show the floor selector over the map.
         * 
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setShowFloorSelector(boolean showFloorSelector) {
            this.showFloorSelector = showFloorSelector;
            return this;
        }

        /**
         * Display info-window when a location is clicked.
         *
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setShowInfoWindowOnLocationClicked(boolean enabled) {
            // Autoboxed into the Boolean field, so after this call the config reports a non-null
            // value.
            showInfoWindowOnLocationClicked = enabled;
            return this;
        }

        /**
         * Set whether or not to show the user position on the map.
         *
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setShowUserPosition(boolean showUserPosition) {
            this.showUserPosition = showUserPosition;
            return this;
        }

        /**
         * Set whether map tiles are faded in when new geometry is displayed.
         *
         * @return Map configuration build reference to continue configuration
         */
        @SuppressWarnings({"unused"})
        public Builder setTileFadeInEnabled(boolean tileFadeInEnabled) {
            this.tileFadeInEnabled = tileFadeInEnabled;
            return this;
        }
    }

    /**
     * Filled only through the package-private static setters called from Builder.iBuild.
     */
    private Context context;
    /**
     * The nullable Boolean options are null when the builder never set them, so readers must
     * handle null as well as true and false.
     */
    @Nullable
    private Boolean showUserPosition;
    @Nullable
    private Boolean showFloorSelector;
    @Nullable
    private MPFloorSelectorInterface floorSelector;
    @Nullable
    private Boolean tileFadeInEnabled;

    private View mapView;
    @Nullable
    private Boolean showInfoWindowOnClickedLocation;
    @Nullable
    private MPClusterIconAdapter clusterIconAdapter;
    @Nullable
    private IInfoWindowAdapter infoWindowAdapter;

    @Nullable
    private Typeface fontTypeface;
    @Nullable
    private String fontColor;
    @Nullable
    private Boolean showFontHalo;
    /**
     * 0 when the builder never set a label text size.
     */
    private int fontTextSize;

    protected MPIMapProvider mMap;
    /**
     * Protected so instances come from a Builder subclass, which fills the fields via iBuild.
     */
    protected MPIMapConfig() {}

    // Getter methods

    @Nullable
    public MPClusterIconAdapter getClusterIconAdapter() { return clusterIconAdapter; }

    /**
     * Returns whatever context the builder was given; nothing here enforces non-null.
     */
    @NonNull
    public Context getContext() { return context; }

    @Nullable
    public MPFloorSelectorInterface getFloorSelector() {
        return floorSelector;
    }

    @Nullable
    public String getFontColor() {
        return fontColor;
    }

    public int getFontTextSize() {
        return fontTextSize;
    }

    @Nullable
    public Typeface getFontTypeface() {
        return fontTypeface;
    }

    @Nullable
    public IInfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    @NonNull
    public MPIMapProvider getMapProvider() { return mMap; }

    @NonNull
    public View getMapView() { return mapView; }

    @Nullable
    public Boolean getShowFloorSelector() {
        return showFloorSelector;
    }

    @Nullable
    public Boolean getShowFontHalo() {
        return showFontHalo;
    }

    @Nullable
    public Boolean getShowInfoWindowOnClickedLocation() {
        return showInfoWindowOnClickedLocation;
    }

    @Nullable
    public Boolean getShowUserPosition() {
        return showUserPosition;
    }

    @Nullable
    public Boolean getTileFadeInEnabled() {
        return tileFadeInEnabled;
    }


    /// Setter methods
    static void setContext(MPIMapConfig config, Context context) {
        config.context = context;
    }

    static void setMapView(MPIMapConfig config, View mapView) {
        config.mapView = mapView;
    }

    static void setShowFloorSelector2(MPIMapConfig config, Boolean showFloorSelector) {
        config.showFloorSelector = showFloorSelector;
    }

    static void setTileFadeInEnabled2(MPIMapConfig config, Boolean tileFadeInEnabled) {
        config.tileFadeInEnabled = tileFadeInEnabled;
    }

    static void setShowInfoWindowOnClickedLocation(MPIMapConfig config, Boolean showInfoWindowOnClickedLocation) {
        config.showInfoWindowOnClickedLocation = showInfoWindowOnClickedLocation;
    }

    static void setShowUserPosition2(MPIMapConfig config, Boolean showUserPosition) {
        config.showUserPosition = showUserPosition;
    }

    static void setFloorSelector2(MPIMapConfig config, MPFloorSelectorInterface floorSelector) {
        config.floorSelector = floorSelector;
    }


    static void setClusterIconAdapter2(MPIMapConfig config, MPClusterIconAdapter clusterIconAdapter) {
        config.clusterIconAdapter = clusterIconAdapter;
    }

    static void setInfoWindowAdapter2(MPIMapConfig config, IInfoWindowAdapter infoWindowAdapter) {
        config.infoWindowAdapter = infoWindowAdapter;
    }

    static void setFontTypeface(MPIMapConfig config, Typeface fontTypeface) {
        config.fontTypeface = fontTypeface;
    }

    static void setFontColor(MPIMapConfig config, String fontColor) {
        config.fontColor = fontColor;
    }

    static void setShowFontHalo(MPIMapConfig config, Boolean showFontHalo) {
        config.showFontHalo = showFontHalo;
    }

    static void setFontTextSize(MPIMapConfig config, int fontTextSize) {
        config.fontTextSize = fontTextSize;
    }
}
