package com.dravono.apps.feature.people.edit.fragment

import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.di.core.AppColoring
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.getViewsRecursive
import com.dravono.apps.core.ui.widget.ButtonUnderlined
import com.dravono.apps.feature.people.databinding.FragmentEditSocialMediaBinding
import javax.inject.Inject
import logging.Logger
import app.people.di.ProfileRelay
import socialmedia.SocialMedia
import socialmedia.SocialNetworkType as SocialNetwork

/**
 * Edit page for social network handles. It reads the profile from ProfileRelay and writes it back
 * after each debounced edit.
 */
class EditSocialMediaFragment : BaseLegacyFragment(), EditFragment {

    /**
     * Navigation clicks do nothing while no callbacks are set.
     */
    override var callbacks: EditFragmentCallbacks? = null

    private var binding by viewBinding<FragmentEditSocialMediaBinding>()

    @Inject
    lateinit var communicator: ProfileRelay

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditSocialMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nextPage = requireArguments().getString(ARG_NEXT_PAGE)
        with(binding.navNext) {
            text = nextPage
            // A missing label hides the button instead of showing it empty.
            isVisible = nextPage != null
            setOnClickListener { callbacks?.onNextPage() }
        }
        val prevPage = requireArguments().getString(ARG_PREV_PAGE)
        with(binding.navPrev) {
            text = prevPage
            isVisible = prevPage != null
            setOnClickListener { callbacks?.onPrevPage() }
        }
        populateFields()
        // Deferred to the next main-loop message so that setText in populateFields, and any text
        // the framework restores after onViewCreated, does not trigger a save.
        Handler().post {
            attachTextListeners(view)
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        with(view) {
            // A null view is not a ViewGroup, so no EditText is colored in that case.
            if (this is ViewGroup) {
                getViewsRecursive().forEach {
                    if (it is EditText) {
                        it.applyColoringToEditText(coloring)
                    }
                }
            }
            listOf<ButtonUnderlined>(binding.navNext, binding.navPrev).forEach {
                it.applyColor(coloring.secondaryColor)
            }
        }
    }

    private fun populateFields() {
        // A null list leaves every field empty. If two entries share a type, the last one wins
        // because setText overwrites the field.
        communicator.profile.socialMedia?.forEach {
            when (it.type) {
                SocialNetwork.DRIBBBLE -> binding.dribbble.setText(it.profileId)
                SocialNetwork.FACEBOOK -> binding.facebook.setText(it.profileId)
                SocialNetwork.FLICKR -> binding.flickr.setText(it.profileId)
                SocialNetwork.FOURSQUARE -> binding.foursquare.setText(it.profileId)
                SocialNetwork.GITHUB -> binding.github.setText(it.profileId)
                SocialNetwork.INSTAGRAM -> binding.instagram.setText(it.profileId)
                SocialNetwork.LINKED_IN_PERSONAL -> binding.linkedInPersonal.setText(it.profileId)
                SocialNetwork.PINTEREST -> binding.pinterest.setText(it.profileId)
                SocialNetwork.SKYPE -> binding.skype.setText(it.profileId)
                SocialNetwork.SOUNDCLOUD -> binding.soundcloud.setText(it.profileId)
                SocialNetwork.TUMBLR -> binding.tumblr.setText(it.profileId)
                SocialNetwork.TWITTER -> binding.twitter.setText(it.profileId)
                SocialNetwork.VIMEO -> binding.vimeo.setText(it.profileId)
                SocialNetwork.YOUTUBE -> binding.youtube.setText(it.profileId)
                else -> Logger.logError("Unsupported social network: $it")
            }
        }
    }

    private fun saveSocialLinks() {
        // Blank fields yield null and are dropped by listOfNotNull, so only filled fields become
        // SocialMedia entries.
        val socialMedia = listOfNotNull(
            binding.dribbble.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.DRIBBBLE) },
            binding.facebook.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.FACEBOOK) },
            binding.flickr.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.FLICKR) },
            binding.foursquare.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.FOURSQUARE) },
            binding.github.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.GITHUB) },
            binding.instagram.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.INSTAGRAM) },
            binding.linkedInPersonal.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.LINKED_IN_PERSONAL) },
            binding.pinterest.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.PINTEREST) },
            binding.skype.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.SKYPE) },
            binding.soundcloud.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.SOUNDCLOUD) },
            binding.tumblr.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.TUMBLR) },
            binding.twitter.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.TWITTER) },
            binding.vimeo.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.VIMEO) },
            binding.youtube.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetwork.YOUTUBE) }
        )
        // Each save rebuilds the whole list from every field, so clearing a field drops that
        // network. Entries of a type not handled in populateFields are not carried over either. An
        // empty list is stored as null, the same value populateFields treats as having no links.
        communicator.emitProfile(communicator.profile.copy(socialMedia = socialMedia.nullIfEmptyCollection()))
    }

    private fun attachTextListeners(view: View) {
        if (view is ViewGroup) {
            view.getViewsRecursive().forEach {
                if (it is EditText) {
                    // Each field waits 1000 ms after its last change before saving, so typing a
                    // handle saves once rather than per keystroke.
                    it.addDebouncedTextListener(1000L) { saveSocialLinks() }
                }
            }
        }
    }

    companion object {
        private const val ARG_PREV_PAGE = "prev_page"
        private const val ARG_NEXT_PAGE = "next_page"

        fun newInstance(prevPage: String?, nextPage: String?): EditSocialMediaFragment {
            return EditSocialMediaFragment().apply {
                // Blank labels become null, which hides the matching nav button in onViewCreated.
                arguments = bundleOf(
                    ARG_PREV_PAGE to prevPage.nullIfBlank(),
                    ARG_NEXT_PAGE to nextPage.nullIfBlank()
                )
            }
        }
    }
}
