/*
 * Property delegate base that stores a value. Subclasses can veto a write through
 * shouldChangeValue and react to it through onValueChanged, which receives the old and new values.
 */
package app.util.delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ChangeNotifyingProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value: V = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    protected open fun shouldChangeValue(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    protected open fun onValueChanged(property: KProperty<*>, oldValue: V, newValue: V) = Unit

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A vetoed write leaves the stored value unchanged and skips the change hook.
        if(!shouldChangeValue(property, oldValue, value)) return

        this.value = value
        // The hook runs after the value is stored, so reading the property inside it returns the
        // new value.
        onValueChanged(property, oldValue, value)
    }
}
