package com.dravono.apps.core.ui.utils.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import com.dravono.apps.core.ui.base.BaseStateDialogFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.loadImageWithoutOptimization
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import databinding.FragmentDialogImageBinding
import app.resources2.Drawables

/**
 * A DialogFragment that displays an image.
 * Its determines the strategy required for showing the image ([Uri]).
 * 1) If the uri is a web url ("http(s)://...") the image has to be downloaded at runtime
 * 2) Otherwise the uri is set directly on the image view
 */
class ImageDialogFragment : BaseStateDialogFragment() {

    // Private property using Kotlin's lazy delegate
    // The sourceUri can only be setup from the args passed into the fragment
    // See companion object and newInstance()
    private val sourceUri: Uri by lazy { requireArguments().getParcelable<Uri>("key_uri")!! }

    /**
     * Controls whether a hosted image is loaded with the optimized loader.
     */
    private val optimizeLoad: Boolean by lazy { requireArguments().getBoolean("key_optimize_load", true)  }

    private var binding by viewBinding<FragmentDialogImageBinding>()

    override fun onStart() {
        super.onStart()
        // Takes all the space
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // The dialog closes only through the close button or back.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Web hosted image has an Http(s) protocol (as opposed to Content:// or others)
        if (sourceUri.scheme?.startsWith("http") == true) {
            // Loads hosted image
            if (optimizeLoad) {
                // optimizeLoad defaults to true when the argument is missing, so only an explicit
                // false reaches the unoptimized loader.
                binding.image.loadOptimizedImage(sourceUri.toString(), placeholder = Drawables.placeholder)
            } else {
                binding.image.loadImageWithoutOptimization(sourceUri.toString(), placeholder = Drawables.placeholder)
            }
        } else {
            // Loads the image directly from the uri
            binding.image.setImageURI(sourceUri)
        }
        // The "http" prefix test also matches "https"; a null scheme falls through to setImageURI.
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDialogImageBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    companion object {
        fun newInstance(sourceUri: Uri, optimizeLoad: Boolean = true) : ImageDialogFragment {
            val fragment = ImageDialogFragment()
            // These keys must match the ones read by the lazy properties; if "key_uri" is missing,
            // the first read of sourceUri throws.
            fragment.arguments = bundleOf("key_uri" to sourceUri, "key_optimize_load" to optimizeLoad)
            return fragment
        }
    }
}
