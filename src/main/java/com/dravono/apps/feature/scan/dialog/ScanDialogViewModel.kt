package com.dravono.apps.feature.scan.dialog

import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import javax.inject.Inject

/**
 * View model of the scan error screen (ScanErrorFragment): it supplies the help page the screen's
 * help buttons open.
 */
class ScanDialogViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val stringResourceProvider: ResourceWrapper,
    private val accessRepository: UserAuthRepository
) : BaseEventViewModel<ScanErrorState>(baseDependencies) {

    override fun onSubscribed() {
        super.onSubscribed()
        postState(ScanErrorState(supportUrl = stringResourceProvider.getString(R.string.url_app_support)))
    }
}
