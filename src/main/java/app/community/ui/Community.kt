/*
 * Domain model of a community shown in the UI, built from a BasicCommunity fragment; it is one
 * CommunityItem variant and exposes its id through WithId.
 */
package app.community.ui

import com.dravono.apps.android.coreapi.fragment.BasicCommunity
import com.dravono.apps.core.ui.base.WithId

data class Community(
    override val id: String,
    val name: String,
    val logoUrl: String?,
    val bannerUrl: String?,
    val description: String?,
) : CommunityItem(), WithId {

    companion object CommunityFactory {
        /**
         * Copies each field one-to-one, except that bannerImageUrl becomes bannerUrl.
         */
        fun fromBasicCommunity(data: BasicCommunity): Community =
            data.run {
                Community(
                    id = id,
                    name = name,
                    bannerUrl = bannerImageUrl,
                    logoUrl = logoUrl,
                    description = description,
                )
            }
    }
}
