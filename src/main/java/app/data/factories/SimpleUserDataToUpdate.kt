/*
 * Carries basic profile values to update, with required names and optional others.
 */
package app.data.factories

data class SimpleUserDataToUpdate(
    val firstName: String,
    val lastName: String,
    val organization: String?,
    val jobTitle: String?,
    val photoUrl: String?,
)
