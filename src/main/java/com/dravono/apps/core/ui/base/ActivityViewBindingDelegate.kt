/*
 * Provides an activity's ViewBinding as a property. The binding is created from the layout
 * inflater on the first read or in the activity's onCreate, whichever comes first. In onCreate its
 * root is installed as the content view, and the lifecycle observer then detaches.
 */
package com.dravono.apps.core.ui.base

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A generic class that creates delegate for view binding in activity
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val activity: AppCompatActivity,
    private val initializer: (LayoutInflater) -> T
) : ReadOnlyProperty<AppCompatActivity, T>, DefaultLifecycleObserver {
    private var binding: T? = null

    init {
        activity.lifecycle.addObserver(@Suppress("LeakingThis") this)
    }

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        return if (binding == null) {
            // The thread check runs only before the binding exists; later reads return the cached
            // instance on any thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalThreadStateException("This cannot be called from other threads. It should be on the main thread only.")
            }
            val layoutInflater = thisRef.layoutInflater
            binding = initializer(layoutInflater)
            binding
        } else {
            binding
        }!!
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (binding == null) {
            val layoutInflater = activity.layoutInflater
            binding = initializer(layoutInflater)
        }
        activity.setContentView(binding?.root!!)

        // Unregisters after the single onCreate call; the cached binding stays in place for later
        // reads.
        activity.lifecycle.removeObserver(this)
    }
}
