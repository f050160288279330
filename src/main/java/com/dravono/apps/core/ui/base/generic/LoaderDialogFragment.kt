package com.dravono.apps.core.ui.base.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import app.binding.LoaderFrameBinding
import app.binding.LoaderLayoutBinding
import com.dravono.apps.core.ui.base.BaseDialogFragment
import com.dravono.apps.core.ui.utils.setTextResourceOrHide

/**
 * A generic modal dialog showing a loading [com.dravono.apps.core.ui.widget.DravonoLoader].
 * The minimal version only shows the loader, without title or message.
 * Use [newInstance] or [newMinimalInstance] to create the fragment, and do not forget to dismiss it as soon
 * as the loading is done.
 */
class LoaderDialogFragment : BaseDialogFragment() {

    companion object {
        private const val PARAM_MESSAGE = "message"
        private const val PARAM_TITLE = "title"
        private const val PARAM_MINIMAL = "minimal"

        /**
         * Create a new minimal dialog fragment with only a loader.
         * @param cancelable whether the dialog can be cancelled (false by default).
         */
        @JvmStatic
        fun newMinimalInstance(cancelable: Boolean = false) = LoaderDialogFragment().apply {
            // Cancelability is set on the fragment instance, not stored in the arguments.
            isCancelable = cancelable
            arguments = bundleOf(
                PARAM_MINIMAL to true,
            )
        }

        /**
         * Create a new dialog fragment which view will display the provided [title] and [message]
         * along with the loader.
         * @param cancelable whether the dialog can be cancelled (false by default).
         */
        fun newInstance(
            @StringRes message: Int,
            @StringRes title: Int? = null,
            cancelable: Boolean = false
        ) = LoaderDialogFragment().apply {
            isCancelable = cancelable
            // Bundles cannot hold a null Int, so a missing title is stored as -1 and filtered out
            // in onViewCreated.
            arguments = bundleOf(
                PARAM_TITLE to (title ?: -1),
                PARAM_MESSAGE to message,
            )
        }
    }

    // Dialog content arguments

    @get:StringRes
    private val messageResId by lazy { arguments?.getInt(PARAM_MESSAGE) }

    @get:StringRes
    private val titleResId by lazy { arguments?.getInt(PARAM_TITLE) }

    // Dialog mode arguments

    private val isMinimal by lazy { arguments?.getBoolean(PARAM_MINIMAL) ?: false }

    // View holder

    private var views: DialogViews? = null

    /**
     * Throws if called before onCreateView or after onDetach; views is non-null only between those
     * two.
     */
    private fun requireViews(): DialogViews = requireNotNull(views)

    // Lifecycle

    override fun onDestroyView() {
        super.onDestroyView()
        // views is still set here because it is cleared in onDetach, which runs after
        // onDestroyView.
        requireViews().loaderView.hide()
    }

    override fun onStart() {
        super.onStart()
        if (isMinimal) {
            // The minimal layout has no text, so the window shrinks to the loader's size instead
            // of the default dialog width.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // detailedViews is null in minimal mode, so the text setup is skipped there.
        requireViews().detailedViews?.let { texts ->
            texts.messageText.setTextResourceOrHide(
                messageResId
            )
            // -1 means no title was given, so the title view is hidden rather than left with stale
            // text.
            titleResId?.takeIf { it != -1 }
                ?.let { texts.titleText.setText(it) }
                ?: run { texts.titleText.visibility = View.GONE }
        }
    }

    override fun dismiss() {
        // Only dismiss while attached to a fragment manager
        if (fragmentManager != null) {
            // Without a fragment manager, super.dismiss() is skipped entirely, so the call does
            // nothing.
            super.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout follows the mode stored in the arguments. Only the detailed layout provides
        // the title and message views.
        return if (isMinimal) {
            val simpleViews = LoaderFrameBinding.inflate(inflater, container, false)
            DialogViews(
                simpleViews.root,
                simpleViews.loader,
                null,
            )
        } else {
            val detailedViews = LoaderLayoutBinding.inflate(inflater, container, false)
            DialogViews(
                detailedViews.root,
                detailedViews.loader,
                DialogTextViews(
                    detailedViews.titleText,
                    detailedViews.messageText,
                ),
            )
        }.also {
            views = it
        }.root
    }

    override fun onDetach() {
        // Clears the holder so the detached fragment no longer references its views.
        views = null
        super.onDetach()
    }
}
