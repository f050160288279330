/*
 * Clears the app's private "PREFS" preferences and passes tokens to the access repository exposed
 * by the application object.
 */
package app.utils

import android.content.Context
import com.dravono.apps.core.ui.utils.legacyUtils.LegacyCodeDependencyProvider
import com.dravono.apps.legacy.bo.Token

object LegacySessionManager {
    fun clearPreferences(context: Context) {
        val sharedPreferences = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        // apply() writes asynchronously, so the clear may not yet be on disk when this returns.
        sharedPreferences.edit().clear().apply()
    }

    @JvmStatic
    fun storeTokens(context: Context, token: Token) {
        (context.applicationContext as LegacyCodeDependencyProvider).accessRepository().saveTokens(
            token.accessToken,
            token.refreshToken
        )
    }
}
