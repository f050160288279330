/*
 * Ordered listener collection that ignores nulls and holds each item once; re-adding an existing
 * item moves it to the end.
 */
package com.dravono.apps.maps.positioning

class ListenerList<T> {

    private val listeners: MutableList<T> = mutableListOf()

    fun add(item: T?) {
        item?.also {
            listeners.remove(it)
            listeners.add(it)
        }
    }

    fun forEachListener(onEach: (T) -> Unit) {
        listeners.forEach(onEach)
    }

    fun remove(item: T?) {
        item?.also { listeners.remove(it) }
    }
}
