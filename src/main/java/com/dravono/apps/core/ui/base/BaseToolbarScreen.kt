/*
 * This base activity hosts a navigation graph inside FragmentHostBinding and keeps one support
 * action bar toolbar in step with whichever fragment is shown. onCreate inflates the binding and
 * installs the default included toolbar. Subclasses call initNav or setupToolbar later to load the
 * graph. After that, each fragment view created in the nav host switches the toolbar to the
 * fragment's own toolbar, or back to the default one. Title and subtitle updates are stored in
 * fields so that they are applied again whenever the toolbar changes.
 */
package com.dravono.apps.core.ui.base

import androidx.navigation.Navigation
import android.os.Bundle
import android.view.View
import androidx.annotation.NavigationRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentHostBinding
import com.dravono.apps.core.ui.utils.setContextSubtitle
import app.resources2.ViewIds

abstract class BaseToolbarScreen<S : ViewState, VM : BaseEventViewModel<S>> : BaseStateActivity<S, VM>(), TempToolbarTitleListener {

  @NavigationRes
  protected abstract fun getNavGraphId(): Int

  private var toolbar: Toolbar? = null

  private var title: String? = null

  private var subtitle: CharSequence? = null

  private lateinit var binding: FragmentHostBinding

  /**
   * This is passed to setGraph as the start destination's arguments, and null passes none.
   */
  protected open val savedState: Bundle? = null

  fun findNavController(): NavController = Navigation.findNavController(this, ViewIds.fragmentContainerView)

  protected fun initNav(
    onNavGraphInflatedAction: (NavGraph) -> Unit = {},
  ) {
    val fragmentContainerView = binding.fragmentContainerView
    val navHostFragment = fragmentContainerView.getFragment<NavHostFragment>()
    val navController = navHostFragment.navController
    val navGraph = navController.navInflater.inflate(getNavGraphId())

    onNavGraphInflatedAction(navGraph)

    // The callback is registered before setGraph so that the start destination's view creation
    // also updates the toolbar. With false it watches only the nav host's direct child fragments.
    navHostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentViewCreated(
        fm: FragmentManager,
        f: Fragment,
        v: View,
        savedInstanceState: Bundle?,
      ) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
        updateToolbarFromFragment(f)
      }
    }, false)
    navController.setGraph(navGraph, savedState)
  }

  /** Sets up the nav host from [getNavGraphId] with [savedState] (the name the screens call). */
  protected fun setupToolbar() = initNav()

  open fun setToolbar(value: Toolbar?) {
    // Passing the same toolbar again does nothing, so the action bar is not rebound when a
    // fragment reuses the toolbar that is already set.
    if (toolbar == value) return
    toolbar = value
    // A title stored by updateTitle takes priority over the activity's own title.
    val title = title ?: getTitle()

    setSupportActionBar(getToolbar())
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    getCurrentTitleColor()?.let { color ->
      value?.setTitleTextColor(color)
    }

    invalidateOptionsMenu()

    // The included app bar stays visible only when the default toolbar is active, and it is hidden
    // while a fragment supplies its own toolbar.
    binding.includeTbToolbar.getRoot().setVisibility(if (value == binding.includeTbToolbar.appbar.findViewById<Toolbar>(ViewIds.toolbar)) View.VISIBLE else View.GONE)
    // The title is set in a posted runnable, so it runs after the current work, including
    // setSupportActionBar, has finished.
    value?.post {
      value.title = title
    }

    // A local copy lets the mutable field be smart-cast to non-null.
    val subtitle = subtitle
    if (subtitle != null) {
      getToolbar()?.let {
        it.setContextSubtitle(subtitle, getCurrentTitleColor())
      }
    }
  }

  private fun updateToolbarFromFragment(fragment: Fragment) {
    when {
      // A ToolbarFragment whose getToolbar returns null falls back to the default toolbar.
      fragment is ToolbarFragment && fragment.getToolbar() != null -> {
        setToolbar(fragment.getToolbar())
      }

      else -> setDefaultToolbar()
    }
  }

  private fun setDefaultToolbar() {
    setToolbar(binding.includeTbToolbar.appbar.findViewById<Toolbar>(ViewIds.toolbar))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding is lateinit and must be assigned before setDefaultToolbar or initNav reads it.
    binding = FragmentHostBinding.inflate(layoutInflater)
    setContentView(binding.getRoot())
    setDefaultToolbar()
  }

  override fun onSupportNavigateUp(): Boolean =
    findNavController().navigateUp() || super.onSupportNavigateUp()

  override fun updateSubtitle(subtitle: CharSequence) {
    // The subtitle is stored so that setToolbar applies it again when a different toolbar is
    // installed.
    this.subtitle = subtitle
    getToolbar()?.let {
      it.setContextSubtitle(subtitle, getCurrentTitleColor())
    }
  }

  override fun updateTitle(title: String) {
    this.title = title
    getToolbar()?.post {
      getToolbar()?.title = title
    }
  }

  override fun getToolbar(): Toolbar? = toolbar
}
