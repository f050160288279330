/*
 * Resolves a screen's title by checking ScreenContextCache first. On a miss it fetches the event
 * or community from the API repositories, stores the name in the cache, and then reads the cache
 * again. Fetched data reaches callers only through the cache, because publishInfo and cacheInfo
 * both end in addInfo. resolve suspends until the fetched flow completes.
 */
package com.dravono.apps.core.ui.base.screencontext

import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.core.CommunityRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class ScreenContextResolver
    @Inject
    constructor(
        private val screenContextCache: ScreenContextCache,
        private val coreClient: CoreApiRepository,
        private val coreCommunityApiClient: CommunityRepository,
    ) {
        private fun publishInfo(info: ScreenContextInfo): Unit = cacheInfo(info)

        // collectLatest returns only when the flow completes, so resolve waits for the whole flow (a null info is skipped),
        // not just the first emission. Each emission overwrites the cached title.
        private suspend fun resolveEvent(eventId: String): Unit =
            coreClient
                .observeEventBasicInfo(eventId)
                .collectLatest { eventInfo -> eventInfo?.let { publishInfo(ScreenContextInfo.Event(it.id, it.title)) } }

        // Only the first node of each emitted page is used. The entry is keyed by node.id, so the
        // lookup in resolve finds it only when that id equals the requested communityId.
        private suspend fun resolveCommunity(communityId: String): Unit =
            coreCommunityApiClient.getCommunity(communityId).collectLatest { communityPagingInfo ->
                communityPagingInfo.nodes.firstOrNull()?.community?.let { node ->
                    publishInfo(ScreenContextInfo.Community(node.id, node.name))
                }
            }

        // ScreenContext is sealed with two subclasses, so exactly one of the two branches runs.
        private suspend fun fetchScreenInfo(screenContext: ScreenContext) {
            if (screenContext is ScreenContext.EventId) {
                resolveEvent(screenContext.eventId)
            }

            if (screenContext is ScreenContext.CommunityId) {
                resolveCommunity(screenContext.communityId)
            }

            return
        }

        private fun cacheInfo(screenContextInfo: ScreenContextInfo): Unit = screenContextCache.addInfo(screenContextInfo)

        // A cached name is returned without any network call, so this method never refreshes a
        // name that is already cached.
        suspend fun resolve(screenContext: ScreenContext): ScreenContextState {
            screenContextCache.lookup(screenContext).let { screenContextState ->
                if (screenContextState is ScreenContextState.Available) {
                    return screenContextState
                }
            }

            // Not cached yet: fetch it, then look it up again
            fetchScreenInfo(screenContext)

            // This can still be Unavailable if the flow emitted only null infos or empty pages, or
            // if it completed without emitting.
            return screenContextCache.lookup(screenContext)
        }
    }
