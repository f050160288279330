/*
 * View state that carries either a found offline scan or an error message; both are optional.
 */
package com.dravono.apps.feature.scan.dialog

import app.offline.OfflineScan
import com.dravono.apps.core.ui.base.ViewState

class OfflineScanState(val scan: OfflineScan? = null,
                       override val errorMessage: String? = null
) : ViewState
