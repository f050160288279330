/*
 * Reads required Bundle values, throwing IllegalArgumentException when the key is missing or its
 * string is null.
 */
package com.dravono.apps.core.common

import android.os.Bundle

fun Bundle.requireInt(name: String): Int {
    require(containsKey(name))
    return getInt(name)
}

fun Bundle.requireString(name: String): String = getString(name)
        ?: throw IllegalArgumentException("expected extra '$name' to be not null")
