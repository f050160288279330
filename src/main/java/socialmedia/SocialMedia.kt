/*
 * Holds one social-network profile and converts it into the GraphQL network input.
 */
package socialmedia

import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput
import com.dravono.apps.core.graphql.toOptional
import java.io.Serializable

data class SocialMedia(val profileId: String, val type: SocialNetworkType) : Serializable {

    /**
     * Substitutes profileId into the type's format template; null when the type has no template.
     */
    val url = type.profileUrl?.format(profileId)

    fun toNetworkInput(): Core_SocialNetworkInput {
        return Core_SocialNetworkInput(
            type = type.toCoreNetwork().toOptional(),
            profile = profileId.toOptional()
        )
    }

}
