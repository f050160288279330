/*
 * Adapts a DocumentsSection so it can be an entry in a SessionSection list.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSection

data class DocumentsSectionWrapper(val wrapped: DocumentsSection) : SessionSection()
