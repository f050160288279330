package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation
import io.reactivex.rxjava3.functions.Function

/**
 * We need to extract the token from the result
 */
internal object AccessTokenMapper : Function<RefreshAccessTokenMutation.Data, String> {
    /**
     * Callers of refreshAccessToken receive only the token string, not the whole response.
     */
    override fun apply(data: RefreshAccessTokenMutation.Data) = data.accessToken
}
