/*
 * Dagger component created through its factory from an RtmConfig instance, which it exposes back.
 */
package com.dravono.apps.socket

import dagger.BindsInstance
import dagger.Component

@Component
interface RtmComponent {

    fun getRtmConfig(): RtmConfig

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance config: RtmConfig): RtmComponent
    }
}
