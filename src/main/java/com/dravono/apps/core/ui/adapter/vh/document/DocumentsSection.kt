package com.dravono.apps.core.ui.adapter.vh.document

/**
 * Documents section component for displaying a list of documents
 */
data class DocumentsSection(
    val documents: List<Document>,
    val totalCount: Int,
    val hasMore: Boolean
)
