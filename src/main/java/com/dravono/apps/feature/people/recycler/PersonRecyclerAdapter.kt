/*
 * Maps each PersonCard in the list to a numeric view type, a view holder and a bind call.
 * getItemViewType turns the card's subtype into a number, onCreateViewHolder turns that number
 * into a holder, and onBindViewHolder casts the holder back by the card's subtype and binds either
 * the card or its wrapped value with coloring. The three methods must agree: the number returned
 * for a subtype must build exactly the holder class that onBindViewHolder casts to for that
 * subtype. One AdapterCallbacks object is handed to every holder.
 */
package com.dravono.apps.feature.people.recycler

import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.people.DetailSectionBinding
import app.binding.people.LoaderButtonsBinding
import app.binding.people.PersonDetailBinding
import app.binding.people.PersonProfileBinding
import app.binding.people.ShimmerPlaceholderBinding
import app.contacts.SimpleUser
import app.briledor.ui.VisitListBinding
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.adapter.customField.CustomFieldSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.CommonConnectionsSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.PeopleSectionViewHolder
import com.dravono.apps.core.ui.adapter.program.ProgramSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.ExhibitorListSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingCardViewHolder
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.briledor.meet.slot.MeetingSectionViewHolder
import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.BookedMeetingCardWrapper
import com.dravono.apps.feature.people.person.CommonConnectionsSection
import com.dravono.apps.feature.people.person.CompanySection
import com.dravono.apps.feature.people.person.ConnectionRequestSection
import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.BravanoSection
import com.dravono.apps.feature.people.person.GeneralSection
import com.dravono.apps.feature.people.person.MeetingCardWrapper
import com.dravono.apps.feature.people.person.MeetingFeedbackHintSection
import com.dravono.apps.feature.people.person.PastMeetingsSection
import com.dravono.apps.feature.people.person.PersonCard
import com.dravono.apps.feature.people.person.ProgramCardWrapper
import com.dravono.apps.feature.people.person.LoaderCard
import com.dravono.apps.feature.people.person.UserRateHintSection

/**
 * Besides the shared callbacks, it holds a ColoringStorage that only the meeting section holder
 * receives; items and coloring, used below, are not declared in this class.
 */
internal class PersonRecyclerAdapter(
    private val appColoringProvider: ColoringStorage,
    private val callbacks: AdapterCallbacks,
) : BaseListAdapter<PersonCard, RecyclerView.ViewHolder>() {

    /**
     * The when is an expression with no else branch, so it compiles only while every PersonCard
     * subtype is listed, and a new card type fails the build here until it gets a number. The
     * numbers need not be contiguous or positive, as LoaderCard uses -1. The numbers 13 and 14 are
     * also listed by getHiddenViewTypes, so renumbering those two cards means changing both
     * places. Example: an AboutMeSection returns 12, which onCreateViewHolder builds as
     * AboutMeSectionViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val card = items[position]) {
            is LoaderCard -> -1
            is GeneralSection -> 0
            is MeetingCardWrapper -> 1
            is BookedMeetingCardWrapper -> 2
            is ConnectionRequestSection -> 3
            is DetailsSection -> 4
            is BravanoSection -> 5
            is CompanySection -> 6
            is CommonConnectionsSection -> 7
            is ContactInfoSection -> 8
            is ProgramCardWrapper -> 9
            is PastMeetingsSection -> 10
            is CustomFieldsSectionWrapper -> 11
            is AboutMeSection -> 12
            is UserRateHintSection -> 13
            is MeetingFeedbackHintSection -> 14
        }
    }

    /**
     * Holders are built in two styles: some through a companion create(parent, callbacks) that
     * inflates its own layout, others by inflating a binding here and passing it to the
     * constructor. Both styles receive the same callbacks object.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1 is reserved for LoaderCard, which shows a shimmer placeholder rather than content. Any
        // number without a branch here throws, so a type returned by getItemViewType but missing
        // here crashes the first time it is shown.
        return when (viewType) {
            -1 -> {
                // Inflating with the parent but attachToRoot false gives correct layout params
                // while leaving RecyclerView to attach the item view itself.
                val shimmerContainerBinding = ShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(shimmerContainerBinding.root, shimmerContainerBinding.shimmer, null)
            }
            0 -> GeneralCardViewHolder.create(parent, callbacks)
            // This is the one holder that also gets appColoringProvider, on top of the coloring
            // passed at bind time.
            1 -> MeetingSectionViewHolder(VisitListBinding.inflate(
                    parent.getLayoutInflater(),
                    parent, false
                ),
                appColoringProvider,
                callbacks
            )
            2 -> ParticipantBookedMeetingCardViewHolder.create(parent, callbacks)
            3 -> ConnectionRequestSectionViewHolder(
                LoaderButtonsBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
            4 -> DetailSectionViewHolder(
                DetailSectionBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                ),
                callbacks
            )
            5 -> ExhibitorListSectionViewHolder.create(parent, callbacks)
            6 -> CompanySectionViewHolder(
                PersonDetailBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                ),
                callbacks
            )
            // This holder takes the parent directly in its constructor rather than a binding or a
            // create call.
            7 -> CommonConnectionsSectionViewHolder(parent, callbacks)
            8 -> ContactInfoSectionViewHolder(
                PersonProfileBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                ),
                callbacks
            )
            9 -> ProgramSectionViewHolder.create(parent, callbacks)
            10 -> PastMeetingsSectionViewHolder.create(parent, callbacks)
            11 -> CustomFieldSectionViewHolder.create(parent, callbacks)
            12 -> AboutMeSectionViewHolder.create(parent, callbacks)
            13 -> UserRateHintViewHolder.create(parent, callbacks)
            14 -> UserMeetingFeedbackViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Unknown viewTye=$viewType")
        }
    }

    /**
     * Dispatches on the card at the position, not on holder.itemViewType, and casts the holder to
     * the class built for that card's number. If the two mappings disagree, the cast throws
     * ClassCastException. Wrapper cards such as MeetingCardWrapper, BravanoSection,
     * ProgramCardWrapper and CustomFieldsSectionWrapper hand card.wrapped to holders from other
     * packages, while the rest pass the card itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every branch binds with the same coloring value, so a coloring change reaches a row only
        // when that row is bound again.
        when (val card = items[position]) {
            is GeneralSection -> (holder as GeneralCardViewHolder).bind(card, coloring)
            is MeetingCardWrapper -> (holder as MeetingSectionViewHolder).bind(card.wrapped, coloring)
            is BookedMeetingCardWrapper -> (holder as ParticipantBookedMeetingCardViewHolder).bind(card.wrapped, coloring)
            is ConnectionRequestSection -> (holder as ConnectionRequestSectionViewHolder).bind(card, coloring)
            is DetailsSection -> (holder as DetailSectionViewHolder).bind(card, coloring)
            is BravanoSection -> (holder as ExhibitorListSectionViewHolder).bind(card.wrapped, coloring)
            is CompanySection -> (holder as CompanySectionViewHolder).bind(card, coloring)
            is CommonConnectionsSection -> (holder as CommonConnectionsSectionViewHolder).bind(card.wrapped, coloring)
            is ContactInfoSection -> (holder as ContactInfoSectionViewHolder).bind(card, coloring)
            is ProgramCardWrapper -> (holder as ProgramSectionViewHolder).bind(card.wrapped, coloring)
            is PastMeetingsSection -> (holder as PastMeetingsSectionViewHolder).bind(card, coloring)
            is CustomFieldsSectionWrapper -> (holder as CustomFieldSectionViewHolder).bind(card.wrapped, coloring)
            is AboutMeSection -> (holder as AboutMeSectionViewHolder).bind(card, coloring)
            is UserRateHintSection -> (holder as UserRateHintViewHolder).bind(card, coloring)
            is MeetingFeedbackHintSection -> (holder as UserMeetingFeedbackViewHolder).bind(card, coloring)
            is LoaderCard -> (holder as ShimmerViewHolder).bind(coloring)
        }
    }

    // View types of the rating hint and the meeting feedback hint
    fun getHiddenViewTypes(): HashSet<Int> = hashSetOf(13, 14)

    /**
     * Joins the callback interfaces of every holder into one, so the single callbacks passed to
     * the constructor type-checks when handed to any holder. A new holder with its own callback
     * interface must be added to this list too.
     */
    internal interface AdapterCallbacks :
        GeneralCardViewHolder.HolderCallbacks,
        MeetingSectionViewHolder.MeetingCardCallbacks,
        ParticipantBookedMeetingCardViewHolder.BookedMeetingCardCallbacks,
        ConnectionRequestSectionViewHolder.HolderCallbacks,
        PeopleSectionViewHolder.Callbacks<SimpleUser>,
        ContactInfoSectionViewHolder.Callbacks,
        DetailSectionViewHolder.Callbacks,
        CompanySectionViewHolder.Callbacks,
        ProgramSectionViewHolder.Callbacks,
        ExhibitorListSectionViewHolder.Callbacks,
        PastMeetingsSectionViewHolder.Callbacks,
        CustomFieldRecyclerAdapter.Callbacks,
        AboutMeSectionViewHolder.Callbacks,
        CustomFieldSectionViewHolder.Callbacks,
        UserRateHintViewHolder.Callbacks,
        UserMeetingFeedbackViewHolder.Callbacks

    private companion object
}
