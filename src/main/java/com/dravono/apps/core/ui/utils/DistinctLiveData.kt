/*
 * Wraps MutableLiveData so that reading an unset value throws instead of returning null. When
 * distinct is set, setValue and postValue drop a value equal to the current one. Observers
 * register through observeSafe, which keeps one lambda per owner and fails loudly on a null
 * emission.
 */
package com.dravono.apps.core.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import errors.ValueNotSetException

class DistinctLiveData<T>(private val distinct: Boolean = false) : MutableLiveData<T>() {

    // A value that has never been set counts as different from any new one.
    private fun isDifferent(value: T): Boolean {
        return try {
            this.value != value
        } catch (x: ValueNotSetException) {
            true
        }
    }

    override fun getValue(): T {
        // Null counts as unset, so this throws until the first non-null value arrives, and
        // isDifferent relies on that exception.
        return super.getValue() ?: throw ValueNotSetException("Value of the ${DistinctLiveData::class.java.name} hasn't been set yet!")
    }

    /**
     * True once a value has been set.
     */
    fun hasValue(): Boolean = super.getValue() != null

    @Deprecated("Use observeSafe method instead!", ReplaceWith("this.observeSafe(owner, observer)"))
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }

    override fun setValue(value: T) {
        // Equality uses !=, so with distinct on, setting "a" twice delivers only once; postValue
        // compares against the value already set, not one still pending.
        if (distinct && !isDifferent(value)) return
        super.setValue(value)
    }

    override fun postValue(value: T) {
        if (distinct && !isDifferent(value)) return
        super.postValue(value)
    }

    fun observeSafe(owner: LifecycleOwner, observer: (T) -> Unit) {
        // This removes every observer tied to this owner, not only earlier observeSafe ones.
        removeObservers(owner)
        observe(owner, Observer { t ->
            t?.let(observer) ?: throw IllegalStateException("${this.javaClass.name} published null value!!")
        })
    }

}
