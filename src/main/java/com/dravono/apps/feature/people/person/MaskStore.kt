package com.dravono.apps.feature.people.person

import com.jakewharton.rxrelay3.a_2
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.feature.people.mask.Mask
import javax.inject.Inject

/**
 * One shared instance, so every masks subscriber sees each posted mask.
 */
@AppSingleton
class MaskStore @Inject constructor() {

    private val maskRelay = a_2.p0<Mask>()

    val masks: ej.e_2<Mask> = maskRelay

    fun postMask(mask: Mask) {
        maskRelay.accept(mask)
    }
}
