/*
 * Lets the user edit the social network profile ids of the profile held by the injected
 * ProfileRelay. When the view is created, the fields are filled from communicator.profile. One
 * main-thread message later, every EditText in the view gets a debounced text listener. Any edit
 * rebuilds the whole social media list from all fields and emits a copy of the profile carrying
 * that list. The prev and next buttons show the labels given to newInstance and forward clicks to
 * the callbacks, and applyColoring tints every EditText and both buttons.
 */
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
import socialmedia.SocialNetworkType

class EditSocialMediaFragment : BaseLegacyFragment(), EditFragment {

    /**
     * Set by the host. While it is null, clicks on the navigation buttons do nothing.
     */
    override var callbacks: EditFragmentCallbacks? = null

    private var binding by viewBinding<FragmentEditSocialMediaBinding>()

    /**
     * Shared profile source. populateFields reads its profile and saveSocialLinks emits edited
     * copies back, so it must be injected before onViewCreated runs.
     */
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
        // A missing label hides the button. newInstance also turns a blank label into a missing
        // one.
        val nextPage = requireArguments().getString(ARG_NEXT_PAGE)
        with(binding.navNext) {
            text = nextPage
            isVisible = nextPage != null
            setOnClickListener { callbacks?.onNextPage() }
        }
        val prevPage = requireArguments().getString(ARG_PREV_PAGE)
        with(binding.navPrev) {
            text = prevPage
            isVisible = prevPage != null
            setOnClickListener { callbacks?.onPrevPage() }
        }
        // Fields are filled before any listener exists, so the setText calls here cannot trigger a
        // save.
        populateFields()
        // Posting to the Handler delays attaching the listeners until after the current
        // main-thread message.
        Handler().post {
            attachTextListeners(view)
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // view is the fragment's root. EditText tinting is skipped when it is null or not a
        // ViewGroup, but the two navigation buttons are tinted either way.
        with(view) {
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
        // A null list leaves all fields as inflated. If two entries share a type, the later one's
        // id ends up in the field. Types without a field are only logged, so they are absent from
        // the list that saveSocialLinks emits next.
        communicator.profile.socialMedia?.forEach {
            when (it.type) {
                SocialNetworkType.DRIBBBLE -> binding.dribbble.setText(it.profileId)
                SocialNetworkType.FACEBOOK -> binding.facebook.setText(it.profileId)
                SocialNetworkType.FLICKR -> binding.flickr.setText(it.profileId)
                SocialNetworkType.FOURSQUARE -> binding.foursquare.setText(it.profileId)
                SocialNetworkType.GITHUB -> binding.github.setText(it.profileId)
                SocialNetworkType.INSTAGRAM -> binding.instagram.setText(it.profileId)
                SocialNetworkType.LINKED_IN_PERSONAL -> binding.linkedInPersonal.setText(it.profileId)
                SocialNetworkType.PINTEREST -> binding.pinterest.setText(it.profileId)
                SocialNetworkType.SKYPE -> binding.skype.setText(it.profileId)
                SocialNetworkType.SOUNDCLOUD -> binding.soundcloud.setText(it.profileId)
                SocialNetworkType.TUMBLR -> binding.tumblr.setText(it.profileId)
                SocialNetworkType.TWITTER -> binding.twitter.setText(it.profileId)
                SocialNetworkType.VIMEO -> binding.vimeo.setText(it.profileId)
                SocialNetworkType.YOUTUBE -> binding.youtube.setText(it.profileId)
                else -> Logger.logError("Unsupported social network: $it")
            }
        }
    }

    /**
     * Rebuilds the complete list from all fourteen fields on every call, not just the edited one,
     * and always in this fixed order. Fields whose text is blank add no entry. For example, with
     * only github set to "octo" and twitter set to "bird", the list is [GITHUB octo, TWITTER
     * bird].
     */
    private fun saveSocialLinks() {
        val socialMedia = listOfNotNull(
            binding.dribbble.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.DRIBBBLE) },
            binding.facebook.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.FACEBOOK) },
            binding.flickr.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.FLICKR) },
            binding.foursquare.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.FOURSQUARE) },
            binding.github.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.GITHUB) },
            binding.instagram.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.INSTAGRAM) },
            binding.linkedInPersonal.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.LINKED_IN_PERSONAL) },
            binding.pinterest.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.PINTEREST) },
            binding.skype.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.SKYPE) },
            binding.soundcloud.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.SOUNDCLOUD) },
            binding.tumblr.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.TUMBLR) },
            binding.twitter.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.TWITTER) },
            binding.vimeo.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.VIMEO) },
            binding.youtube.textWithoutPrefix
                ?.nullIfBlank()
                ?.let { SocialMedia(it.toString(), SocialNetworkType.YOUTUBE) }
        )
        // The new list replaces the profile's socialMedia wholesale, and copy keeps every other
        // profile field. An empty list goes through nullIfEmptyCollection first.
        communicator.emitProfile(communicator.profile.copy(socialMedia = socialMedia.nullIfEmptyCollection()))
    }

    /**
     * Every EditText found anywhere under the view, not only the named fields, gets a listener
     * that reruns saveSocialLinks. Each listener is registered with 1000L as the debounce
     * argument.
     */
    private fun attachTextListeners(view: View) {
        if (view is ViewGroup) {
            view.getViewsRecursive().forEach {
                if (it is EditText) {
                    it.addDebouncedTextListener(1000L) { saveSocialLinks() }
                }
            }
        }
    }

    companion object {
        private const val ARG_PREV_PAGE = "prev_page"
        private const val ARG_NEXT_PAGE = "next_page"

        /**
         * Blank labels are turned into null here, so onViewCreated hides the matching button.
         */
        fun newInstance(prevPage: String?, nextPage: String?): EditSocialMediaFragment {
            return EditSocialMediaFragment().apply {
                arguments = bundleOf(
                    ARG_PREV_PAGE to prevPage.nullIfBlank(),
                    ARG_NEXT_PAGE to nextPage.nullIfBlank()
                )
            }
        }
    }
}
