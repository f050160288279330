/*
 * One snapshot of the export dialog: a loading flag, a download URL, or an error message.
 */
package com.dravono.apps.feature.briledor.export

import com.dravono.apps.core.ui.base.ViewState

data class ExportBrileDorViewState(
    val isLoading: Boolean = false,
    val calendarUrl: String? = null,
    val brileDorPdfUrl: String? = null,
    override val errorMessage: String? = null
) : ViewState
