/*
 * Lists the sections of a community details screen, mapping each CommunitySection subtype to one
 * of six view types and building the matching holder. onBindViewHolder casts the holder from the
 * item's class alone, so it must agree with getItemViewType, or the cast throws
 * ClassCastException. The one Callbacks object passed in is handed to each holder that takes
 * listeners.
 */
package com.dravono.apps.feature.community.details.adapter

import adapters.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.community.ui.CommunityButtons
import app.community.ui.CommunitySection
import app.community.ui.EventGroup
import app.community.ui.SectionError
import app.community.ui.SectionLoading
import app.community.ui.Summary
import com.dravono.apps.feature.community.model.EventGroupType

class CommunityRecyclerAdapter(
    private val callbacks: Callbacks,
) : BaseListAdapter<CommunitySection, RecyclerView.ViewHolder>() {

    /**
     * Combines the listener interfaces required by EventGroupViewHolder, CyriVoGroupViewHolder,
     * OrganizingEventViewHolder and ContentViewHolder, so a single implementation serves all of
     * them.
     */
    interface Callbacks :
        EventItemCallbacks,
        OrganizingEventViewHolder.Callbacks,
        EventGroupSectionCallbacks,
        ContentButtonClickCallback

    /**
     * This when expression has no else, so it compiles only if these five subtypes cover every
     * CommunitySection. An EventGroup of type SUGGESTED maps to FILLED_EVENT_GROUP_ITEM (2), and
     * any other group type maps to EVENT_GROUP_ITEM (1).
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is EventGroup -> if (item.type == EventGroupType.SUGGESTED) {
            FILLED_EVENT_GROUP_ITEM
        } else {
            EVENT_GROUP_ITEM
        }

        is Summary -> BANNER
        is SectionLoading -> LOADING_SECTION
        is SectionError -> ERROR_SECTION
        is CommunityButtons -> CONTENT_BUTTONS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Repeats the SUGGESTED check from getItemViewType, so each cast matches the holder
        // created for that position. Loading and error rows ignore the item's content, and
        // CommunityButtons passes on only its communityViews list.
        when (val item = items[position]) {
            is EventGroup -> {
                if (item.type == EventGroupType.SUGGESTED) {
                    (holder as CyriVoGroupViewHolder).bind(item, coloring)
                } else {
                    (holder as EventGroupViewHolder).bind(item, coloring)
                }
            }

            is Summary -> (holder as BannerViewHolder).bind(item, coloring)
            is SectionLoading -> (holder as EmptyStateViewHolder).bind(coloring)
            is SectionError -> (holder as OrganizingEventViewHolder).bindClickListeners()
            is CommunityButtons -> (holder as ContentViewHolder).bind(item.communityViews)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The else branch throws, which happens only if a view type outside the six constants
        // below reaches this method.
        return when (viewType) {
            EVENT_GROUP_ITEM -> EventGroupViewHolder.create(
                parent,
                callbacks,
            )

            FILLED_EVENT_GROUP_ITEM -> CyriVoGroupViewHolder.create(
                parent,
                callbacks,
            )

            LOADING_SECTION -> EmptyStateViewHolder.create(parent)
            ERROR_SECTION -> OrganizingEventViewHolder.create(
                parent,
                callbacks,
            )

            BANNER -> BannerViewHolder.create(parent)
            CONTENT_BUTTONS -> ContentViewHolder.create(
                parent,
                callbacks,
            )

            else -> throw IllegalArgumentException("viewType not supported: $viewType")
        }
    }

    /**
     * The values only need to be distinct, because both getItemViewType and onCreateViewHolder key
     * on them.
     */
    private companion object {
        const val EVENT_GROUP_ITEM = 1
        const val FILLED_EVENT_GROUP_ITEM = 2
        const val LOADING_SECTION = 3
        const val ERROR_SECTION = 4
        const val BANNER = 5
        const val CONTENT_BUTTONS = 6
    }
}
