/*
 * Converts a MeQuery response into MeQueryData by taking the self-user branch of the me result and
 * building a MeSimpleUser from its person info.
 */
package app.data.factories

import com.dravono.apps.android.coreapi.MeQuery
import javax.inject.Inject

class MeQueryMapper @Inject constructor() {

    /**
     * Missing first or last names become empty strings, while the job, organization, email and
     * photo fields stay null when absent.
     */
    private fun buildSimpleUser(
        basicUserInfo: MeQuery.OnCore_SelfUser
    ) = MeSimpleUser(
        userId = basicUserInfo.id,
        firstName = basicUserInfo.basicPersonInfo.firstName.orEmpty(),
        lastName = basicUserInfo.basicPersonInfo.lastName.orEmpty(),
        position = basicUserInfo.basicPersonInfo.jobTitle,
        company = basicUserInfo.basicPersonInfo.organization,
        primaryEmail = basicUserInfo.primaryEmail,
        image = basicUserInfo.basicPersonInfo.photoUrl,
    )

    fun toMeQueryData(data: MeQuery.Data): MeQueryData {
        // requireNotNull throws IllegalArgumentException when me is null or the user is not a self
        // user, so no partial result is returned.
        val me = requireNotNull(data.me)
        val selfUser = requireNotNull(me.user.onCore_SelfUser)
        return MeQueryData(
            userId = selfUser.id,
            hasPassword = me.account.hasPassword,
            meSimpleUser = buildSimpleUser(selfUser)
        )
    }

}
