package com.dravono.apps.core.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Dialog fragment base: injects the fragment on attach when the host activity or the application
 * has an injector bound for it, builds its view through [createView], and applies the host
 * activity's coloring to it, now and on every change while the view exists.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private val colorListener: (AppColoring) -> Unit = { applyColoring(it) }

    override fun onAttach(context: Context) {
        val host = activity as? HasAndroidInjector ?: context.applicationContext as? HasAndroidInjector
        @Suppress("UNCHECKED_CAST")
        (host?.androidInjector() as? DispatchingAndroidInjector<Any>)?.maybeInject(this)
        super.onAttach(context)
    }

    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ColoringStorage)?.let { storage ->
            applyColoring(storage.currentColoring)
            storage.registerForColorChange(colorListener)
        }
    }

    override fun onDestroyView() {
        (activity as? ColoringStorage)?.unregisterForColorChange(colorListener)
        super.onDestroyView()
    }

    protected open fun applyColoring(coloring: AppColoring) {}
}
