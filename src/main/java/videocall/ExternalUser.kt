/*
 * Holds an external user's id and display name, both non-null.
 */
package videocall

data class ExternalUser(
    val id: String,
    val displayName: String
)
