/*
 * Injected, scoped relay through which one component reports that a contact was created and others
 * observe it. Because it is a behavior relay, each new subscriber first receives the latest value.
 */
package com.dravono.apps.feature.scan.base

import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.di.scope.ActivitySingleton
import javax.inject.Inject

@ActivitySingleton
class OCRCommunicator @Inject constructor() {

    private val createdRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    fun emitCreated(created: Boolean) = createdRelay.accept(created)

    fun getCreatedStream(): Observable<Boolean> = createdRelay
}
