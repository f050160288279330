/*
 * Returns the visibility flag reported back by the visibility update mutation.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.UpdateMyVisibilityMutation
import io.reactivex.rxjava3.functions.Function

object VisibilityMapper : Function<UpdateMyVisibilityMutation.Data, Boolean> {
    override fun apply(data: UpdateMyVisibilityMutation.Data) = mapVisible(data)
}

/**
 * The flag comes straight from the server and is not the value the caller requested.
 */
private fun mapVisible(data: UpdateMyVisibilityMutation.Data) = data.isVisible
