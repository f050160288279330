/*
 * Maps visit PDF export query data to its URL string, throwing when the URL is null.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExportMyVisitPdfQuery
import io.reactivex.rxjava3.functions.Function

object VisitPdfUrlMapper : Function<ExportMyVisitPdfQuery.Data, String> {
    override fun apply(data: ExportMyVisitPdfQuery.Data) = mapVisitPdfUrl(data)
}

/**
 * HasVisitPdfUrlPredicate checks this same field and can filter null results out first.
 */
private fun mapVisitPdfUrl(data: ExportMyVisitPdfQuery.Data) = requireNotNull(data.url)
