/*
 * Two parcelable auth events: Register always carries an event id, while Login's may be null.
 */
package app.branded.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthEvent : Parcelable {

    @Parcelize
    data class Register(
        val eventId: String,
    ) : AuthEvent()

    @Parcelize
    data class Login(
        val eventId: String?,
    ) : AuthEvent()
}
