/*
 * Exposes a GraphQL chat API, reached through an Apollo client, as RxJava streams and one
 * coroutine Flow. Queries are wrapped as Observables and passed back as they are. Mutations are
 * narrowed to a Single with firstOrError or lastOrError, or to a Completable with ignoreElements,
 * and their payloads are unpacked by stateless mapper objects. Each live subscription needs a JWT:
 * the public observe methods defer all work until subscription, read the token through withToken,
 * and then flatMapPublisher into a small Function class that builds the subscription with that
 * token. The only state shared between calls is the injected client and the auth repository.
 */
package com.dravono.apps.core.data.graphql

import logging.Logger
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.ChannelUserActivitySubscription
import com.dravono.apps.android.chatapi.ChannelsWithUnreadMessageCountQuery
import com.dravono.apps.android.chatapi.ChannelsWithUnreadMessageCountSubscription
import com.dravono.apps.android.chatapi.CreateChannelMutation
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import com.dravono.apps.android.chatapi.DeleteMessagesMutation
import com.dravono.apps.android.chatapi.JoinChannelMutation
import com.dravono.apps.android.chatapi.JoinVideoCallRoomMutation
import com.dravono.apps.android.chatapi.LeaveChannelMutation
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import com.dravono.apps.android.chatapi.MessageDeletedSubscription
import com.dravono.apps.android.chatapi.MessageUpdatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.MyChannelQuery
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.OwnedChannelMessagesQuery
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.RequestFileUploadMutation
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.common.rxUtils.nullableToSingle
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.graphql.asFlow
import com.dravono.apps.core.graphql.asFlowable
import com.dravono.apps.core.graphql.asObservable
import com.dravono.apps.core.graphql.toOptional
import com.apollographql.apollo3.ApolloClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await
import org.reactivestreams.Publisher

/**
 * Holds no mutable state of its own, so any method can be called any number of times and in any
 * order; each returned stream only does network work once it is subscribed to or collected.
 */
class ChatApiRepository @Inject constructor(
    @ApolloClientForChatApi private val client: ApolloClient,
    private val accessRepository: UserAuthRepository
) {

    // Resolves the access token lazily, once per subscriber.
    private fun withToken() = Single
        .defer {
            // Because this call sits inside defer, the repository is asked at subscribe time
            // rather than when withToken() builds the Single, so a resubscription after an error
            // reads the token current at that moment.
            accessRepository.getAccessToken().nullableToSingle()
        }

    /**
     * Flowable.defer postpones both the token lookup and the subscription setup until
     * subscription, so merely calling this method costs nothing and each subscriber opens its own
     * server subscription.
     */
    fun observeDeletedMessages(channelId: String): Flowable<MessageFragment> {
        return Flowable.defer { getMessageDeletedFlowable(channelId) }
    }

    /**
     * Passes the raw subscription Data through unmapped, unlike the message streams, which unwrap
     * a MessageFragment.
     */
    fun observeChannelUserActivity(): Flowable<ChannelUserActivitySubscription.Data> {
        return Flowable.defer { getChannelUserActivityStream() }
    }

    /**
     * A cold flow: every collector awaits a fresh token and opens its own subscription, and
     * cancelling the collecting coroutine ends the subscription with it.
     */
    fun observeVideoCallRoomCreated(): Flow<VideoCallRoom> = flow {
        // await() suspends until the Rx Single resolves and rethrows its error inside the flow, so
        // a token failure reaches the collector as an exception.
        val token = withToken().await()
        val q = VideoCallRoomCreatedSubscribtionSubscription(token)
        val msg = client.subscription(q)
        val flow = msg.asFlow()
        // emitAll forwards each unwrapped room until the subscription flow completes or fails.
        emitAll(VideoCallRoomFlow(flow))
    }

    /**
     * Live counterpart of getUnreadChannelCount; it needs no user id because the token selects the
     * user.
     */
    fun observeUnreadCount(): Flowable<Int> {
        return Flowable.defer { getUnreadChannelCountFlowable() }
    }

    /**
     * firstOrError takes the first response and cancels the rest; if the stream completes without
     * emitting, subscribers get a NoSuchElementException.
     */
    fun removeReaction(messageId: String, reaction: String, asUserId: String): Single<RemoveReactionMutation.Data> {
        val mutation = RemoveReactionMutation(asUserId, messageId, reaction)

        return client.mutation(mutation)
            .asObservable()
            .firstOrError()
    }

    /**
     * lastOrError waits for the mutation stream to complete and yields its final item, so a Single
     * built this way never succeeds before completion.
     */
    fun requestFileUpload(name: String, contentType: String, contentLength: Int, asUserId: String): Single<RequestFileUploadMutation.Data> {
        val mutation = RequestFileUploadMutation(asUserId, contentLength, contentType, name)

        return client.mutation(mutation)
            .asObservable()
            .lastOrError()
    }

    /**
     * The caller builds the full CreateMessageInput; only the acting user id is added here.
     */
    fun sendMessage(message: CreateMessageInput, asUserId: String): Single<SendMessageMutation.Data> {
        val mutation = SendMessageMutation(asUserId, message)

        return client.mutation(mutation)
            .asObservable()
            .lastOrError()
    }

    /**
     * Deferred in the same way as observeDeletedMessages, but emits the updated version of each
     * message.
     */
    fun observeUpdatedMessages(channelId: String): Flowable<MessageFragment> {
        return Flowable.defer { getMessageUpdatedFlowable(channelId) }
    }

    /**
     * Deferred per subscriber; each new message in the channel arrives as its MessageFragment.
     */
    fun observeNewMessages(channelId: String): Flowable<MessageFragment> {
        return Flowable.defer { getNewMessageFlowable(channelId) }
    }

    /**
     * Returns the message as it stands after the vote, unwrapped by VoteResultMapper, so callers
     * can replace their local copy.
     */
    fun voteOnMessage(messageId: String, vote: VoteState, asUserId: String): Single<MessageFragment> {
        val mutation = VoteOnMessageMutation(asUserId, messageId, vote)

        return client.mutation(mutation)
            .asObservable()
            .lastOrError()
            .map(VoteResultMapper)
    }

    fun addReaction(messageId: String, reaction: String, asUserId: String): Single<AddReactionMutation.Data> {
        val mutation = AddReactionMutation(asUserId, messageId, reaction)

        return client.mutation(mutation)
            .asObservable()
            .firstOrError()
    }

    /**
     * The provider enum is always non-null here but still wrapped with toOptional, because the
     * mutation takes it as an optional argument.
     */
    fun createVideoCallRoom(channelId: String, asUserId: String, provider: VideoCallProviderEnum): Single<VideoCallRoom> {
        val mutation = CreateVideoCallRoomMutation(asUserId, channelId, provider.toOptional())

        return client.mutation(mutation)
            .asObservable()
            .lastOrError()
            .map(VideoCallRoomMapper)
    }

    /**
     * userId and asUserId are separate arguments and are passed to the mutation as two different
     * fields.
     */
    fun createChannel(
        userId: String,
        asUserId: String,
        eventId: String?
    ): Single<CreateChannelMutation.Data> {

        // A null eventId leaves external null, so no external link is built; otherwise a single
        // EVENT link is built from the id.
        val external = eventId?.let { listOf(ExternalLinkInput(it, ExternalLinkType.EVENT)) }

        val mutation = CreateChannelMutation(asUserId, userId, external.toOptional())
        return client.mutation(mutation).asObservable().firstOrError()
    }

    /**
     * Completes once the mutation stream completes, with any response data discarded; errors still
     * propagate.
     */
    fun declareLatestMessageSeen(channelUserId: String, lastSeenMessageId: String): Completable {
        val mutation = DeclareLatestMessageSeenMutation(channelUserId, lastSeenMessageId)
        return client.mutation(mutation).asObservable().ignoreElements()
    }

    /**
     * The array is copied into a List for the mutation; the result keeps the order of the
     * deleteMessages field in the response.
     */
    fun deleteMessages(ids: Array<String>, asUserId: String): Single<List<MessageFragment>> {
        val mutation = DeleteMessagesMutation(asUserId, ids.toList())
        return client.mutation(mutation).asObservable()
            .firstOrError()
            .map(DeleteMessagesMapper)
    }

    /**
     * The caller's links are placed inside a single PublicChannelFilterInput; an empty input list
     * still produces one filter, just with an empty link list.
     */
    fun getPublicChannels(externalLinksInput: List<ExternalLinkInput>, asUserId: String): Observable<PublicChannelsQuery.Data> {
        val channelFilter = listOf(PublicChannelFilterInput(externalLinks = externalLinksInput.toOptional()))
        val q = PublicChannelsQuery(asUserId, channelFilter.toOptional())

        return client.query(q).asObservable()
    }

    /**
     * Emits the first owned user of each response; responses whose ownedUsers list is empty are
     * dropped by OwnedUserFilter rather than turned into errors, so the stream may finish without
     * any emission.
     */
    fun getMyChannelOwnedUser(limit: Int, offset: Int, userIds: List<String>): Observable<MyChannelQuery.OwnedUser> {
        val q = MyChannelQuery(userIds, limit, offset)

        return client.query(q).asObservable()
            .filter(OwnedUserFilter)
            .map(FirstOwnedUserMapper)
    }

    fun getOwnedChannelDetails(channelId: String): Observable<OwnedChannelDetailsQuery.Data> {
        val q = OwnedChannelDetailsQuery(channelId)

        return client.query(q).asObservable()
    }

    /**
     * Cursor pagination is passed through as given; the caller chooses the cursor and the page
     * size.
     */
    fun getOwnedChannelMessages(channelId: String, pagination: CursorPaginationInput): Observable<OwnedChannelMessagesQuery.Data> {
        val q = OwnedChannelMessagesQuery(channelId, pagination)

        return client.query(q).asObservable()
    }

    fun getOwnedUsers(): Observable<OwnedUsersQuery.Data> {
        val q = OwnedUsersQuery()

        return client.query(q).asObservable()
    }

    fun getPublicChannelDetails(userId: String, channelId: String): Observable<PublicChannelDetailsQuery.Data> {
        val q = PublicChannelDetailsQuery(userId, channelId)

        return client.query(q).asObservable()
    }

    /**
     * Note the argument order differs from the parameter order: the channel id comes first and the
     * acting user second.
     */
    fun getPublicChannelMessages(
        channelId: String,
        pagination: CursorPaginationInput,
        asUserId: String
    ): Observable<PublicChannelMessagesQuery.Data> {
        val q = PublicChannelMessagesQuery(channelId, asUserId, pagination)

        return client.query(q).asObservable()
    }

    /**
     * Builds the pagination here from before and cursorLimit; a null before is passed on through
     * toOptional, so the first page is requested without a before cursor.
     */
    fun getQuestions(
        channelId: String,
        before: String?,
        asUserId: String,
        cursorLimit: Int
    ): Observable<QuestionsQuery.Data> {
        val paging = CursorPaginationInput(before = before.toOptional(), limit = cursorLimit)
        val q = QuestionsQuery(asUserId, channelId, paging)

        return client.query(q).asObservable()
    }

    /**
     * One-shot count for asUserId; if the response holds no owned user, UnreadCountMapper logs and
     * yields 0 instead of failing.
     */
    fun getUnreadChannelCount(asUserId: String): Observable<Int> {
        val q = ChannelsWithUnreadMessageCountQuery(asUserId)
        return client.query(q).asObservable().map(UnreadCountMapper)
    }

    /**
     * Discards the response like declareLatestMessageSeen; callers learn only success or failure.
     */
    fun joinChannel(channelId: String, asUserId: String): Completable {
        val mutation = JoinChannelMutation(asUserId, channelId)
        return client.mutation(mutation).asObservable().ignoreElements()
    }

    /**
     * Waits for the final response and unwraps the room from the videoCallRoom field.
     */
    fun joinVideoCallRoom(videoCallRoomId: String, asUserId: String): Single<VideoCallRoom> {
        val mutation = JoinVideoCallRoomMutation(asUserId, videoCallRoomId)
        return client.mutation(mutation)
            .asObservable()
            .lastOrError()
            .map(JoinVideoCallRoomMapper)
    }

    /**
     * Takes the channel-user id, not the channel id, matching declareLatestMessageSeen.
     */
    fun leaveChannel(channelUserId: String, asUserId: String): Completable {
        val mutation = LeaveChannelMutation(asUserId, channelUserId)
        return client.mutation(mutation).asObservable().ignoreElements()
    }

    fun leaveVideoCallRoom(videoCallRoomId: String, asUserId: String): Single<LeaveVideoCallRoomMutation.Data> {
        val mutation = LeaveVideoCallRoomMutation(asUserId, videoCallRoomId)
        return client.mutation(mutation)
            .asObservable()
            .lastOrError()
    }

    /**
     * flatMapPublisher waits for the single token, then subscribes to the Publisher the function
     * builds from it; a token error ends the Flowable before any subscription starts.
     */
    private fun getMessageDeletedFlowable(channelId: String): Flowable<MessageFragment> {
        return withToken()
            .flatMapPublisher(MessageDeletedSubscriptionFn(channelId = channelId, repository = this))
    }

    /**
     * Same token-then-subscribe chain as getMessageDeletedFlowable, without channel scoping.
     */
    private fun getChannelUserActivityStream(): Flowable<ChannelUserActivitySubscription.Data> {
        return withToken()
            .flatMapPublisher(ChannelUserActivitySubscriptionFn(repository = this))
    }

    /**
     * Same chain, mapping each event to its count with UnreadCountSubscriptionMapper.
     */
    private fun getUnreadChannelCountFlowable(): Flowable<Int> {
        return withToken()
            .flatMapPublisher(UnreadCountSubscriptionFn(repository = this))
    }

    /**
     * Same chain as the deleted-message stream, for message updates.
     */
    private fun getMessageUpdatedFlowable(channelId: String): Flowable<MessageFragment> {
        return withToken()
            .flatMapPublisher(MessageUpdatedSubscriptionFn(channelId = channelId, repository = this))
    }

    /**
     * Same chain, for new messages in the channel.
     */
    private fun getNewMessageFlowable(channelId: String): Flowable<MessageFragment> {
        return withToken()
            .flatMapPublisher(NewMessageSubscriptionFn(channelId = channelId, repository = this))
    }

    private object FirstOwnedUserMapper : Function<MyChannelQuery.Data, MyChannelQuery.OwnedUser> {
        override fun apply(query: MyChannelQuery.Data): MyChannelQuery.OwnedUser {
            // first() would throw on an empty list; it is reached only after OwnedUserFilter has
            // passed the same response, so the list has at least one entry here.
            return query.viewer.ownedUsers.first()
        }
    }

    /**
     * Both video-room mutations return the same VideoCallRoom fragment, nested under different
     * field names, so each needs its own mapper.
     */
    private object JoinVideoCallRoomMapper : Function<JoinVideoCallRoomMutation.Data, VideoCallRoom> {
        override fun apply(query: JoinVideoCallRoomMutation.Data): VideoCallRoom {
            return query.videoCallRoom.videoCallRoom
        }
    }

    private object VideoCallRoomMapper : Function<CreateVideoCallRoomMutation.Data, VideoCallRoom> {
        override fun apply(query: CreateVideoCallRoomMutation.Data): VideoCallRoom {
            return query.createVideoCallRoom.videoCallRoom
        }
    }

    /**
     * Used by MessageUpdatedSubscriptionFn; it stays at class level, while the deleted-message
     * mapper is nested in its own function class.
     */
    private object MessageUpdatedFragmentMapper : Function<MessageUpdatedSubscribtionSubscription.Data, MessageFragment> {
        override fun apply(data: MessageUpdatedSubscribtionSubscription.Data): MessageFragment {
            return data.messageUpdated.messageFragment
        }
    }

    /**
     * Used by NewMessageSubscriptionFn to unwrap each event.
     */
    private object NewMessageFragmentMapper : Function<NewMessageSubscription.Data, MessageFragment> {
        override fun apply(data: NewMessageSubscription.Data): MessageFragment {
            return data.newMessage.messageFragment
        }
    }

    /**
     * Unwraps the message returned by the vote mutation.
     */
    private object VoteResultMapper : Function<VoteOnMessageMutation.Data, MessageFragment> {
        override fun apply(value: VoteOnMessageMutation.Data): MessageFragment {
            return value.message.messageFragment
        }
    }

    /**
     * Maps each deleted entry to its fragment, keeping list order; an empty result gives an empty
     * list.
     */
    private object DeleteMessagesMapper : Function<DeleteMessagesMutation.Data, List<MessageFragment>> {
        override fun apply(value: DeleteMessagesMutation.Data): List<MessageFragment> {
            return value.deleteMessages.map { it.messageFragment }
        }
    }

    /**
     * Must run before FirstOwnedUserMapper in the chain, since the mapper relies on a non-empty
     * ownedUsers list.
     */
    private object OwnedUserFilter : Predicate<MyChannelQuery.Data> {
        override fun test(query: MyChannelQuery.Data): Boolean {
            return query.viewer.ownedUsers.isNotEmpty()
        }
    }

    /**
     * Only the first owned user is read: with users whose counts are 5 and 2 the result is 5, and
     * with no users the result is 0.
     */
    private object UnreadCountMapper : Function<ChannelsWithUnreadMessageCountQuery.Data, Int> {
        override fun apply(query: ChannelsWithUnreadMessageCountQuery.Data): Int {
            // firstOrNull avoids the exception first() would raise, turning a missing user into
            // the logged zero below.
            val ownedUser = query.viewer.ownedUsers.firstOrNull()
            val unreadCount = if (ownedUser == null) {
                Logger.e("Error fetching unread chats count, returning 0")
                0
            } else {
                ownedUser.count
            }

            return unreadCount
        }
    }

    // Maps each created-room event to its video call room.
    private class VideoCallRoomFlow(
        val flow: Flow<VideoCallRoomCreatedSubscribtionSubscription.Data>
    ) : Flow<VideoCallRoom> {

        /**
         * Collection is delegated upstream with a wrapping collector, so nothing runs until this
         * Flow is collected and cancellation passes through unchanged.
         */
        override suspend fun collect(collector: FlowCollector<VideoCallRoom>) {
            flow.collect(VideoCallRoomEmitter(collector))
        }
        /**
         * Adapts the downstream collector to the upstream Data type.
         */
        private class VideoCallRoomEmitter(
            val collector: FlowCollector<VideoCallRoom>
        ) : FlowCollector<VideoCallRoomCreatedSubscribtionSubscription.Data> {

            /**
             * Suspends in emit until the downstream collector has handled the room, which keeps
             * upstream and downstream in step and preserves order.
             */
            override suspend fun emit(value: VideoCallRoomCreatedSubscribtionSubscription.Data) {
                val room = value.videoCallRoomCreated.videoCallRoom
                collector.emit(room)
            }
        }
    }

    /**
     * Holds the repository so it can reach its private client, which a nested class is allowed to
     * access; one instance is created per subscription, keyed by channelId.
     */
    private class MessageDeletedSubscriptionFn(
        val channelId: String,
        val repository: ChatApiRepository
    ) : Function<String, Publisher<MessageFragment>> {
        /**
         * Runs once per token emission, which is once per subscriber because the token source is a
         * Single.
         */
        override fun apply(token: String): Publisher<MessageFragment> {
            val msg = MessageDeletedSubscription(channelId = channelId, jwtToken = token)
            return repository.client.subscription(msg).asFlowable()
                .map(MessageDeletedFragmentMapper)
        }

        /**
         * Kept inside this class because only the deleted-message stream uses it.
         */
        private object MessageDeletedFragmentMapper : Function<MessageDeletedSubscription.Data, MessageFragment> {
            override fun apply(data: MessageDeletedSubscription.Data): MessageFragment {
                return data.messageDeleted.messageFragment
            }
        }
    }

    /**
     * Same shape as MessageDeletedSubscriptionFn, for the updated-message subscription.
     */
    private class MessageUpdatedSubscriptionFn(
        val channelId: String,
        val repository: ChatApiRepository
    ) : Function<String, Publisher<MessageFragment>> {
        override fun apply(token: String): Publisher<MessageFragment> {
            val msg = MessageUpdatedSubscribtionSubscription(channelId = channelId, jwtToken = token)
            return repository.client.subscription(msg).asFlowable()
                .map(MessageUpdatedFragmentMapper)
        }
    }

    /**
     * Same shape, for the new-message subscription.
     */
    private class NewMessageSubscriptionFn(
        val channelId: String,
        val repository: ChatApiRepository
    ) : Function<String, Publisher<MessageFragment>> {
        override fun apply(token: String): Publisher<MessageFragment> {
            // The generated operation names this argument channelsId; it receives the single
            // channel id.
            val msg = NewMessageSubscription(channelsId = channelId, jwtToken = token)
            return repository.client.subscription(msg).asFlowable()
                .map(NewMessageFragmentMapper)
        }
    }

    /**
     * Builds the live unread-count subscription from the token; no user id is needed.
     */
    private class UnreadCountSubscriptionFn(
        val repository: ChatApiRepository
    ) : Function<String, Publisher<Int>> {
        /**
         * Emits one Int per server event; the count is read from the userActivity field.
         */
        override fun apply(token: String): Publisher<Int> {
            val msg = ChannelsWithUnreadMessageCountSubscription(jwtToken = token)
            return repository.client.subscription(msg).asFlowable()
                .map(UnreadCountSubscriptionMapper)
        }

        /**
         * Reads userActivity.count directly, with no empty-list handling, unlike the query-side
         * UnreadCountMapper.
         */
        private object UnreadCountSubscriptionMapper : Function<ChannelsWithUnreadMessageCountSubscription.Data, Int> {
            override fun apply(data: ChannelsWithUnreadMessageCountSubscription.Data): Int {
                return data.userActivity.count
            }
        }
    }

    /**
     * The only subscription function here that applies no mapper, returning Data as received.
     */
    private class ChannelUserActivitySubscriptionFn(
        val repository: ChatApiRepository
    ) : Function<String, Publisher<ChannelUserActivitySubscription.Data>> {

        override fun apply(token: String): Publisher<ChannelUserActivitySubscription.Data> {
            val msg = ChannelUserActivitySubscription(jwtToken = token)
            return repository.client.subscription(msg).asFlowable()
        }
    }

}
