/*
 * Defines a view model for ScanErrorState, built by injection from base dependencies, a resource
 * wrapper and a user-auth repository; its body adds no members.
 */
package com.dravono.apps.feature.scan.dialog

import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import javax.inject.Inject

class OfflineScanViewModel2 @Inject constructor(
  baseDependencies: BaseDependencies,
  private val stringResourceProvider: ResourceWrapper,
  private val accessRepository: UserAuthRepository
) : BaseEventViewModel<ScanErrorState>(baseDependencies) {
}
