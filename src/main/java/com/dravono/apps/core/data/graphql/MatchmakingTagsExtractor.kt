/*
 * Extracts lookingForTags from the criteria of a matchmaking query, returning null when criteria
 * is missing or not the Core_SelfUser variant.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.MyMatchmakingCriteriaQuery

object MatchmakingTagsExtractor : (MyMatchmakingCriteriaQuery.Data) -> List<String>? {
    override operator fun invoke(data: MyMatchmakingCriteriaQuery.Data): List<String>? {
        return data.criteria
            ?.onCore_SelfUser
            ?.lookingForTags
    }
}
