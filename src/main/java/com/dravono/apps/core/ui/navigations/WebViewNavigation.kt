/*
 * Declares builders for login and registration Intents; login takes a nullable event id and a
 * login flag, while registration needs both an event id and an event slug.
 */
package com.dravono.apps.core.ui.navigations

import android.content.Context
import android.content.Intent

interface WebViewNavigation {
    fun createLoginWebViewActivity(context: Context, eventId: String?, shouldPerformLogin: Boolean): Intent

    fun createRegistrationWebViewActivity(context: Context, eventId: String, eventSlug: String): Intent
}
