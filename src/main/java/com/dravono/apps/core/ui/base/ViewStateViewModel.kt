package com.dravono.apps.core.ui.base

import javax.inject.Inject

/**
 * Please refrain from creating children of this class. Its purpose is to serve in:
 * - [BaseStateDialogFragment]
 * - [BaseFragment]
 * to serve a very precise use case. If you need a viewModel create a child of [BaseEventViewModel].
 */
class ViewStateViewModel @Inject constructor(baseDependencies: BaseDependencies) :
    BaseEventViewModel<ViewState>(baseDependencies)
