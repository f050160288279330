/*
 * Returns the suggested matchmaking criteria as a list of strings, dropping null entries; an empty
 * suggestions list maps to an empty list.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.SuggestedMatchmakingCriteriaQuery
import io.reactivex.rxjava3.functions.Function

object  SuggestedCriteriaMapper : Function<SuggestedMatchmakingCriteriaQuery.Data, List<String>> {
    fun map(data: SuggestedMatchmakingCriteriaQuery.Data) : List<String> {
        return data.suggestions.filterNotNull()
    }

    override fun apply(t: SuggestedMatchmakingCriteriaQuery.Data): List<String> = map(t)
}
