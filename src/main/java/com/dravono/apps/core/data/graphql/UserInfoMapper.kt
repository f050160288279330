/*
 * Takes the updated user's BasicUserInfo from the simple user update mutation.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.UpdateUserSimpleMutation
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import io.reactivex.rxjava3.functions.Function

object UserInfoMapper : Function<UpdateUserSimpleMutation.Data, BasicUserInfo> {
    override fun apply(data: UpdateUserSimpleMutation.Data): BasicUserInfo =
        mapBasicUserInfo(data)
}

/**
 * If info or its fragment is null, this throws IllegalArgumentException, which fails the stream.
 */
private fun mapBasicUserInfo(data: UpdateUserSimpleMutation.Data): BasicUserInfo =
    data.info?.basicUserInfo ?: throw IllegalArgumentException("Information not returned")
