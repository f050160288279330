/*
 * Stores app settings in one injected SharedPreferences, with each property backed by the entry
 * under its key. String, boolean and int properties use extension delegates on that store, while
 * the app config goes through a Gson-based delegate. Reads and writes need no call order, and
 * deleteAll empties the whole store at once.
 */
package com.dravono.apps.core.data

import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson
import com.dravono.apps.core.common.GsonPreferenceProperty
import com.dravono.apps.core.common.booleanPreference
import com.dravono.apps.core.common.intPreference
import com.dravono.apps.core.common.stringPreference
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.preferences.CommonUnsecureSharedPreferences
import javax.inject.Inject

@Keep
class PreferencesManager @Inject constructor(
    @CommonUnsecureSharedPreferences private val preferences: SharedPreferences,
    gson: Gson,
) {

    /**
     * The literal key has the same text as KEY_CONTACT_SORT_MODE, so both name the same stored
     * entry.
     */
    var contactsSortMode by preferences.stringPreference("contactsSortMode")

    var selectedEventId by preferences.stringPreference(KEY_SELECTED_EVENT_ID)

    /**
     * The value is converted between AppConfig and stored text with the injected Gson, under
     * KEY_APP_CONFIG.
     */
    var appConfig by GsonPreferenceProperty(
        preferences,
        AppConfig::class.java,
        gson,
        KEY_APP_CONFIG,
        null,
    )

    var myMeetingsHideEmptySlots by preferences.booleanPreference(KEY_MY_MEETINGS_HIDE_EMPTY_SLOTS)

    var alreadyLaunchedExhibitorHint by preferences.booleanPreference(KEY_EXHIBITOR_HINT_ALREADY_LAUNCHED)

    var alreadyLaunchedProductsHint by preferences.booleanPreference(KEY_PRODUCT_HINT_ALREADY_LAUNCHED)

    var alreadyLaunchedProgramHint by preferences.booleanPreference(KEY_PROGRAM_HINT_ALREADY_LAUNCHED)

    var alreadyLaunchedQrScanHint by preferences.booleanPreference(KEY_QR_SCAN_HINT_ALREADY_LAUNCHED)

    var alreadyLaunchedCardScanHint by preferences.booleanPreference(KEY_CARD_SCAN_HINT_ALREADY_LAUNCHED)

    var alreadyLaunchedSingleCommunity by preferences.booleanPreference(KEY_SINGLE_COMMUNITY_ALREADY_LAUNCHED)

    /**
     * Holds an AppCompatDelegate night-mode constant, with MODE_NIGHT_NO passed to the delegate
     * along with the key.
     */
    var themeMode by preferences.intPreference(KEY_THEME_MODE, AppCompatDelegate.MODE_NIGHT_NO)

    var appLanguage by preferences.stringPreference(KEY_APP_LANGUAGE)

    var selectedCommunityId by preferences.stringPreference(KEY_SELECTED_COMMUNITY_ID)

    fun deleteAll() {
        // clear() removes every entry in this preferences file, including keys this class never
        // declares. apply() updates memory at once and writes to disk in the background.
        preferences.edit().clear().apply()
    }

    /**
     * These strings are the persisted names, so changing one leaves data saved under the old name
     * unread.
     */
    private companion object {
        private const val KEY_SELECTED_EVENT_ID = "selectedEventId"
        private const val KEY_APP_CONFIG = "appConfig"
        private const val KEY_MY_MEETINGS_HIDE_EMPTY_SLOTS = "myMeetingsHideEmptySlots"

        private const val KEY_EXHIBITOR_HINT_ALREADY_LAUNCHED = "alreadyLaunchedExhibitorHint"
        private const val KEY_PRODUCT_HINT_ALREADY_LAUNCHED = "alreadyLaunchedProductsHint"
        private const val KEY_PROGRAM_HINT_ALREADY_LAUNCHED = "alreadyLaunchedProgramHint"
        private const val KEY_QR_SCAN_HINT_ALREADY_LAUNCHED = "alreadyLaunchedQrScanHint"
        private const val KEY_CARD_SCAN_HINT_ALREADY_LAUNCHED = "alreadyLaunchedCardScanHint"
        private const val KEY_SINGLE_COMMUNITY_ALREADY_LAUNCHED = "alreadyLaunchedSingleCommunity"

        private const val KEY_APP_LANGUAGE = "appLanguage"

        private const val KEY_CONTACT_SORT_MODE = "contactsSortMode"
        private const val KEY_THEME_MODE = "themeMode"

        private const val KEY_SELECTED_COMMUNITY_ID = "selectedCommunityId"
    }
}
