/*
 * Serializes LoginState(eventId) to JSON with Gson, then Base64-encodes its bytes.
 */
package login2

import android.util.Base64
import com.google.gson.Gson
import com.dravono.apps.feature.login.LoginState
import javax.inject.Inject

class LoginStateEncoder @Inject constructor(
    private val gson: Gson
) {
    fun encode(eventId: String): String {
        val json = gson.toJson(LoginState(eventId))
        // NO_WRAP leaves out line breaks, so the result stays a single line.
        return Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
    }
}
