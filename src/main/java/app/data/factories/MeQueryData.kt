/*
 * Carries what MeQueryMapper produces: the user id, a password flag and a simple user.
 */
package app.data.factories

data class MeQueryData(
    val userId: String,
    val hasPassword: Boolean,
    val meSimpleUser: MeSimpleUser,
)
