/*
 * Renders a list of Section items, giving each kind of section its own view holder.
 * getItemViewType maps each Section subtype to an integer view type. onCreateViewHolder builds the
 * holder for that integer, and onBindViewHolder casts the holder back and passes it the section's
 * data plus the adapter's coloring. The three when blocks must stay in step: if a view type and
 * its holder class disagree, binding fails with a ClassCastException. One AdapterCallbacks object
 * is handed to every holder that takes callbacks, and isSameContent decides which old and new
 * sections count as the same content.
 */
package com.dravono.apps.feature.bravano.details.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import app.ui.inforow.InfoSectionViewHolder as ContactDetailsSectionViewHolder
import app.contacts.SimpleEventPerson
import app.bravano.binding.ExhibitorProductBinding
import app.bravano.binding.ExhibitorShimmerBinding
import app.briledor.ui.VisitListBinding
import app.home.sections.BookedMeetingSectionWrapper as BookedMeetingSection
import app.home.sections.ContactDetailsSection
import app.home.sections.CustomFieldsSectionWrapper
import app.home.sections.DetailsSection
import app.home.sections.DocumentsSectionWrapper
import app.home.sections.EmptySection
import app.home.sections.ExhibitorAdvertisementSection
import app.home.sections.LinkedBravanoWrapper
import app.home.sections.MembersSection
import app.home.sections.MeetingSectionWrapper
import app.home.sections.ProductsSection
import app.home.sections.ProgramCardSection
import app.home.sections.Section
import app.home.sections.SocialMediaSection
import socialmedia.SocialMediaSectionViewHolder
import com.dravono.apps.core.ui.adapter.customField.CustomFieldSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.PeopleSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.PersonSectionViewHolder
import com.dravono.apps.core.ui.adapter.program.ProgramSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.document.Document
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsRecyclerAdapter
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingCardViewHolder
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.home.sections.InfoSection
import com.dravono.apps.feature.briledor.meet.slot.MeetingSectionViewHolder

/**
 * appColoringProvider is used only by the meeting section holder; the other holders get the
 * adapter's coloring at bind time.
 */
class ExhibitorRecyclerAdapter(
    private val appColoringProvider: ColoringStorage,
    val callbacks: AdapterCallbacks,
) : BaseListAdapter<Section, RecyclerView.ViewHolder>() {

    /**
     * Combines the callback interfaces of the child holders and adapters, plus the methods
     * declared here, so one implementation can be passed to each of them in onCreateViewHolder.
     */
    interface AdapterCallbacks :
        ParticipantBookedMeetingCardViewHolder.BookedMeetingCardCallbacks,
        PeopleSectionViewHolder.Callbacks<SimpleEventPerson>,
        ProgramSectionViewHolder.Callbacks,
        MeetingSectionViewHolder.MeetingCardCallbacks,
        DetailCardViewHolder.Callbacks,
        ProductSectionViewHolder.Callbacks,
        LinkedBravanoSectionViewHolder.Callbacks,
        DocumentsRecyclerAdapter.Callbacks,
        AdvertisementViewHolder.Callbacks,
        CustomFieldSectionViewHolder.Callbacks {
        fun onTalkNowClicked()
        fun onBookMeetingClicked()
        fun onBookmarkToggle()
        fun onShowLocationsClicked()
        fun onShowLocationOnMapClicked()
        /**
         * Called from the documents section's click listener, which is set in onBindViewHolder.
         */
        fun onDocumentClicked(document: Document)
    }

    /**
     * The when has no else branch, so it must cover every Section subtype. A new subtype needs a
     * branch here, a view type constant, a case in onCreateViewHolder and a branch in
     * onBindViewHolder. Example: a ProductsSection yields 8, which onCreateViewHolder turns into a
     * ProductSectionViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is EmptySection -> VIEW_TYPE_SHIMMER
            is InfoSection -> VIEW_TYPE_INFO_NEW
            is MeetingSectionWrapper -> VIEW_TYPE_MEETINGS
            is DetailsSection -> VIEW_TYPE_DETAILS
            is MembersSection -> VIEW_TYPE_MEMBERS
            is DocumentsSectionWrapper -> VIEW_TYPE_DOCUMENTS
            is BookedMeetingSection -> VIEW_TYPE_BOOKED_MEETING
            is ProgramCardSection -> VIEW_TYPE_PROGRAM
            is ProductsSection -> VIEW_TYPE_PRODUCTS
            is CustomFieldsSectionWrapper -> VIEW_TYPE_CUSTOM_FIELDS
            is SocialMediaSection -> VIEW_TYPE_SOCIAL_MEDIA
            is ContactDetailsSection -> VIEW_TYPE_CONTACT_DETAILS
            is LinkedBravanoWrapper -> VIEW_TYPE_LINKED_BRAVANO
            is ExhibitorAdvertisementSection -> VIEW_TYPE_ADVERTISEMENT
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each cast assumes the holder was created for this position's view type. The holder
        // receives either the whole section or the field it wraps, together with the adapter's
        // coloring.
        when (val item = items[position]) {
            is EmptySection -> (holder as ShimmerViewHolder).bind(coloring)
            is InfoSection -> (holder as InfoSectionViewHolder).bind(item, coloring)
            is MeetingSectionWrapper -> (holder as MeetingSectionViewHolder).bind(item.meeting, coloring)
            is DetailsSection -> (holder as DetailCardViewHolder).bind(item, coloring)
            is MembersSection -> (holder as PersonSectionViewHolder).bind(item.wrapped, coloring)
            is DocumentsSectionWrapper -> {
                val documentsHolder = holder as DocumentsSectionViewHolder
                documentsHolder.bind(item.documents, coloring)
                // The listener ignores its second argument and forwards only the document to
                // callbacks.onDocumentClicked; it is set on every bind, not once at creation.
                documentsHolder.setOnDocumentClickListener { document, _ -> callbacks.onDocumentClicked(document) }
            }
            is BookedMeetingSection -> (holder as ParticipantBookedMeetingCardViewHolder).bind(item.meeting, coloring)
            is ProgramCardSection -> (holder as ProgramSectionViewHolder).bind(item.programCard, coloring)
            is ProductsSection -> (holder as ProductSectionViewHolder).bind(item.products, coloring)
            is CustomFieldsSectionWrapper -> (holder as CustomFieldSectionViewHolder).bind(item.wrapped, coloring)
            is SocialMediaSection -> (holder as SocialMediaSectionViewHolder).bind(item.items, coloring)
            is ContactDetailsSection -> (holder as ContactDetailsSectionViewHolder).bind(item.section, coloring)
            is LinkedBravanoWrapper -> (holder as LinkedBravanoSectionViewHolder).bind(item.wrapped, coloring)
            is ExhibitorAdvertisementSection -> (holder as AdvertisementViewHolder).bind(item, coloring)
        }
    }

    /**
     * Inflating with attachToParent false leaves it to the RecyclerView to attach the view. Any
     * number outside the constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return when (itemType) {
            VIEW_TYPE_SHIMMER -> {
                ExhibitorShimmerBinding.inflate(parent.getLayoutInflater(), parent, false).run {
                    // The shimmer holder gets the inflated root and its shimmer layout, with null
                    // as its third argument.
                    ShimmerViewHolder(root, shimmerLayout, null)
                }
            }
            VIEW_TYPE_INFO_NEW -> {
                ExhibitorProductBinding.inflate(parent.getLayoutInflater(), parent, false).run {
                    // This holder receives the adapter itself rather than the callbacks object.
                    InfoSectionViewHolder(this, this@ExhibitorRecyclerAdapter)
                }
            }
            VIEW_TYPE_MEETINGS -> {
                VisitListBinding.inflate(parent.getLayoutInflater(), parent, false).run {
                    // Unlike the other holders, the meeting holder receives appColoringProvider
                    // when it is created.
                    MeetingSectionViewHolder(
                        this,
                        appColoringProvider,
                        callbacks,
                    )
                }
            }
            // callbacks fits each holder's own Callbacks type because AdapterCallbacks extends
            // them all. The linked bravano holder below uses create's defaults, so it shows
            // see-more when the section allows it and hides its header.
            VIEW_TYPE_DETAILS -> DetailCardViewHolder.create(parent, callbacks)
            VIEW_TYPE_MEMBERS -> PersonSectionViewHolder(parent, callbacks)
            VIEW_TYPE_BOOKED_MEETING -> ParticipantBookedMeetingCardViewHolder.create(parent, callbacks)
            VIEW_TYPE_PROGRAM -> ProgramSectionViewHolder.create(parent, callbacks)
            VIEW_TYPE_PRODUCTS -> ProductSectionViewHolder.create(parent, callbacks)
            VIEW_TYPE_DOCUMENTS -> DocumentsSectionViewHolder.create(parent, callbacks)
            VIEW_TYPE_CUSTOM_FIELDS -> CustomFieldSectionViewHolder.create(parent, callbacks)
            // The social media and contact details holders take no callbacks.
            VIEW_TYPE_SOCIAL_MEDIA -> SocialMediaSectionViewHolder.create(parent)
            VIEW_TYPE_CONTACT_DETAILS -> ContactDetailsSectionViewHolder.create(parent)
            VIEW_TYPE_LINKED_BRAVANO -> LinkedBravanoSectionViewHolder.create(parent, callbacks)
            VIEW_TYPE_ADVERTISEMENT -> AdvertisementViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Not supported view type: $itemType")
        }
    }

    /**
     * Booked meeting sections match when their meeting ids are equal; any other pair matches when
     * both items have the same class, whatever data they hold. Example: two ProductsSection items
     * with different product lists return true. Booked meetings with ids 5 and 7 return false. A
     * BookedMeetingSection against a ProductsSection falls to the class check and returns false.
     */
    override fun isSameContent(oldItem: Section, newItem: Section): Boolean {
        return if (oldItem is BookedMeetingSection && newItem is BookedMeetingSection) {
            oldItem.meeting.meetingId == newItem.meeting.meetingId
        } else {
            oldItem::class == newItem::class
        }
    }

    companion object {
        // View types returned by getItemViewType, one per section kind
        private const val VIEW_TYPE_SHIMMER = 0
        private const val VIEW_TYPE_INFO_NEW = 1
        private const val VIEW_TYPE_MEETINGS = 2
        private const val VIEW_TYPE_DETAILS = 3
        private const val VIEW_TYPE_MEMBERS = 4
        private const val VIEW_TYPE_DOCUMENTS = 5
        private const val VIEW_TYPE_BOOKED_MEETING = 6
        private const val VIEW_TYPE_PROGRAM = 7
        private const val VIEW_TYPE_PRODUCTS = 8
        private const val VIEW_TYPE_CUSTOM_FIELDS = 9
        private const val VIEW_TYPE_SOCIAL_MEDIA = 10
        private const val VIEW_TYPE_CONTACT_DETAILS = 11
        private const val VIEW_TYPE_LINKED_BRAVANO = 12
        /**
         * This is the only public view type constant, so code outside the adapter can refer to it.
         */
        const val VIEW_TYPE_ADVERTISEMENT = 13
    }
}
