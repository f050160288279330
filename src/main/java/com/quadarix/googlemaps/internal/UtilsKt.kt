/*
 * Gives any object a log tag: its simple class name, cut to 23 characters.
 */
@file:JvmName("UtilsKt")

package com.quadarix.googlemaps.internal

val Any.TAG: String
    get() {
        val tag = javaClass.simpleName
        return if (tag.length <= 23) {
            tag
        } else {
            tag.substring(0, 23)
        }
    }
