/*
 * Gives callers one entry point to offline scans and scanned connections, passing each call
 * straight to the database repository. It also builds contexts in the user's chosen language. The
 * locale path takes a language string, stores it back to preferences as language_country, sets it
 * as the JVM default locale and returns a context configured with it.
 */
package com.dravono.apps.core.data

import android.content.Context
import android.content.res.Configuration
import app.di.geo.DatabaseRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject
import app.offline.OfflineScan
import app.offline.ScannedConnection

class ScanRepository @Inject constructor(
    private val db: DatabaseRepository,
    private val preferencesManager: PreferencesManager,
    private val context: Context
) {
    fun deleteScan(scan: OfflineScan): Completable = db.deleteScan(scan)
    fun clearScans(): Completable = db.deleteAllScannedUsers()

    fun observeScans(): Single<List<OfflineScan>> = db.getScans()

    fun observeUsers(): Single<List<ScannedConnection>> = db.getScannedUsers()

    fun observeScansPaged(): Flowable<List<OfflineScan>> = db.observeScans()

    fun findScanByContent(content: String): Single<OfflineScan> = db.createScan(content, null, null, null, null)

    fun insertScannedUser(user: ScannedConnection): Single<Long> = db.insertScannedUser(user)

    fun getLocalizedContext(localeContext: Context): Context {
        // Passing the stored value back in rewrites preferences in normalised form on each call. A
        // null stored value resolves to the current default locale.
        val language = preferencesManager.appLanguage
        return createLocalizedContext(language, localeContext)
    }

    fun createLocalizedContext(
        locale: String?,
        localeContext: Context? = context
    ): Context {
        // Determine the desired language and country. If null or empty, use the default locale's values
        val languageTag = locale?.takeIf { it.isNotEmpty() }?.substringBefore("_") ?: Locale.getDefault().language
        // For example, "pt_BR" gives language "pt" and country "BR". "pt" has no underscore, so
        // country is "" and "pt_" is stored. "en_US_POSIX" splits at the first underscore into
        // "en" and "US_POSIX".
        val countryTag = locale?.takeIf { it.isNotEmpty() }?.substringAfter("_", "") ?: Locale.getDefault().country
        // A null localeContext falls back to the injected context.
        val contextToUse = localeContext ?: context

        // store the language "en_US" for example
        preferencesManager.appLanguage = "${languageTag}_$countryTag"

        // Build locale based on the exact locale chosen
        val appLocale = Locale(languageTag, countryTag)
        // This changes the process-wide default, so the fallback above sees this locale on the
        // next null or empty call.
        Locale.setDefault(appLocale)
        // The configuration is copied so that the source context's own configuration is not
        // changed.
        val configuration = Configuration(contextToUse.resources.configuration)
        configuration.setLocale(appLocale)
        // Apply the locale to the chosen context.
        return contextToUse.createConfigurationContext(configuration)
    }

    fun saveScanAndGetId(scan: OfflineScan): Single<Long> {
        return db.insertScan(scan)
    }


}
