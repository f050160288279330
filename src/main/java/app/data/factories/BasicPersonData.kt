/*
 * Holds a person's id, name and optional job, organization and photo link.
 */
package app.data.factories

data class BasicPersonData(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
)
