package com.dravono.apps.core.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import javax.inject.Inject

/**
 * Factory class that creates encrypted shared preferences.
 */
class EncryptedPreferencesFactory @Inject constructor(
    private val context: Context,
) {
    /**
     * Creates encrypted shared preferences with the given name.
     *
     * @param preferencesFileName The name of the preferences file.
     * @return SharedPreferences instance configured for secure storage.
     */
    fun createEncryptedPreferences(preferencesFileName: String): SharedPreferences = EncryptedSharedPreferences.create(
        preferencesFileName,
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        PrefKeyEncryptionScheme.AES256_SIV,
        PrefValueEncryptionScheme.AES256_GCM,
    )
}
