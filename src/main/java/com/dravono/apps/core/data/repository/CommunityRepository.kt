package com.dravono.apps.core.data.repository

import app.community.CommunityDataMapper
import app.community.CommunityData
import com.dravono.apps.core.data.graphql.core.CommunityRepository as CoreCommunityApiClient
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Repository for interacting with community data.
 */
class CommunityRepository @Inject constructor(
    private val coreCommunityApiClient: CoreCommunityApiClient,
    private val communityApiToDomainModelConverter: CommunityDataMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Returns a flow emitting the community data for the given [communityId].
     *
     * @param communityId The ID of the community to observe.
     */
    fun observeCommunity(communityId: String): Flow<CommunityData?> {
        // flowOn moves the API call and convert() onto ioDispatcher, while collectors keep their
        // own context. A null from convert() is emitted as a null item.
        return coreCommunityApiClient.getCommunity(communityId = communityId)
            .map { communityApiToDomainModelConverter.convert(it) }
            .flowOn(ioDispatcher)
    }
}
