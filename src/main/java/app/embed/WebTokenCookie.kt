/*
 * Parcelable pair of a secure URL and the cookie value built for it.
 */
package app.embed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebTokenCookie(
    val secureUrl: String, val cookieValue: String,
) : Parcelable
