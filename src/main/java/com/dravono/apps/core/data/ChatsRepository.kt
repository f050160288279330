/*
 * Wraps the chat GraphQL API in reactive calls. Most calls first resolve the signed-in user's id
 * and then pass it as the acting user for queries, mutations and subscriptions. That id lives in
 * the mutable asUserId field, which every call shares; currentUserId and observeCallRooms fill it
 * on demand, and nothing here ever clears it. Sending a file runs in stages: read the Uri's name,
 * size, MIME type and stream, ask the API for an upload slot, post the bytes with the slot's form
 * fields, then send a message that refers to the upload id. Channel lookups by planning, event or
 * view build external-link filters and map the results into app models, while channel details are
 * joined with program and event data from the core API.
 */
package com.dravono.apps.core.data

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import logging.Logger
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.OwnedChannelMessagesQuery
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ExternalLinkInput
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.MessageFileInput
import com.dravono.apps.android.chatapi.type.MessageMentionInput
import com.dravono.apps.android.chatapi.type.MessageType
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum
import com.dravono.apps.android.chatapi.type.VoteState
import com.dravono.apps.core.common.rxUtils.flatMapIf
import com.dravono.apps.core.common.rxUtils.flatMapNotNull
import com.dravono.apps.core.data.graphql.ChatApiRepository
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.ImageUploadApi
import com.dravono.apps.core.data.model.PaginatedListResponse
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.IoDispatcher
import com.dravono.apps.core.graphql.toOptional
import app.exception.FileTooBigException
import app.platform.ContentResolverHelper
import app.presentation.mapping.ChannelMapper
import app.presentation.mapping.ConversationData
import app.presentation.mapping.ExternalLinkFactory
import app.util.SchedulerProvider
import chat.details.ChatDetailsQueryData
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import videocall.CallRoom
import videocall.CallRoomMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import java.io.FileNotFoundException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Provider

@AppSingleton
class ChatsRepository @Inject constructor(
    private val accessRepository: UserAuthRepository,
    private val client: ChatApiRepository,
    private val amazonClient: ImageUploadApi,
    private val contentResolver: ContentResolverHelper,
    private val schedulerProvider: SchedulerProvider,
    private val providerCoreApolloClient: Provider<CoreApiRepository>,
    private val callRoomConverter: CallRoomMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val publicChannelApiModelConverter: ChannelMapper,
    private val externalLinkInputGenerator: ExternalLinkFactory,
) {
    /**
     * May be null if no user is signed in when this singleton is built; currentUserId fills it in
     * later. observeCallRooms does the same lookup when it is still null.
     */
    var asUserId: String? = accessRepository.getSafeSelfUser()?.userId

    companion object {
        /**
         * Page length for getMyChannels. Page n starts at offset n * 40, so page 2 covers items 80
         * to 119.
         */
        private const val PAGE_SIZE = 40
    }

    /**
     * Queries channels linked to the session's planning, and to the event when one is given.
     * findLast picks the last LIVESTREAM channel when several match. The lambda yields null when
     * none matches, and that null goes to flatMapNotNull instead of a Discussion.
     */
    fun getDiscussion(sessionId: String, eventId: String?): Observable<Discussion> {
        return getConversations(
            externalLinkInputGenerator.createPlanningLinks(sessionId, eventId)
        ).flatMapNotNull { data ->
            val channel = data.publicChannels.findLast { it.channel.channelFragment.type == ChannelType.LIVESTREAM }
            channel?.let { publicChannel ->
                publicChannelApiModelConverter.toDiscussion(publicChannel)
            }
        }
    }

    /**
     * Acts on behalf of the current user. Like the other currentUserId callers, it errors with
     * IllegalStateException when no user id can be found.
     */
    fun joinChannel(channelId: String): Completable {
        return currentUserId().flatMapCompletable { client.joinChannel(channelId, it) }
    }

    fun joinVideoCallRoom(videoCallRoomId: String): Single<VideoCallRoom> {
        return currentUserId()
            .flatMap { userId ->
                client.joinVideoCallRoom(videoCallRoomId, userId)
            }
    }

    /**
     * Takes the channel-user id, not the channel id that joinChannel takes.
     */
    fun leaveChannel(channelUserId: String): Completable {
        return currentUserId().flatMapCompletable { client.leaveChannel(channelUserId, it) }
    }

    /**
     * Subscribes at once and drops the Disposable, so the caller can neither cancel it nor see its
     * result except in the log. observeOn only moves the logging callbacks onto the io scheduler.
     */
    fun leaveVideoCallRoomForUser(videoCallRoomId: String) {
        leaveVideoCallRoom(videoCallRoomId)
            .observeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = {
                    Logger.error(it, "Error leaving the video call room: $videoCallRoomId")
                },
                onSuccess = {
                    Logger.debug("Left the video call room: $videoCallRoomId")
                })
    }

    fun observeDeletedMessages(channelId: String): Flowable<MessageFragment> {
        return client.observeDeletedMessages(channelId)
    }

    /**
     * Each user-activity event becomes one list of channel-user fragments.
     */
    fun observeMyChannels(): Flowable<List<ChannelUserFragment>> {
        return client.observeChannelUserActivity().map {
            it.userActivity.channelsUsers.map { channelUser -> channelUser.channelUserFragment }
        }
    }

    /**
     * Emits only rooms created by someone else. Rooms that callRoomConverter maps to null are
     * dropped first.
     */
    fun observeCallRooms(): Flow<CallRoom> {
        return client
            .observeVideoCallRoomCreated()
            .mapNotNull {
                callRoomConverter.map(it)
            }
            .filter {
                // This Flow does not go through currentUserId, so it does the same lazy lookup
                // itself for each element. If the id is still null, any room whose creator has a
                // non-null id passes, and a room with no creator is dropped because null equals
                // null.
                if (asUserId == null) {
                    asUserId = accessRepository.getSafeSelfUser()?.userId
                }
                it.createdBy?.userId != asUserId
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Merges a one-shot count query with pushed updates. Both interleave as they arrive, so a
     * pushed count may come before the query's result. LATEST keeps only the newest query value
     * under backpressure.
     */
    fun observeUnreadChatCount(): Flowable<Int> {
        return currentUserId()
            .flatMapPublisher { userId ->
                Flowable.merge(
                    client.getUnreadChannelCount(userId).toFlowable(BackpressureStrategy.LATEST),
                    client.observeUnreadCount()
                )
            }
    }

    fun removeReaction(messageId: String, reaction: String): Single<RemoveReactionMutation.Data> {
        return currentUserId().flatMap { userId -> client.removeReaction(messageId, reaction, userId) }
    }

    /**
     * Sends the message only after the upload and its size check succeed. The message carries just
     * the uploaded file id and no text.
     */
    fun sendFileMessage(channelId: String, uri: Uri): Single<SendMessageMutation.Data> {
        return currentUserId().flatMap { userId ->
            uploadFile(uri).flatMap { uploadId ->
                client.sendMessage(
                    message = CreateMessageInput(
                        channelId = channelId,
                        files = listOf(MessageFileInput(fileId = uploadId)).toOptional()
                    ),
                    asUserId = userId
                )
            }
        }
    }

    /**
     * Same as sendTextMessage except that the message type is set to QUESTION.
     */
    fun sendQuestionMessage(
        channelId: String,
        message: String,
        mentions: List<MessageMentionInput>
    ): Single<SendMessageMutation.Data> {
        return currentUserId().flatMap { userId ->
            client.sendMessage(
                message = CreateMessageInput(
                    channelId = channelId,
                    textContent = message.toOptional(),
                    type = MessageType.QUESTION.toOptional(),
                    mentions = mentions.toOptional()
                ),
                asUserId = userId
            )
        }
    }

    /**
     * Leaves the message type unset, so the server's default applies.
     */
    fun sendTextMessage(
        channelId: String,
        message: String,
        mentions: List<MessageMentionInput>
    ): Single<SendMessageMutation.Data> {
        return currentUserId().flatMap { userId ->
            client.sendMessage(
                message = CreateMessageInput(
                    channelId = channelId,
                    textContent = message.toOptional(),
                    mentions = mentions.toOptional()
                ),
                asUserId = userId
            )
        }
    }

    fun observeUpdatedMessages(channelId: String): Flowable<MessageFragment> {
        return client.observeUpdatedMessages(channelId)
    }

    fun observeNewMessages(channelId: String): Flowable<MessageFragment> {
        return client.observeNewMessages(channelId)
    }

    fun voteOnMessage(messageId: String, vote: VoteState): Single<MessageFragment> {
        return currentUserId()
            .flatMap { userId ->
                client.voteOnMessage(messageId, vote, userId)
            }
    }

    fun addReaction(messageId: String, reaction: String): Single<AddReactionMutation.Data> {
        return currentUserId().flatMap { userId ->
            client.addReaction(messageId, reaction, userId)
        }
    }

    /**
     * Creates a channel between userId and the current user, passing channelId through even when
     * it is null. Only the new channel id is returned from the created channel-user.
     */
    fun createChannelWithUser(userId: String, channelId: String?): Single<String> {
        return currentUserId()
            .flatMap { currentUserId ->
                client
                    .createChannel(userId, currentUserId, channelId)
                    .map { it.createChannel.channelUserFragment.channelId }
            }
    }

    /**
     * The predicate holds only when joinVideoCall is null or carries neither provider's join data.
     * In that case the mapper makes a separate join request using the new room's id. Otherwise the
     * creation response itself is the result.
     */
    fun createVideoCallRoomAndJoin(channelId: String): Single<VideoCallRoom> {
        return currentUserId()
            .flatMap { userId ->
                client
                    .createVideoCallRoom(
                        channelId = channelId,
                        asUserId = userId,
                        provider = VideoCallProviderEnum.VONAGE
                    )
                    .flatMapIf(
                        predicate = { videoCallRoom ->
                            videoCallRoom
                                .joinVideoCall
                                ?.onVideoCallJoinDataVonage == null
                                    && videoCallRoom
                                .joinVideoCall
                                ?.onVideoCallJoinDataWhereBy == null
                        },
                        mapper = { callRoom ->
                            joinVideoCallRoom(callRoom.id)
                        }
                    )
            }
    }

    /**
     * Fire-and-forget form of declareMessagesSeen, which only logs success or failure.
     */
    fun declareLatestMessageSeen(channelUserId: String, lastSeenMessageId: String) {
        declareMessagesSeen(channelUserId, lastSeenMessageId)
            .observeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = {
                    Logger.error(it, "Error declaring messages as seen!")
                },
                onComplete = {
                    Logger.debug("Declared messages seen for userChannel: $channelUserId")
                })
    }

    /**
     * Unlike most calls here, it needs no user id, because the channel-user id already names the
     * user.
     */
    fun declareMessagesSeen(channelUserId: String, lastSeenMessageId: String): Completable {
        return client.declareLatestMessageSeen(channelUserId, lastSeenMessageId)
    }

    /**
     * The spread copies the vararg into a new array. With no ids, an empty array is sent.
     */
    fun deleteMessages(vararg ids: String): Single<List<MessageFragment>> {
        return currentUserId().flatMap { userId -> client.deleteMessages(arrayOf(*ids), asUserId = userId) }
    }

    /**
     * Uses the same planning and event filter as getDiscussion but returns the raw query data.
     */
    fun getPlanningChannels(sessionId: String, eventId: String?): Observable<PublicChannelsQuery.Data> {
        return getConversations(
            externalLinkInputGenerator.createPlanningLinks(sessionId, eventId)
        )
    }

    /**
     * Filters by a single view link and maps every matching public channel to ConversationData.
     */
    fun getConversationsForView(viewId: String): Observable<List<ConversationData>> {
        return getConversations(
            listOf(externalLinkInputGenerator.createViewLink(viewId))
        ).map { data ->
            data.publicChannels.map(publicChannelApiModelConverter::toChannel)
        }
    }

    /**
     * Offset is page * PAGE_SIZE. The page count is rounded up: 81 channels give (81 + 39) / 40 =
     * 3 pages, 80 give 119 / 40 = 2, and 0 give 0.
     */
    fun getMyChannels(page: Int): Observable<PaginatedListResponse<ChannelUserFragment>> {
        // Runs when getMyChannels is called, so a negative page throws IllegalArgumentException
        // there, before any Observable exists.
        require(page >= 0) { "Page cannot be negative. Given page: $page}" }
        return currentUserId().flatMapObservable { userId ->
            client.getMyChannelOwnedUser(
                limit = PAGE_SIZE,
                offset = page * PAGE_SIZE,
                userIds = listOf(userId)
            )
        }.map { ownedUser ->
            val channelUserCount = ownedUser.channelUserCount
            // Ceil the division of 'channelUserCount / PAGE_SIZE'
            val pages = ((channelUserCount + PAGE_SIZE - 1) / PAGE_SIZE)
            // Echoes the requested zero-based page together with the total count and the computed
            // page count.
            PaginatedListResponse(page, channelUserCount, pages, ownedUser.channelsUsers.map {
                it.channelUserFragment
            })
        }
    }

    /**
     * Takes the first owned channel. first() throws on an empty list and !! throws on a null
     * element, and inside map both reach the subscriber as onError.
     */
    fun getOwnedChannelDetails(channelId: String): Observable<OwnedChannelDetailsQuery.OwnedChannel> {
        return client
            .getOwnedChannelDetails(channelId)
            .map { it.ownedChannels.first()!! }
    }

    fun getOwnedChannelMessages(
        channelId: String,
        pagination: CursorPaginationInput,
    ): Observable<OwnedChannelMessagesQuery.OwnedChannel> {
        // Passes the cursor through unchanged and keeps only the first owned channel of each
        // result.
        return client.getOwnedChannelMessages(
            channelId = channelId,
            pagination = pagination
        ).map { it.ownedChannels.first() }
    }

    fun getOwnedUsers(): Observable<OwnedUsersQuery.Data> {
        return client.getOwnedUsers()
    }

    /**
     * Uses the given userId rather than currentUserId. It combines the first public channel with
     * data fetched in sequence from the core API: first the program infos for its PLANNING links,
     * then the title of its EVENT link.
     */
    fun getPublicChannelDetails(
        userId: String,
        channelId: String
    ): Observable<ChatDetailsQueryData> {
        return client
            .getPublicChannelDetails(
                userId = userId,
                channelId = channelId
            )
            .flatMap { data ->
                val publicChannel = data.publicChannels.first()
                val externalLinks = publicChannel
                    .channel
                    .channelFragment
                    .externalLinks.map { it.externalLinkFragment }
                val planningIds = externalLinks
                    .filter { it.type == ExternalLinkType.PLANNING }
                    .map { it.id }
                // A channel without an EVENT link fails the stream with IllegalArgumentException.
                // An empty planningIds list is still sent on.
                val eventId = requireNotNull(externalLinks.find { it.type == ExternalLinkType.EVENT }?.id)

                providerCoreApolloClient
                    .get()
                    .listProgramBasicInfos(planningIds, eventId)
                    .flatMap { plannings ->
                        providerCoreApolloClient
                            .get()
                            .getEvent(eventId)
                            .map { eventInfo ->
                                plannings to eventInfo.event.title
                            }
                    }
                    .map {
                        // The pair's first element holds the program infos and its second holds
                        // the event title.
                        ChatDetailsQueryData(
                            channelDetails = publicChannel,
                            programs = it.first,
                            eventTitle = it.second,
                            eventId = eventId
                        )
                    }
            }
    }

    fun getPublicChannelMessages(
        channelId: String,
        pagination: CursorPaginationInput
    ): Observable<PublicChannelMessagesQuery.PublicChannel> {
        return currentUserId()
            .flatMapObservable { userId ->
                client.getPublicChannelMessages(
                    channelId = channelId,
                    pagination = pagination,
                    asUserId = userId
                )
            }
            .map { it.publicChannels.first() }
    }

    /**
     * channelUserId is sent as the before cursor and limit as cursorLimit. A null channelUserId is
     * passed through as is.
     */
    fun getQuestions(
        channelId: String,
        channelUserId: String?,
        limit: Int
    ): Observable<QuestionsQuery.PublicChannel> {
        return currentUserId()
            .flatMapObservable { userId ->
                client.getQuestions(
                    channelId = channelId,
                    before = channelUserId,
                    asUserId = userId,
                    cursorLimit = limit,
                )
            }.map { it.publicChannels.first()!! }
    }

    /**
     * defer repeats the lookup at each subscription rather than when the Single is built. So a
     * user who signs in after a call was made is still picked up when it subscribes. Once cached,
     * the id is reused without checking the signed-in user again.
     */
    private fun currentUserId(): Single<String> {
        return Single.defer {
            if (asUserId == null) {
                asUserId = accessRepository.getSafeSelfUser()?.userId
            }
            asUserId?.let { userId ->
                Single.just(userId)
            } ?: run {
                // Returned when no user is signed in, so every dependent call fails before
                // reaching the API.
                Single.error(IllegalStateException("asUserId has not been set!"))
            }
        }
    }

    private fun getConversations(externalLinks: List<ExternalLinkInput>): Observable<PublicChannelsQuery.Data> {
        return currentUserId().flatMapObservable { userId ->
            client.getPublicChannels(externalLinks, userId)
        }
    }

    /**
     * Private so that callers go through leaveVideoCallRoomForUser, which subscribes and logs.
     */
    private fun leaveVideoCallRoom(videoCallRoomId: String): Single<LeaveVideoCallRoomMutation.Data> {
        return currentUserId()
            .flatMap { userId ->
                client.leaveVideoCallRoom(videoCallRoomId, userId)
            }
    }

    /**
     * The stages share formData, uploadUrl and uploadId. doOnSuccess fills them before map and
     * flatMap read them, so moving these operators breaks the upload. The stream is opened once,
     * when uploadFile is called, so only one subscription can read it.
     */
    private fun uploadFile(uri: Uri): Single<String> {
        // getUploadInfo runs at call time and opens the stream then. A null result becomes an
        // already failed Single.
        val uploadInfo = getUploadInfo(uri)
            ?: return Single.error(
                FileNotFoundException("File with given uri doesn't exist: $uri")
            )
        val formData = HashMap<String, String>()
        var uploadUrl: String? = null
        var uploadId: String? = null

        return currentUserId()
            .flatMap { userId ->
                client.requestFileUpload(
                    uploadInfo.fileName,
                    uploadInfo.contentType,
                    uploadInfo.length.toInt(),
                    userId
                )
            }
            .doOnSuccess {
                val uploadData = it.requestFileUpload.first()
                val postUploadUrl = uploadData.postUploadUrl
                uploadUrl = postUploadUrl.url
                uploadId = uploadData.id

                // Field names become lowercase keys. Two fields that differ only in case leave the
                // later value.
                postUploadUrl.fields.forEach { field ->
                    formData[field.name.lowercase()] = field.value
                }
            }
            .map {
                // Size is checked only after a slot is requested, against that slot's limit. For
                // example, a 6,000,000-byte file with a 5,242,880-byte limit throws
                // FileTooBigException before any byte is read.
                val maxSizeInBytes = it.requestFileUpload.first().postUploadUrl.maxSizeInBytes.toLong()

                if (uploadInfo.length > maxSizeInBytes) {
                    throw FileTooBigException(
                        "Max chat api upload size exceeded!", uploadInfo.length, maxSizeInBytes
                    )
                }
                // Reads the whole file into memory and closes the stream. doFinally closes it
                // again on every path, including failures before this step, and runCatching
                // absorbs any error from that second close.
                uploadInfo.inputStream.use { stream ->
                    stream.readBytes()
                }
            }
            .flatMap { bytes ->
                amazonClient.uploadBytes(formData, uploadInfo.contentType, bytes, uploadUrl!!)
                    .toSingle { uploadId!! }
            }
            .doFinally { runCatching { uploadInfo.inputStream.close() } }
    }

    /**
     * Returns null for schemes other than content and file, for an unknown MIME type, for a stream
     * that cannot be opened, or for a file that does not exist.
     */
    private fun getUploadInfo(uri: Uri): UploadInfo? {
        when {
            uri.scheme == ContentResolver.SCHEME_CONTENT -> {
                // A missing display name becomes an empty file name below, and the length is used
                // as the helper returns it.
                val (filename, fileLength) = contentResolver.queryNameAndSize(uri)
                val contentType = contentResolver.getMimeType(uri) ?: return null
                val inputStream = contentResolver.openInputStream(uri) ?: return null
                return UploadInfo(
                    fileName = filename ?: "",
                    length = fileLength,
                    contentType = contentType,
                    inputStream = inputStream
                )
            }
            uri.scheme == ContentResolver.SCHEME_FILE -> {
                // The type comes only from the extension in the URI string. For example, photo.jpg
                // gives jpg, which is then looked up. A file with no recognised extension returns
                // null even if it exists.
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                val file = uri.toFile()

                if (!file.exists() || mimeType == null) {
                    return null
                }

                val filename = file.name
                val fileLength = file.length()
                // The stream is opened here, and whoever receives the UploadInfo must close it.
                val inputStream = file.inputStream()

                return UploadInfo(
                    fileName = filename,
                    length = fileLength,
                    contentType = mimeType,
                    inputStream = inputStream
                )
            }
            else -> return null
        }
    }

    /**
     * Holds an open stream, so it must not outlive the upload that consumes it.
     */
    private data class UploadInfo(
        val fileName: String,
        val length: Long,
        val contentType: String,
        val inputStream: InputStream
    )
}
