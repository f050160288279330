package com.dravono.apps.core.data.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.dravono.apps.core.common.GsonPreferenceProperty
import com.dravono.apps.core.common.booleanPreference
import com.dravono.apps.core.common.stringPreference
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.data.model.SelfUser
import javax.inject.Inject

/**
 * Stores the user session such as access tokens and self user.
 *
 * This store is encrypted. Use it for sensitive data such as access tokens.
 */
@AppSingleton
class SessionStore @Inject constructor(
    @SessionSecureSharedPreferences private val preferences: SharedPreferences,
    gson: Gson,
) {
    private val accessTokenProperty = preferences.stringPreference(
        "access_token",
    )

    private val refreshTokenProperty = preferences.stringPreference(
        "refresh_token",
    )

    private val guestModeProperty = preferences.booleanPreference(
        "is_guest_mode",
    )

    /**
     * SelfUser is stored as a Gson JSON string under "self_user". It reads as null when absent.
     */
    private val selfUserProperty = GsonPreferenceProperty(
        preferences,
        SelfUser::class.java,
        gson,
        "self_user",
        defaultValue = null,
    )

    /**
     * Unlike the other keys, this one is camelCase and not in the 0→1 migration list, so it starts
     * empty in the encrypted file.
     */
    private val twitterAccessTokenProperty = preferences.stringPreference(
        "twitterAccessToken",
    )

    var accessToken by accessTokenProperty
    var refreshToken by refreshTokenProperty
    var isGuestMode by guestModeProperty
    var selfUser by selfUserProperty
    var twitterAccessToken by twitterAccessTokenProperty

    /**
     * Removes all the data from the session preferences.
     */
    fun clear() {
        // commit() writes synchronously, so every key, twitterAccessToken included, is gone from
        // disk before this returns.
        preferences.edit().clear().commit()
    }
}
