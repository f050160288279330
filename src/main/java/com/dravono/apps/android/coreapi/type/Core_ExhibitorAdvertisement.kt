/*
 * Registers the object type Core_ExhibitorAdvertisement for Apollo and declares that it implements
 * Core_AdvertisementInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ExhibitorAdvertisement {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_ExhibitorAdvertisement")
                .interfaces(listOf(Core_AdvertisementInterface.type))
                .build()
    }
}
