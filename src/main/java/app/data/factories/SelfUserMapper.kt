/*
 * Builds a SelfUser from the self query result. requiredUserInfo must hold the self user or
 * mapping throws, while optional profile details from additionalUserInfo fall back to empty names,
 * nulls or false. Email addresses come from the auth context, primary ones first.
 */
package app.data.factories

import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.data.model.SelfUser
import javax.inject.Inject

class SelfUserMapper
    @Inject
    constructor() {
        fun mapSelfUser(data: SelfQuery.Data): SelfUser {
            // Missing required info is a hard failure: an IllegalArgumentException is thrown
            // instead of returning a partial user.
            val requiredSelfUser =
                data.requiredUserInfo?.onCore_SelfUser
                    ?: throw IllegalArgumentException("Didn't receive enough data about the self user!")
            val basicPersonInfo: BasicPersonInfo? =
                data.additionalUserInfo?.onCore_SelfUser?.basicUserInfo?.basicPersonInfo
            val userInfo = data.additionalUserInfo?.onCore_SelfUser
            // Names default to empty strings, while position, company and image stay null when the
            // basic person info is missing.
            return SelfUser(
                userId = requiredSelfUser.id,
                firstName = basicPersonInfo?.firstName ?: "",
                lastName = basicPersonInfo?.lastName ?: "",
                emails =
                    data.authContext.emails.sortedWith(PrimaryEmailComparator())
                        .map { it.address },
                hasPassword = data.authContext.hasPassword,
                position = basicPersonInfo?.jobTitle,
                company = basicPersonInfo?.organization,
                image = basicPersonInfo?.photoUrl,
                hidePresenceStatus = userInfo?.preferences?.hidePresenceStatus ?: false,
            )
        }

        // Puts primary e-mails before the others.
        internal class PrimaryEmailComparator : Comparator<SelfQuery.Email> {
            /**
             * The arguments are swapped so that true sorts before false. For a primary a and a
             * non-primary b, compareValues(false, true) is negative, so a comes first. sortedWith
             * is stable, so emails keep their received order within each group.
             */
            override fun compare(
                o1: SelfQuery.Email,
                o2: SelfQuery.Email,
            ): Int = compareValues(o2.isPrimary, o1.isPrimary)
        }
    }
