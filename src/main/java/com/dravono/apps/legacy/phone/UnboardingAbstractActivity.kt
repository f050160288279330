package com.dravono.apps.legacy.phone

import com.dravono.apps.core.ui.utils.getDefaultColoring
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.lottie.LottieCompositionFactory
import com.arasthel.asyncjob.AsyncJob
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.legacy.unboarding.OnboardingFragment
import databinding.UnboardingAbstractActivityLayoutBinding
import app.utils.AppUtils

/**
 * Base for onboarding screens: a pager of numbered pages, a primary and a secondary button, a
 * progress overlay and a connectivity Snackbar.
 */
abstract class UnboardingAbstractActivity : AppCompatActivity() {

    private val bindingDelegate = ActivityViewBindingDelegate(this@UnboardingAbstractActivity, UnboardingAbstractActivityLayoutBinding::inflate)
    private val binding by bindingDelegate
    private lateinit var snackbarConnectionManager: SnackbarConnectionManager
    private var pagerAdapter: PagesAdapter? = null
    /**
     * Remembered by the button setters and applied again in initViews.
     */
    private var pendingVisibility: Int? = null
    private var pendingClickListener: View.OnClickListener? = null

    /**
     * Replace the pager's adapter with one showing the given pages
     * @param pages page numbers
     */
    private fun setPages(pages: List<Int>) {
        // A new adapter replaces the old one, so pages added to the previous list are dropped.
        pagerAdapter = PagesAdapter(pages.toMutableList())
        binding.pager.adapter = pagerAdapter
    }

    /**
     * Set the visibility of progress bar
     * @param display boolean: true -> bar visible, false otherwise
     */
    fun setProgressVisible(display: Boolean) {
        AsyncJob.doOnMainThread {
            AppUtils.hideKeyboard(this)
            binding.progressContainer.visibility = if (display) View.VISIBLE else View.GONE
        }
    }

    /**
     * @return current page in view pager adapter
     */
    fun getCurrentPage() = binding.pager.currentItem

    private fun initViews() {
        /**
         * Waves animation
         */
        binding.waves.repeatCount = ValueAnimator.INFINITE
        binding.waves.applyColoring(this.getDefaultColoring())

        LottieCompositionFactory.fromAsset(this, "json/onboarding_waves.json").addListener { composition ->
            if (composition != null) {
                binding.waves.setComposition(composition)
                binding.waves.playAnimation()
            }
        }

        /**
         * Loader animation
         */
        binding.loader.repeatCount = ValueAnimator.INFINITE
        LottieCompositionFactory.fromAsset(this, "json/loader_lottie_animation.json").addListener { composition ->
            if (composition != null) {
                binding.loader.setComposition(composition)
                binding.loader.playAnimation()
            }
        }

        // Re-apply the last button visibility and listener recorded by the setters.
        pendingVisibility?.let {
            setButtonVisibility(it)
        }

        pendingClickListener?.let {
            setButtonClickListener(it)
        }
    }

    /**
     * Set the visibility of bottom button
     * @param visibility Int: see View.VISIBLE, View.INVISIBLE, View.GONE
     */
    fun setButtonVisibility(visibility: Int) {
        pendingVisibility = visibility
        binding.primaryButton.visibility = visibility
    }

    /**
     * Set the item which is currently being displayed
     * @param position: index of new item
     * @param anim: animate change or not
     */
    fun setCurrentPage(position: Int, anim: Boolean) {
        binding.pager.setCurrentItem(position, anim)
    }

    /**
     * Add a page to the end of the list
     * @param page: the resource to add
     */
    fun addPage(page: Int) {
        // Does nothing before setPages has created an adapter. The list is changed in place, so
        // the adapter must be notified afterwards.
        pagerAdapter?.let {
            it.pages.add(page)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Set the route to only one page
     * @param page: the resource to keep
     */
    fun setSinglePage(page: Int) {
        setPages(listOf(page))
    }

    /**
     * Show waves if hidden
     */
    fun showWaves() {
        // Only INVISIBLE is changed; waves set to GONE stay hidden.
        if (binding.waves.visibility == View.INVISIBLE) {
            binding.waves.visibility = View.VISIBLE
        }
    }

    /**
     * Remove all pages
     */
    fun clearPages() {
        // Installs an adapter with no pages instead of removing the adapter, so addPage keeps
        // working afterwards.
        setPages(listOf())
    }

    /**
     * Remove the last page in the adapter
     */
    fun removeLastPage() {
        // Does nothing without an adapter. With an empty page list, removeAt(-1) throws, so
        // callers must keep at least one page.
        pagerAdapter?.let {
            setProgressVisible(false)
            it.pages.removeAt(it.itemCount - 1)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Set the onClickListener of the secondary button
     * @param listener: the implementation of the listener operations
     */
    fun setSecondaryClickListener(listener: View.OnClickListener?) {
        binding.secondaryButton.setOnClickListener(listener)
    }

    /**
     * Set the onClickListener of the bottom button
     * @param listener: the implementation of the listener operations
     */
    fun setButtonClickListener(listener: View.OnClickListener?) {
        pendingClickListener = listener
        binding.primaryButton.setOnClickListener(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The Snackbar is attached to android.R.id.content, the activity's content root.
        val snackRootView = findViewById<View>(android.R.id.content)!!
        snackbarConnectionManager = SnackbarConnectionManager(snackRootView)
    }

    /**
     * Connectivity is checked again on every resume, so the message appears or clears after
     * returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        snackbarConnectionManager.updateForConnectivity(this)
    }

    /**
     * Adapter used to display the view pager
     */
    private inner class PagesAdapter(val pages: MutableList<Int>) :
            FragmentStateAdapter(this@UnboardingAbstractActivity) {

        init {
            // Runs each time an adapter is created: on the first page the secondary button is
            // hidden. Nothing here makes it visible again.
            if (getCurrentPage() == 0) {
                binding.secondaryButton.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            return pages.size
        }

        /**
         * Each position maps to the page number stored at that index; for example, pages [3, 5]
         * gives page 5 at position 1.
         */
        override fun createFragment(position: Int): Fragment {
            return OnboardingFragment.newInstance(pages.get(position))
        }
    }
}
