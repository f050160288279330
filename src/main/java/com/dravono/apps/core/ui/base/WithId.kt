/*
 * Contract for objects that expose a string identifier.
 */
package com.dravono.apps.core.ui.base

interface WithId {
    val id: String
}
