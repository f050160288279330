/*
 * Declares the intents login screens launch: the main screen, and sign-up carrying both tokens.
 */
package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent

interface LoginNavigator {
    fun mainActivityIntent(context: Context): Intent
    fun signUpIntent(context: Context, refreshToken: String, accessToken: String): Intent
}
