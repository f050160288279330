/*
 * Holds a slice of a list together with the position of the selected item inside that slice, with
 * value equality over both fields.
 */
package com.dravono.apps.core.common

import androidx.annotation.IntRange

class LimitedCarouselData<T>(val list: List<T>, @IntRange(from = 0) val index: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection lets instances of any T compare equal when their lists and indexes
        // match.
        if (other !is LimitedCarouselData<*>) return false
        val typedOther = other
        if (list != typedOther.list) return false
        if (index != typedOther.index) return false
        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        // Combines both fields with the usual 31 multiplier, so objects that are equal under
        // equals get equal hashes.
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String = "LimitedCarouselData(list=$list, index=$index)"

}
