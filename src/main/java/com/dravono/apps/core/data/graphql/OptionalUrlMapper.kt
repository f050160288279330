/*
 * Wraps the PDF export mutation's URL in an Optional so that an absent URL can still go through a
 * stream.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExportConnectionInfoAsPdfMutation
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object OptionalUrlMapper : Function<ExportConnectionInfoAsPdfMutation.Data, Optional<String>> {
    override fun apply(data: ExportConnectionInfoAsPdfMutation.Data) = mapOptionalUrl(data)
}

/**
 * RxJava 3 does not allow null items, so a null URL becomes Optional.empty() rather than an error.
 */
private fun mapOptionalUrl(data: ExportConnectionInfoAsPdfMutation.Data) = Optional.ofNullable(data.url)
