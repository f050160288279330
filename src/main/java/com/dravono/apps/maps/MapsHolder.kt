/*
 * Declares an empty singleton object that has no members or state.
 */
package com.dravono.apps.maps

object MapsHolder
