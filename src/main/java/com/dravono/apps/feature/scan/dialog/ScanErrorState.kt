/*
 * View state holding an optional support URL and error message.
 */
package com.dravono.apps.feature.scan.dialog

import com.dravono.apps.core.ui.base.ViewState

class ScanErrorState(
  val supportUrl: String? = null,
  override val errorMessage: String? = null
) : ViewState
