/*
 * Contract for building navigation Intents, extending WebViewNavigation; each method takes a
 * Context and returns an Intent for the caller to start, and chat also takes a user and an
 * optional event and name.
 */
package com.dravono.apps.core.ui

import android.content.Context
import android.content.Intent

import com.dravono.apps.core.ui.navigations.WebViewNavigation

interface CoreUINavigator : WebViewNavigation {
    fun universalLinkActivity(context: Context, universalLink: String): Intent
    fun connectActivity(context: Context): Intent
    fun sessionExpiredActivity(context: Context): Intent
    fun createEventAccessDeniedActivity(context: Context): Intent
    fun chatUserActivity(
        context: Context,
        userId: String,
        eventId: String?,
        userName: String?,
        initVideo: Boolean
    ): Intent
}
