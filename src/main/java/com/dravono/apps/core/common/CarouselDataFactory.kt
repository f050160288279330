package com.dravono.apps.core.common

class CarouselDataFactory {

    // Keeps at most 40 items on each side of the given position.
    fun <T> createWindow(list: List<T>, position: Int): LimitedCarouselData<T> {
        val rangeStart = (position - 40).coerceAtLeast(0)
        val rangeEndExclusive = (position + 40).coerceAtMost(list.size)
        // subList is only a view, so it is copied to detach the window from the source list. With
        // size 200 and position 50 the window is 10 until 90 and the index is 40.
        return LimitedCarouselData(
            ArrayList(list.subList(rangeStart, rangeEndExclusive)),
            position - rangeStart
        )
    }

    private companion object

}
