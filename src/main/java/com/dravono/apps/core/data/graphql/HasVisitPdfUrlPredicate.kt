/*
 * RxJava predicate that passes visit PDF query data only when its URL is set.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ExportMyVisitPdfQuery
import io.reactivex.rxjava3.functions.Predicate

object HasVisitPdfUrlPredicate : Predicate<ExportMyVisitPdfQuery.Data> {
    override fun test(data: ExportMyVisitPdfQuery.Data) = hasVisitPdfUrl(data)
}

/**
 * VisitPdfUrlMapper calls requireNotNull on this same field.
 */
private fun hasVisitPdfUrl(data: ExportMyVisitPdfQuery.Data) = data.url != null
