/*
 * Bundles the self user with an optional language code and two role flags.
 */
package app.data.factories

import com.dravono.apps.data.model.SelfUser

data class MeData(
    val selfUser: SelfUser,
    val languageCode: String?,
    val userIsMemberOfAnExhibitor: Boolean,
    val userIsEventsAdmin: Boolean
)
