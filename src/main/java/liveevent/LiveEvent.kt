package liveevent

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-shot events: a value is delivered once to each observer registered when it was
 * set (or, in [LiveEventMode.PreferFirstObserver], to the first of them only) and is not replayed
 * to observers that come later or come back after a configuration change.
 */
open class LiveEvent<T>(private val mode: LiveEventMode = LiveEventMode.Normal) : MediatorLiveData<T>() {

    private val wrappers = LinkedHashSet<ObserverWrapper>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (wrappers.any { it.observer === observer }) return
        val wrapper = ObserverWrapper(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        if (wrappers.any { it.observer === observer }) return
        val wrapper = ObserverWrapper(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observer is LiveEvent<*>.ObserverWrapper && wrappers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val wrapper = wrappers.firstOrNull { it.observer === observer } ?: return
        wrappers.remove(wrapper)
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(t: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(t)
    }

    /** Posts the event to the main thread; each posted event is set there in turn. */
    fun post(value: T) {
        mainHandler.post { setValue(value) }
    }

    fun postEvent(value: T) = post(value)

    /** Sets the event at once on the main thread; from another thread it is posted. */
    fun emit(value: T) = deliver(value)

    fun emitEvent(value: T) = deliver(value)

    fun send(value: T) = deliver(value)

    @MainThread
    fun set(value: T) = setValue(value)

    @MainThread
    fun setEvent(value: T) = setValue(value)

    private fun deliver(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else post(value)
    }

    inner class ObserverWrapper(val observer: Observer<in T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (!pending) return
            pending = false
            if (mode == LiveEventMode.PreferFirstObserver) {
                wrappers.forEach { it.pending = false }
            }
            observer.onChanged(value)
        }
    }
}
