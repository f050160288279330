/*
 * Wraps a session's documents in one section, or gives null when there are none.
 */
package app.di.factories

import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.vh.document.Document
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSection
import com.dravono.apps.feature.sessions.details.DocumentsSectionWrapper
import javax.inject.Inject

class DocumentsSectionGenerator @Inject constructor() {
    fun buildDocumentsSection(documents: List<Document>): DocumentsSectionWrapper? =
        documents.nullIfEmptyCollection()?.let {
            // The whole list is shown, so totalCount equals its size and hasMore stays false: five
            // documents give totalCount 5.
            DocumentsSectionWrapper(
                DocumentsSection(
                    documents = it,
                    totalCount = it.size,
                    hasMore = false
                )
            )
        }
}
