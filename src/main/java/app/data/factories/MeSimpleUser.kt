/*
 * Summarises the self user; the names are never null, but the job, company, email and image fields
 * may be.
 */
package app.data.factories

data class MeSimpleUser(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val primaryEmail: String?,
    val image: String?,
)
