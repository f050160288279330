/*
 * Holds app configuration that Gson fills from JSON, using the names in the SerializedName
 * annotations: a logging config, string app settings, named menus, translations and venue images.
 * The APP_SETTING_ constants are keys into the appSettings map. The MENU_INFO_ constants are menu
 * names to pass to getMenuInfo.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class MPAppConfig
{
    @SerializedName("logConfig")
    private LoggingConfig logConfig;
    @SerializedName("appSettings")
    private HashMap<String, String> appSettings;

    /**
     * Maps a menu name to its list of menu entries.
     */
    @SerializedName("menuInfo")
    private HashMap<String, ArrayList<MPMenuInfo> > menuInfo;

    @SerializedName("translations")
    private HashMap<String, String> translations;

    @SerializedName("venueImages")
    private HashMap<String, String> venueImages;

    public static final String APP_SETTING_DEFAULT_VENUE = "defaultVenue";
    public static final String APP_SETTING_TITLE = "title";
    public static final String APP_SETTING_COUNTRY_CODE = "phoneCountryCode";
    public static final String APP_SETTING_HIDE_FAB_BUTTON = "hideFabMenu";
    public static final String APP_SETTING_FEED_BACK_URL = "feedbackUrl";
    public static final String APP_SETTING_HIDE_TRAVEL_MODE_SELECTOR = "hideTravelModeSelector";
    public static final String APP_SETTING_POSITIONING_DISABLED = "positioningDisabled";
    public static final String MENU_INFO_MAIN_MENU = "mainmenu";
    public static final String MENU_INFO_FAB_MENU = "fabmenu";

    /**
     * Package-private, unlike the other getters.
     */
    @Nullable
    LoggingConfig getLogConfig()
    {
        return logConfig;
    }

    @Nullable
    public HashMap<String, String> getAppSettings()
    {
        return appSettings;
    }

    @Nullable
    public ArrayList<MPMenuInfo> getMenuInfo(@Nullable String menuName)
    {
        // Returns null when menuName is null, when no menu map was read, or when the name has no
        // entry. For example, getMenuInfo(MENU_INFO_FAB_MENU) looks up "fabmenu".
        return (menuName != null && menuInfo != null)? menuInfo.get(menuName): null;
    }

    @Nullable
    public HashMap<String, String> getTranslations()
    {
        return translations;
    }

    @Nullable
    public HashMap<String, String> getVenueImages() { return venueImages; }
}
