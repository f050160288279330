/*
 * Converts API documents into document list items and wraps them in one documents section for the
 * exhibitor detail screen.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.android.coreapi.fragment.Document
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.vh.document.Document as DocumentItem
import com.dravono.apps.core.ui.adapter.vh.document.DocumentType
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSection
import app.home.sections.DocumentsSectionWrapper
import javax.inject.Inject

class ExhibitorDocumentsMapper @Inject constructor() {
    fun mapDocuments(documents: List<Document>): DocumentsSectionWrapper? {
        // Each document keeps its id, name, url and description, and its type comes from
        // DocumentType.fromApiType. The section is built only when nullIfEmptyCollection hands
        // back a list. hasMore is false because every input document is listed, so totalCount
        // equals the list size.
        return documents.map { document ->
            DocumentItem(
                id = document.id,
                name = document.name,
                url = document.url,
                description = document.description,
                type = DocumentType.fromApiType(document.type)
            )
        }
            .nullIfEmptyCollection()?.let { list ->
                DocumentsSectionWrapper(
                    DocumentsSection(
                        documents = list,
                        totalCount = documents.size,
                        hasMore = false
                    )
                )
            }
    }
}
