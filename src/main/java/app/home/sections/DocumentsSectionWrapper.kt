/*
 * Wraps a documents section so it can appear among Section cards.
 */
package app.home.sections

import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSection

data class DocumentsSectionWrapper(val documents: DocumentsSection) : Section()
