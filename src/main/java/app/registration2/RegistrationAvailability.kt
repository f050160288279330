/*
 * Availability result: Available carries an admin flag; Unavailable carries nothing.
 */
package app.registration2

sealed class RegistrationAvailability {

    data class Available(val asAdmin: Boolean) : RegistrationAvailability()

    object Unavailable : RegistrationAvailability()

}
