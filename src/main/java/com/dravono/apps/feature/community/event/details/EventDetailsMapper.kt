/*
 * Turns a loaded event bundle into the ordered sections that the details screen shows, along with
 * the colors to draw them in. mapData is the only public entry: it parses the event's colors,
 * converts its views into the list or grid layout the event asks for, and builds the config,
 * sponsor, Twitter and details sections in that order. The sponsor and Twitter sections are left
 * null when the event has nothing for them, so callers get a list that may hold nulls.
 */
package com.dravono.apps.feature.community.event.details

import android.graphics.Color
import app.di.core.AppColoring
import app.di.core.AppColoringManager
import com.dravono.apps.android.coreapi.EventQuery
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_SponsorModeEnum
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.nullIfEmptyCollection
import app.embed.EmbeddedVideoType
import app.embed.EmbeddedVideoTypeMapper
import app.event2.EventBundle
import eventpage.ConfigSection
import eventpage.ContentSection
import eventpage.DetailsSection
import eventpage.Sponsor
import eventpage.SponsorCategory
import eventpage.SponsorSection
import eventpage.TwitterSection
import eventview.EventViewConverter
import javax.inject.Inject

class EventDetailsMapper @Inject constructor(
    private val appColoringManager: AppColoringManager,
    private val videoTypeResolver: EmbeddedVideoTypeMapper,
    private val eventViewConverter: EventViewConverter,
) {
    /**
     * runCatching swallows any exception, so a malformed value in any of the three colors, or a
     * failure while resolving, returns null and mapData falls back to the default coloring. Only a
     * successfully resolved coloring is posted.
     */
    private fun parseColoring(data: EventQuery.Data): AppColoring? {
        val configuration = data.event.configuration
        return kotlin.runCatching {
            val primary = Color.parseColor(configuration.primaryColor)
            val button = Color.parseColor(configuration.buttonsColor)
            val text = Color.parseColor(configuration.textColor)
            val coloring = AppColoring(primary, button, text)

            appColoringManager.resolveColoring(coloring).also {
                appColoringManager.postColoring(it)
            }
        }.getOrNull()
    }

    private fun toSponsorItem(querySponsor: EventQuery.Sponsor, eventId: String): Sponsor? {
        // An exhibitor sponsor wins over a URL sponsor when both are present; with neither, the
        // entry is dropped.
        val sponsor = querySponsor.exhibitorSponsor?.sponsor
            ?: querySponsor.urlSponsor?.sponsor
            ?: return null

        val sponsorId = sponsor.id ?: run {
            CrashReporter.logMessage("Sponsor with the id==null! $sponsor")
            return null
        }

        // The external URL comes only from the URL wrapper and the redirect id only from the
        // exhibitor wrapper, so either may be null.
        val sponsorUrl = querySponsor.urlSponsor?.externalUrl
        val redirectId = querySponsor.exhibitorSponsor?.redirect?.resourceId

        // Any mode other than FULL_WIDTH, null included, gives false.
        val isFullWidth = sponsor.mode == Core_SponsorModeEnum.FULL_WIDTH

        return Sponsor(
            id = sponsorId,
            name = sponsor.name,
            exhibitorId = redirectId,
            eventId = eventId,
            logoUrl = sponsor.logoUrl,
            externalUrl = sponsorUrl,
            isFullWidth = isFullWidth,
        )
    }

    @Suppress("CyclomaticComplexMethod")
    fun mapData(data: EventBundle): Pair<List<ContentSection?>, AppColoring> {
        val event = data.data.event

        // Anything but GRID, including a missing value, falls back to LIST.
        val layout = if (event.contents.viewsLayout == Core_EventViewsLayout.GRID) ViewMode.GRID else ViewMode.LIST
        val coloring = parseColoring(data.data) ?: appColoringManager.getDefaultColoring()

        val views = data.eventDomainData.eventViews.map {
            eventViewConverter.convert(it.baseData, layout)
        }

        val configSection = ConfigSection(
            event.bannerUrl,
            views,
            event.banner?.embeddedVideo?.embeddedVideoUnion?.let {
                // A result that is not an EmbeddedVideoType becomes null rather than failing.
                videoTypeResolver.toVideoType(it) as? EmbeddedVideoType
            },
        )

        @Suppress("UNCHECKED_CAST")
        val sponsorSection = event.sponsorsByCategory.mapNotNull {
            if (it == null) {
                null
            } else {
                val items = it.sponsors
                    ?.mapNotNull { sponsor -> sponsor?.let { toSponsorItem(it, event.id) } }

                SponsorCategory(it.name, items ?: return@mapNotNull null)
            }
        }.nullIfEmptyCollection()?.let {
            SponsorSection(it as List<SponsorCategory>)
        }

        // Built only when a hashtag is set, and it starts in a loading state with no tweets.
        val twitterSection = event.twitterHashtag?.let {
            TwitterSection(
                tag = it,
                isLoading = true,
                hasError = false,
                tweets = emptyList(),
            )
        }

        // Takes the event from the bundle itself, while the dates and description come from the
        // query's event.
        val detailsSection = DetailsSection(
            event = data.event,
            startDate = event.beginsAt,
            endDate = event.endsAt,
            address = data.eventDomainData.address?.address,
            description = event.htmlDescription,
        )

        // The order of this list is the display order.
        return listOf(
            configSection,
            sponsorSection,
            twitterSection,
            detailsSection,
        ) to coloring
    }
}
