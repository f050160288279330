/*
 * Shares the latest Mask across the app: postMask feeds a BehaviorRelay, and each masks subscriber
 * gets the most recent value first.
 */
package com.dravono.apps.feature.people.person

import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.feature.people.mask.Mask
import javax.inject.Inject

@AppSingleton
class MaskStore @Inject constructor() {

    /**
     * Starts empty, so subscribers receive nothing until the first postMask.
     */
    private val maskRelay = BehaviorRelay.create<Mask>()

    val masks: Observable<Mask> = maskRelay

    fun postMask(mask: Mask) {
        maskRelay.accept(mask)
    }
}
