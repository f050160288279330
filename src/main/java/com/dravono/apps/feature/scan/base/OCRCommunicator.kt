package com.dravono.apps.feature.scan.base

import com.jakewharton.rxrelay3.a_2
import com.dravono.apps.core.di.scope.ActivitySingleton
import ej.e_2
import javax.inject.Inject

/**
 * One instance per activity scope, shared by every injection point within that scope.
 */
@ActivitySingleton
class OCRCommunicator @Inject constructor() {

    private val createdRelay: a_2<Boolean> = a_2.p0()

    fun emitCreated(created: Boolean) = createdRelay.accept(created)

    fun getCreatedStream(): e_2<Boolean> = createdRelay
}
