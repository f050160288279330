/*
 * Full-screen dialog that pages through image Uris under a title, starting at a chosen index.
 * newInstance stores the uris, start index and title as arguments. onAttach loads the uris into
 * the adapter before any view exists, onViewCreated wires the pager, tabs and close button, and
 * onStart sizes and styles the window. The one adapter feeds both the pager pages and each tab's
 * custom view, so tabs and pages share positions.
 */
package com.dravono.apps.core.ui.utils.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import com.dravono.apps.core.ui.base.BaseStateDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.setupTabMediator
import databinding.FragmentImageCarouselBinding
import app.resources2.ColorIds
import app.di.core.AppColoring

/**
 * A DialogFragment that displays images in a pager.
 *
 */
class ImageCarouselDialogFragment : BaseStateDialogFragment() {
    /**
     * The lambda receives the binding and detaches the pager's adapter, which is a fragment field
     * and so outlives any one view.
     */
    private var binding by viewBinding<FragmentImageCarouselBinding> {
        it.viewPager.adapter = null
    }

    /**
     * Created once per fragment instance, so the items set in onAttach stay across view
     * recreation.
     */
    private val adapter = ImageCarouselAdapter()

    override fun onStart() {
        super.onStart()
        // Without a context the whole window setup is skipped, because the background color needs
        // it.
        val context = context ?: return
        // The window fills the screen, ignores outside taps and gets an opaque background color.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(context.getContextColor(ColorIds.background).toDrawable())
        // Clearing FLAG_FULLSCREEN keeps the status bar shown over the dialog.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing title sets null, which leaves the text empty.
        val title = arguments?.getString("title")
        binding.textView.text = title
        binding.viewPager.adapter = adapter
        // Always keep the neighboring pages loaded to the left and right
        binding.viewPager.offscreenPageLimit = 2
        // The adapter must be set first so there is a page to move to. A missing initial_position
        // reads as 0, and false jumps there without animation.
        binding.viewPager.setCurrentItem(requireArguments().getInt("initial_position"), false)
        // Each tab shows a view built by createPageView for the same position, with tab.view as
        // its parent.
        binding.tabLayout.setupTabMediator(binding.viewPager) { tab, position ->
            tab.customView = adapter.createPageView(tab.view, position)
        }
        binding.imageButton.setOnClickListener { dialog?.dismiss() }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // Force the secondary color as indicator
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.secondaryColor)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // There's no view binding at this point
        val uris = requireArguments().getSerializable("uris") as List<Uri>
        adapter.setItems(uris)
        // Any item click closes the dialog; both listener arguments are ignored.
        adapter.setItemClickListener { _, _ ->  dismiss() }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentImageCarouselBinding.inflate(inflater, container, false).also {
            // The binding is stored before the root is returned so onViewCreated can use it.
            binding = it
        }.root

    companion object {
        /**
         * Packs the values under the keys that onAttach and onViewCreated read back; the cast in
         * onAttach expects uris back as a List of Uri.
         */
        fun newInstance(uris: List<Uri>, initialPosition: Int, title: String) : ImageCarouselDialogFragment {
            val fragment = ImageCarouselDialogFragment()
            fragment.arguments = bundleOf("uris" to uris, "initial_position" to initialPosition, "title" to title)
            return fragment
        }
    }
}
