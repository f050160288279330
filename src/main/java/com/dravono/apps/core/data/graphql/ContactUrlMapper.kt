/*
 * Returns the contact URL from the export contact mutation, unchanged.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExportContactMutation
import io.reactivex.rxjava3.functions.Function

object ContactUrlMapper : Function<ExportContactMutation.Data, String> {
    override fun apply(data: ExportContactMutation.Data) = mapContactUrl(data)
}

private fun mapContactUrl(data: ExportContactMutation.Data) = data.contactUrl
