/*
 * RxJava predicate that passes PDF export mutation data only when its URL is non-null.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExportConnectionInfoAsPdfMutation
import io.reactivex.rxjava3.functions.Predicate

object HasUrlPredicate : Predicate<ExportConnectionInfoAsPdfMutation.Data> {
    override fun test(data: ExportConnectionInfoAsPdfMutation.Data) = hasUrl(data)
}

/**
 * OptionalUrlMapper reads the same url field, wrapping it instead.
 */
private fun hasUrl(data: ExportConnectionInfoAsPdfMutation.Data) = data.url != null
