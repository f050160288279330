/*
 * Drives the video call screen. It registers itself as the call client's callbacks, and most
 * client events push a signal into a throttled relay whose emissions rebuild the view state on the
 * main scheduler. Each rebuild gathers subscriber, publisher and stream-less connection items and
 * sorts them. It then splits them into full video tiles and a text participant list, and sends
 * every participant to the communicator. attach must run before any render because it sets the
 * communicator and the client config. The live discussion is loaded separately from the repository
 * and merged into the same state.
 */
package com.dravono.apps.feature.chat.video

import com.opentok.android.Connection
import com.opentok.android.Publisher
import com.opentok.android.Subscriber
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.feature.chat.video.client.VonageCallClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import session.SessionMode
import java.util.concurrent.TimeUnit
import video.StageType
import video.VonageVideoConfig

/**
 * Created through VonageVideoViewModelFactory, which supplies the per-call config while the other
 * dependencies are injected.
 */
class VonageVideoViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val config: VonageVideoConfig,
    private val vonageCallClient: VonageCallClient,
    private val chatsRepository: ChatsRepository
) : BaseEventViewModel<VideoViewState>(baseDependencies), VonageCallClient.Callbacks {

    companion object {
        /**
         * Number of video tiles shown outside compact mode and audio stages.
         */
        private const val MAX_FULL_PARTICIPANTS = 6
        /**
         * Cap on names listed as text after the tiles; anyone beyond it is summarized by a
         * ParticipantsCount entry.
         */
        private const val MAX_PARTICIPANTS = 31
        /**
         * Signals arriving within this window collapse into at most one render at the window's
         * end, and that render uses the latest state.
         */
        private const val THROTTLE_DELAY_MS = 750L
    }

    @AssistedFactory
    interface VonageVideoViewModelFactory {
        fun create(config: VonageVideoConfig): VonageVideoViewModel
    }

    private var compactMode = false
    private lateinit var communicator: ParticipantCommunicator

    /**
     * Each accepted value only signals that a render is due; the Int itself is ignored.
     */
    private val updateLayoutThrottle = com.jakewharton.rxrelay3.PublishRelay.create<Int>()
    /**
     * Pending warning, shown by the next throttled render and then cleared.
     */
    private var warning: String? = null
    private var connectionStatus = ConnectionStatus.IDLE
    private var enabled = false
    /**
     * Keeps repeated resumes from stacking subscriptions on the relay.
     */
    private var layoutObserved = false

    init {
        updateState(VideoViewState())
        // From here on the client reports call events to this view model; onCleared removes the
        // registration.
        vonageCallClient.callbacks = this
    }

    /**
     * Connects on every resume, but starts observing layout updates only on the first call.
     */
    fun resume() {
        vonageCallClient.connect()
        if (!layoutObserved) {
            layoutObserved = true
            observeLayoutChanges()
        }
    }

    fun pause() {
        vonageCallClient.disconnectAsync()
    }

    fun startSession() {
        vonageCallClient.disconnect()
    }

    fun stopSession() {
        vonageCallClient.switchCamera()
    }

    override fun onAudioStateChanged(streamId: String, hasAudio: Boolean, isActive: Boolean) {
        refresh()
    }

    override fun onConnectionStatusChanged(status: ConnectionStatus) {
        connectionStatus = status
        refresh()
    }

    override fun onDataSetChanged(
        publisher: Publisher?,
        connections: Set<Connection>,
        subscribers: Set<Subscriber>
    ) {
        refresh()
    }

    override fun onDominantAudioChanged(streamId: String?) {
        refresh()
    }

    override fun onSelfStateChanged() {
        // Renders at once, bypassing the throttle; the null status keeps the current connection
        // status, and the null warning clears errorMessage.
        render(null, null)
    }

    override fun onWarning(warning: String?) {
        this.warning = warning
        refresh()
    }

    override fun onSessionModeChanged(previous: SessionMode, current: SessionMode) {
        super.onSessionModeChanged(previous, current)
        // A session mode change disconnects the call asynchronously, the same way pause does.
        pause()
    }

    override fun onCleared() {
        super.onCleared()
        val roomId = config.callRoomId
        // Leaves the room through the repository, then drops the callbacks so the client no longer
        // calls into this cleared instance.
        chatsRepository.leaveVideoCallRoomForUser(roomId)
        vonageCallClient.callbacks = null
    }

    override fun canChangeState(): Boolean {
        return enabled
    }

    fun attach(communicator: ParticipantCommunicator, eventId: String?) {
        // Must happen before any render, since render reads the lateinit communicator and the
        // client config set here.
        this.communicator = communicator
        vonageCallClient.config = config
        loadLiveDiscussion(config.callRoomId, eventId)
    }

    fun hasPublisher(): Boolean {
        return vonageCallClient.publisher != null
    }

    fun setCompactMode(value: Boolean) {
        // An unchanged value skips a redundant render.
        if (this.compactMode == value) {
            return
        }
        this.compactMode = value
        refresh()
    }

    fun startPublishing() {
        vonageCallClient.toggleVideo()
    }

    fun stopPublishing() {
        vonageCallClient.toggleAudio()
    }

    private fun refresh() {
        updateLayoutThrottle.accept(0)
    }

    /**
     * On error the failure is logged and a fresh subscription to the relay is added, so later
     * signals still render. In onNext, warning is read and then cleared, so each warning appears
     * in only one render.
     */
    private fun observeLayoutChanges() {
        addDisposable(
            updateLayoutThrottle.throttleLatest(THROTTLE_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = {
                        Logger.logError(it, "Error while observing updateLayoutThrottle, resubscribing")
                        observeLayoutChanges()
                    },
                    onNext = {
                        val errorMessage = warning
                        warning = null
                        render(connectionStatus, errorMessage)
                    }
                ))
    }

    private fun loadLiveDiscussion(sessionId: String, eventId: String?) {
        addDisposable(
            chatsRepository.getDiscussion(sessionId, eventId).subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                    onError = ::onLiveDiscussionError,
                    onNext = ::onLiveDiscussion
                ))
    }

    private fun render(status: ConnectionStatus?, warning: String?) {
        val items = buildItems()

        // Audio stages put everyone in the full list; otherwise compact mode shows one tile and
        // normal mode up to six.
        val isAudio = vonageCallClient.config.type === StageType.ROUNDTABLE_AUDIO
        val full = items.take(if (isAudio) Int.MAX_VALUE else if (compactMode) 1 else MAX_FULL_PARTICIPANTS)
        // Tiles that are shown get their video subscription turned on, and the flag is checked
        // first so it is only set when it is off.
        full.forEach { (it as? SubscriberVideo)?.subscriber?.apply { if(!subscribeToVideo) subscribeToVideo = true} }

        // put remaining participants as text info
        val partial = items.asSequence()
            .drop(full.size)
            .map {
                (it as? SubscriberVideo)?.subscriber?.apply { subscribeToVideo = false }
                // Items past the tiles have their video subscription turned off and are listed
                // only by their participant.
                it.participant
            }
            .take(MAX_PARTICIPANTS)
            .toMutableList()

        // put a text to show there are more participants out
        if (partial.size + full.size < items.size)
            // With 40 items outside compact mode: 6 tiles, 31 names, 37 < 40, so
            // ParticipantsCount(40, 37) shows "+3".
            partial.add(ParticipantsCount(items.size, partial.size + full.size))

        val publisher = vonageCallClient.publisher
        // Both flags are false when there is no publisher.
        val hasVideo = publisher?.publishVideo == true
        val hasAudio = publisher?.publishAudio == true
        val isModeratedStage = vonageCallClient.config.isModeratedStage
        updateState(
            state.copy(
                connectionStatus = status ?: state.connectionStatus,
                streams = full,
                participants = partial,
                hasVideo = hasVideo,
                hasAudio = hasAudio,
                errorMessage = warning,
                isModeratedStage = isModeratedStage
            )
        )

        // send all so they can be added to the list of profiles
        communicator.updateParticipants(
            items.sortedWith(Comparator { t1, t2 ->
                compareValues(
                    t1.participant.name,
                    t2.participant.name
                )
            }).mapTo(ArrayList<VideoParticipant>()) {
                // The communicator receives every participant, including those hidden behind the
                // count, sorted by name.
                it.participant
            })
    }

    private fun buildItems(): List<VideoItem> {
        val activeCallInfo = vonageCallClient.activeCallInfo
        val publisher = vonageCallClient.publisher
        // Without active call info there is no publisher item, even when a publisher object
        // exists; filterNotNull later drops the null.
        val publisherVideo = activeCallInfo?.let {
            PublisherVideo(
                publisher,
                it,
                vonageCallClient.isStreamAudioActive(publisher?.stream)
            )
        }

        val subscribers = vonageCallClient.subscribers
        // Connections whose stream has a subscriber are excluded, so each member appears once,
        // either as a subscriber tile or as a ConnectionItem.
        val connections = vonageCallClient.connections
            .toList()
            .filter { connection ->
                subscribers.all { it.stream?.connection != connection }
            }
            .mapTo(ArrayList<ConnectionItem>(), {
                ConnectionItem(it, connectionParticipant(it))
            })

        // The combined list is ordered by VideoItemComparator, which receives the dominant stream
        // id.
        return subscribers.asSequence()
            .map { SubscriberVideo(it, subscriberParticipant(it), vonageCallClient.isStreamAudioActive(it.stream)) }
            .plus(publisherVideo)
            .plus(connections)
            .filterNotNull()
            .sortedWith(VideoItemComparator(vonageCallClient.dominantStreamId))
            .toList()
    }

    /**
     * Falls back from the event person to the channel user, and then to an unknown participant
     * shown as "?".
     */
    private fun connectionParticipant(it: Connection): VideoParticipant {
        val data = vonageCallClient.getConnectionData(it)
        return data.eventPerson
            ?.let { SimpleVideoParticipant(it) }
            ?: data.channelUser
                ?.toChatParticipant()
            ?: UnknownVideoParticipant("?")
    }

    private fun subscriberParticipant(it: Subscriber): VideoParticipant {
        // Same lookup as connectionParticipant, using the connection of the subscriber's stream.
        val data = vonageCallClient.getConnectionData(it.stream.connection)
        return data.eventPerson
            ?.let { SimpleVideoParticipant(it) }
            ?: data.channelUser
                ?.toChatParticipant()
            ?: UnknownVideoParticipant("?")
    }

    private fun onLiveDiscussion(discussion: Discussion) {
        updateState(state.copy(liveDiscussion = discussion))
    }

    private fun onLiveDiscussionError(error: Throwable) {
        Logger.logError(error)
        // The error text comes from tracker and replaces the current errorMessage.
        val message = tracker.messageFor(error)
        updateState(state.copy(errorMessage = message))
    }
}
