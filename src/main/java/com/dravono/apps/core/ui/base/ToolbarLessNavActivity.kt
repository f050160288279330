/*
 * Hosts a navigation graph in a NavHostFragment placed in the nav_host container and keeps the
 * action bar in step with whichever fragment is primary in that host. On first creation the host
 * is built and committed; after recreation the restored host is found and only the listener is
 * reattached. A back stack listener on the host's child fragment manager calls
 * onNavFragmentChanged, which updates the toolbar and moves this activity's lifecycle observer
 * onto the new fragment, so that fragment's ON_START refreshes the toolbar again. navSetUp flips
 * to true once, the first time a fragment with a view is seen or the tracked fragment starts.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.NavigationRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import resources.R

abstract class ToolbarLessNavActivity<S : ViewState, VM : BaseEventViewModel<S>> : BaseStateActivity<S, VM>(),
    LifecycleObserver {
    @NavigationRes
    protected abstract fun navGraphResId(): Int

    @LayoutRes
    open fun layoutResource(): Int = R.layout.nav_host_layout

    private var toolbar: Toolbar? = null

    private var currentNavFragment: Fragment? = null

    private var navSetUp = false

    val navController: NavController
        get() = findNavController(R.id.nav_host)

    protected open fun navArguments(): Bundle? = extraArgs

    private var extraArgs: Bundle? = null

    protected fun setupNavHost() {
        // navArguments() supplies the arguments handed to the graph's start destination.
        val host = NavHostFragment.create(navGraphResId(), navArguments())
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.nav_host, host)
            .setPrimaryNavigationFragment(host)
            .runOnCommit { attachBackStackListener(host, this) }
            .commit()
    }

    open fun onNavFragmentChanged(fragment: Fragment?) {
        // A fragment without a view is still tracked below but gets no toolbar update yet; its
        // later ON_START reaches onFragmentViewCreated, which does that update.
        if (fragment != null && fragment.view != null) {
            updateToolbarFor(fragment)
            if (!navSetUp) {
                markNavSetUp()
            }
        }
        // Only the current fragment's lifecycle reaches this observer, so ON_START from a fragment
        // that is no longer primary is ignored.
        currentNavFragment?.lifecycle?.removeObserver(this)
        currentNavFragment = fragment
        fragment?.lifecycle?.addObserver(this)
    }

    open fun markNavSetUp() {
        navSetUp = true
    }

    private fun updateToolbarFor(fragment: Fragment?) {
        if (fragment is ToolbarFragment) {
            if (supportActionBar !== fragment.getToolbar()) {
                setSupportActionBar(fragment.getToolbar())
                assignToolbar(fragment.getToolbar())
                onToolbarChanged(fragment.getToolbar())
            }
        } else {
            // Any fragment that is not a ToolbarFragment, or a null fragment, clears the action
            // bar and the stored toolbar and reports null to subclasses.
            setSupportActionBar(null)
            assignToolbar(null)
            onToolbarChanged(null)
        }
    }

    protected open fun onToolbarChanged(toolbar: Toolbar?) {}

    open fun assignToolbar(newToolbar: Toolbar?) {
        toolbar = newToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResource())
        // With saved state the FragmentManager restores the host itself, but listeners are not
        // restored, so only the listener is added again.
        if (savedInstanceState == null) {
            setupNavHost()
        } else {
            (supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment)
                ?.let { attachBackStackListener(it, this) }
        }
    }

    /**
     * By ON_START of the tracked fragment its view exists, so its toolbar can be installed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onFragmentViewCreated() {
        updateToolbarFor(currentNavFragment)
        if (!navSetUp) {
            markNavSetUp()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigation first moves up within the graph; the activity's default runs only when the
        // controller cannot go up, for example at the start destination.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    companion object {
        // Keeps the activity informed about the primary fragment of the nav host.
        private fun attachBackStackListener(
            host: NavHostFragment,
            activity: ToolbarLessNavActivity<*, *>
        ) {
            // Every back stack change in the host re-reads the primary fragment and reports it,
            // even when it has not changed.
            host.childFragmentManager.addOnBackStackChangedListener {
                syncPrimaryFragment(
                    activity,
                    host
                )
            }
            activity.onNavFragmentChanged(host.childFragmentManager.primaryNavigationFragment)
        }

        private fun syncPrimaryFragment(
            activity: ToolbarLessNavActivity<*, *>,
            host: NavHostFragment
        ) {
            activity.onNavFragmentChanged(host.childFragmentManager.primaryNavigationFragment)
        }
    }
}
