package com.dravono.apps.core.ui.adapter.vh.document

/**
 * Lightweight document model for adapter usage.
 */
data class Document(
    val id: String,
    val name: String,
    val url: String,
    val description: String?,
    val type: DocumentType
)
