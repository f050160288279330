/*
 * Joins aliases with a bullet separator; null or empty input gives null.
 */
package com.dravono.apps.maps.logic

import javax.inject.Inject

class LocationTextGenerator @Inject constructor() {
    fun joinAliases(aliases: Array<String>?): String? =
        aliases?.takeUnless { it.isEmpty() }?.joinToString(separator = " • ")
}
