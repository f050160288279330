/*
 * Wraps a Vonage (OpenTok) Session for one call: connect builds a session from config, attaches
 * the listeners and moves the status to CONNECTING, and the SDK listeners then drive it through
 * CONNECTED, RECONNECTING, IDLE or TERMINATED. Status changes go through setConnectionStatus,
 * which tells Callbacks only when the value actually changes. Stream and connection events add or
 * remove entries in the ordered subscriber and connection sets and push them out through
 * onDataSetChanged. The local Publisher is created lazily by publishSelf, either on connect for
 * VIDEO_CALL or from the toggle methods, and unpublishIfInactive removes it again. config must be
 * assigned before connect or any toggle.
 */
package com.dravono.apps.feature.chat.video.client

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.core.Completable
import android.content.Context
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.utils.toSelfUserItem
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.video.ChatParticipant
import com.dravono.apps.feature.chat.video.ConnectionStatus
import com.dravono.apps.feature.chat.video.VideoParticipant
import app.resources2.ErrorMessageMapper
import javax.inject.Inject
import logging.Logger
import app.chat.model.UserParticipant
import app.util.SchedulerProvider
import video.StageType
import video.VonageVideoConfig

class VonageCallClient @Inject constructor(
    private val context: Context,
    private val exceptionHandler: ErrorMessageMapper,
    private val connectionDataParser: ConnectionDataParser,
    private val accessRepository: UserAuthRepository,
    private val streamAudioTracker: StreamAudioTracker,
    private val schedulerProvider: SchedulerProvider,
) {
    /**
     * Parsed participant data keyed by connectionId; entries are added by getConnectionData and no
     * method here removes them, so they outlive disconnects.
     */
    private val connectionDataCache = HashMap<String, ConnectionData>()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which is why
     * disconnect checks isConfigured first.
     */
    lateinit var config: VonageVideoConfig
    var callbacks: Callbacks? = null

    /**
     * Written only by setConnectionStatus, so observers see each distinct transition exactly once.
     */
    private var connectionStatus: ConnectionStatus = ConnectionStatus.IDLE

    var session: Session? = null
        private set

    /**
     * Insertion-ordered sets keep participants in arrival order and ignore duplicate adds.
     */
    val connections = LinkedHashSet<Connection>()
    val subscribers = LinkedHashSet<Subscriber>()
    var publisher: Publisher? = null
        private set

    /**
     * Extends the tracker's callbacks so one listener also receives the audio events forwarded by
     * the init block.
     */
    interface Callbacks : StreamAudioTracker.Callbacks {
        fun onConnectionStatusChanged(status: ConnectionStatus)
        fun onDataSetChanged(publisher: Publisher?, connections: Set<Connection>, subscribers: Set<Subscriber>)
        fun onWarning(warning: String?)
        fun onSelfStateChanged()
    }

    val dominantStreamId: String?
        get() = streamAudioTracker.dominantStreamId

    val selfUser: SelfUser?
        get() = accessRepository.getSafeSelfUser()

    /**
     * Null unless the call is CONNECTED or RECONNECTING, and also null when there is no self user.
     */
    val activeCallInfo: VideoParticipant?
        get() {
            if (connectionStatus !in arrayOf(ConnectionStatus.CONNECTED, ConnectionStatus.RECONNECTING)) {
                return null
            }

            return selfUser?.toSelfUserItem()?.let { ChatParticipant(UserParticipant(it)) }
        }

    /**
     * A null stream counts as inactive without asking the tracker.
     */
    fun isStreamAudioActive(stream: Stream?): Boolean = stream != null && streamAudioTracker.isStreamActive(stream.streamId)

    // Reacts to control signals received from the session. Control signals are only honoured when they
    // originate from the server (no sender connection), not from other participants' clients.
    private val signalListener = Session.SignalListener { _, type, _, connection ->
        if (connection == null) {
            // Unknown signal types fall through and change nothing.
            when (type) {
                "kickOut" -> disconnectAsync()
                "muteAudio" -> publisher?.setPublishAudio(false)
                "muteAudioAndVideo" -> {
                    publisher?.setPublishAudio(false)
                    publisher?.setPublishVideo(false)
                }
            }
        }
        // Runs after every signal, including ones sent by other clients, so a server mute that
        // leaves both tracks off removes the publisher outside VIDEO_CALL before self state is
        // re-sent.
        unpublishIfInactive()
        callbacks?.onSelfStateChanged()
    }

    private val sessionListener = object : Session.SessionListener {
        override fun onConnected(session: Session) {
            Logger.info("onConnected: $session")
            setConnectionStatus(ConnectionStatus.CONNECTED)

            // Only VIDEO_CALL publishes on connect; other stages wait for a toggle.
            if (config.type == StageType.VIDEO_CALL) {
                publishSelf()
            }
        }

        override fun onDisconnected(session: Session) {
            Logger.info("onDisconnected: $session")
            // Resources are released before IDLE is posted, so observers reacting to the status
            // see no session.
            releaseAllResources()

            setConnectionStatus(ConnectionStatus.IDLE)
        }

        override fun onError(session: Session, error: OpentokError) {
            Logger.error("onError: $session, $error")

            // The SDK error may carry no exception; a blank Exception is passed so the mapper
            // always gets one.
            val errorText = exceptionHandler.messageFor(error.exception ?: Exception())
            releaseAllResources()

            callbacks?.onWarning(errorText)
            // An error ends in TERMINATED, while a normal server disconnect ends in IDLE.
            setConnectionStatus(ConnectionStatus.TERMINATED)
        }

        override fun onStreamDropped(session: Session, stream: Stream) {
            Logger.info("onStreamDropped: $stream")

            // Matches are collected into a list first so the set is not modified while it is being
            // iterated.
            val dropped = subscribers.filter { it.stream == stream }
            dropped.forEach { unsubscribeSubscriber(session, it) }
            subscribers.removeAll(dropped)
            notifyDataSetChanged()
        }

        override fun onStreamReceived(session: Session, stream: Stream) {
            Logger.info("onStreamReceived: $session, $stream")
            // Video is not subscribed in ROUNDTABLE_AUDIO stages; audio is always subscribed.
            Subscriber.Builder(context, stream).build().apply {
                renderer.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL")
                setPreferredFrameRate(20f)

                subscribers.add(this)
                session.subscribe(this)
                subscribeToAudio = true
                subscribeToVideo = config.type != StageType.ROUNDTABLE_AUDIO
                setVideoListener(videoListener)
                setAudioLevelListener(streamAudioTracker)

                notifyDataSetChanged()
            }
        }
    }

    /**
     * Passes the live sets themselves, which later events keep mutating.
     */
    private fun notifyDataSetChanged() {
        callbacks?.onDataSetChanged(publisher, connections, subscribers)
    }

    /**
     * Pausing and nulling every listener stops a dropped session from raising further events into
     * this client.
     */
    private fun detachSessionListeners(session: Session) {
        session.onPause()
        session.setSessionListener(null)
        session.setConnectionListener(null)
        session.setReconnectionListener(null)
        session.setSignalListener(null)
    }

    private fun setConnectionStatus(value: ConnectionStatus) {
        if (value != connectionStatus) {
            connectionStatus = value
            callbacks?.onConnectionStatusChanged(value)
        }
    }

    /**
     * Without force flags audio starts on only for VIDEO_CALL and video starts off, so the
     * automatic publish on connect sends audio only; toggleVideo with no publisher in a non-audio
     * stage starts video on. Nothing happens while there is no session.
     */
    private fun publishSelf(
        forceEnableAudio: Boolean = false,
        forceEnableVideo: Boolean = false
    ) {
        session?.let { session ->
            if (isSubscriberLimitReached()) {
                callbacks?.onWarning(context.getString(ChatStrings.subscriberLimitWarning))
                return
            }

            // An existing publisher is left as it is; toggleMedia changes its tracks.
            if (publisher == null) {
                val newPublisher = Publisher.Builder(context).name(selfUser?.name ?: "").build().apply {
                    setPublisherListener(publisherListener)
                    setAudioLevelListener(streamAudioTracker)
                    setPublishVideo(forceEnableVideo && config.type != StageType.ROUNDTABLE_AUDIO)
                    setPublishAudio(forceEnableAudio || config.type == StageType.VIDEO_CALL)
                    renderer.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL")
                }
                publisher = newPublisher

                session.publish(newPublisher)
                callbacks?.onSelfStateChanged()
            }
        }
    }

    /**
     * onError drops the publisher reference only if it never got a stream, so a later toggle
     * builds a new one.
     */
    private val publisherListener = object : PublisherKit.PublisherListener {
        override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
            Logger.info("onStreamCreated")
            setConnectionStatus(ConnectionStatus.CONNECTED)
        }

        override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
            Logger.info("onStream")
        }

        override fun onError(publisherKit: PublisherKit, errror: OpentokError) {
            Logger.error("Publisher error: $errror")
            if (publisherKit.stream == null) publisher = null

            callbacks?.onWarning(exceptionHandler.messageFor(errror.exception))
            setConnectionStatus(ConnectionStatus.CONNECTED)
        }
    }

    /**
     * Strictly greater: with maxActivePublishers 4, four active remote streams still allow
     * publishing and five block it; the local publisher is not counted.
     */
    private fun isSubscriberLimitReached(): Boolean =
        countActiveSubscribers() > config.type.maxActivePublishers

    /**
     * With no publisher, one is created with the requested track forced on. While a publisher has
     * no stream yet, toggles are ignored. Otherwise the requested track flips.
     */
    private fun toggleMedia(toggleAudio: Boolean = false, toggleVideo: Boolean = false) {
        // Local copy of the mutable property so the null checks below smart-cast.
        val publisher = publisher

        if (publisher == null) {
            publishSelf(forceEnableAudio = toggleAudio, forceEnableVideo = toggleVideo)
        } else if (publisher.stream != null) {
            val nextPublishAudio = if (toggleAudio) !publisher.publishAudio else publisher.publishAudio
            // ROUNDTABLE_AUDIO always forces video off, whatever was asked.
            val nextPublishVideo = if (config.type == StageType.ROUNDTABLE_AUDIO) false
            else if (toggleVideo) !publisher.publishVideo else publisher.publishVideo
            // Example: audio on, video off, toggleAudio gives both false, so the limit check is
            // skipped and unpublishIfInactive removes the publisher in non-VIDEO_CALL stages.
            val subscriberLimitWillBeExceeded = (nextPublishAudio || nextPublishVideo) && isSubscriberLimitReached()

            if (subscriberLimitWillBeExceeded) {
                callbacks?.onWarning(context.getString(ChatStrings.subscriberLimitWarning))
                return
            }

            publisher.setPublishAudio(nextPublishAudio)
            publisher.setPublishVideo(nextPublishVideo)
            unpublishIfInactive()

            callbacks?.onSelfStateChanged()
        }
    }

    /**
     * VIDEO_CALL keeps its publisher even with both tracks off.
     */
    private fun unpublishIfInactive() {
        val publisher = publisher ?: return

        if (config.type != StageType.VIDEO_CALL && !publisher.publishAudio && !publisher.publishVideo) {
            unpublishSelf()
        }
    }

    /**
     * The publisher is unpublished and destroyed if present, and the field is cleared even when
     * there is no session.
     */
    private fun unpublishSelf() {
        publisher?.let { publisher ->
            session?.unpublish(publisher)
            releasePublisher(publisher)
        }

        publisher = null
    }

    /**
     * Listeners are detached before unsubscribing so no late events reach this client.
     */
    private fun unsubscribeSubscriber(session: Session, subscriber: Subscriber) {
        subscriber.setVideoListener(null)
        subscriber.setAudioLevelListener(null)
        session.unsubscribe(subscriber)
    }

    /**
     * Clears the set without notifying observers.
     */
    private fun unsubscribeAll() {
        session?.let { session ->
            subscribers.forEach { subscriber -> unsubscribeSubscriber(session, subscriber) }
        }
        subscribers.clear()
    }

    private fun clearSession() {
        session?.let { detachSessionListeners(it) }
        session = null
    }

    /**
     * Unlike disconnectSession it does not call session.disconnect, because it runs after the
     * session has already ended or failed.
     */
    private fun releaseAllResources() {
        unsubscribeAll()
        unpublishSelf()
        connections.clear()

        clearSession()
    }

    private fun releasePublisher(publisherKit: PublisherKit) {
        publisherKit.setPublisherListener(null)
        publisherKit.setAudioLevelListener(null)
        publisherKit.destroy()
    }

    private fun isConfigured() = this::config.isInitialized

    private val connectionListener = object : Session.ConnectionListener {
        override fun onConnectionCreated(session: Session, connection: Connection) {
            Logger.info("onConnectionCreated: $session")
            connections.add(connection)
            notifyDataSetChanged()
        }

        override fun onConnectionDestroyed(session: Session, connection: Connection) {
            Logger.info("onConnectionDestroyed: $session")
            connections.remove(connection)
            notifyDataSetChanged()
        }
    }

    private val reconnectionListener: Session.ReconnectionListener = object : Session.ReconnectionListener {
        override fun onReconnecting(session: Session) {
            Logger.info("onReconnecting: $session")
            setConnectionStatus(ConnectionStatus.RECONNECTING)
        }

        override fun onReconnected(session: Session) {
            Logger.info("onConnectionReconnected: $session")
            setConnectionStatus(ConnectionStatus.CONNECTED)
        }
    }

    /**
     * Runs disconnect on the main scheduler; if it throws, TERMINATED is still posted so observers
     * do not stay in a live state.
     */
    fun disconnectAsync() {
        val subscription = Completable.fromAction { disconnect() }
            .subscribeOn(schedulerProvider.mainScheduler)

        subscription.subscribeBy(
            { throwable: Throwable ->
                Logger.error(throwable, "Error disconnecting, posting TERMINATED state anyway")
                setConnectionStatus(ConnectionStatus.TERMINATED)
            },
            { Logger.info("Disconnected") }
        )
    }

    /**
     * When configured, any connect-time call ends in TERMINATED, so connect emits TERMINATED
     * before CONNECTING unless the status was already TERMINATED.
     */
    fun disconnect() {
        if (!isConfigured()) {
            return
        }

        disconnectSession()
        setConnectionStatus(ConnectionStatus.TERMINATED)
    }

    private fun disconnectSession() {
        unsubscribeAll()
        unpublishSelf()
        connections.clear()

        // Listeners are detached right after requesting disconnect, and disconnect posts the final
        // status itself.
        session?.disconnect()
        clearSession()
    }

    /**
     * Subscribers whose stream is null or has neither audio nor video are not counted.
     */
    private fun countActiveSubscribers() = subscribers.count {
        it.stream?.hasVideo() == true || it.stream?.hasAudio() == true
    }

    /**
     * Enable and disable events refresh the data set. A lifted warning sends null to clear the
     * shown warning.
     */
    private val videoListener = object : SubscriberKit.VideoListener {
        override fun onVideoDataReceived(subscriber: SubscriberKit) {}

        override fun onVideoDisabled(subscriber: SubscriberKit, reason: String) {
            notifyDataSetChanged()
        }

        override fun onVideoEnabled(subscriber: SubscriberKit, reason: String) {
            notifyDataSetChanged()
        }

        override fun onVideoDisableWarning(subscriber: SubscriberKit) {
            callbacks?.onWarning(context.getString(ChatStrings.videoDisableWarning))
        }

        override fun onVideoDisableWarningLifted(subscriber: SubscriberKit) {
            callbacks?.onWarning(null)
        }
    }

    fun toggleVideo() {
        toggleMedia(toggleVideo = true)
    }

    fun toggleAudio() {
        toggleMedia(toggleAudio = true)
    }

    /**
     * The listeners are attached before connect is called so no early event is missed.
     */
    fun connect() {
        disconnect()

        val session = Session.Builder(context, config.apiKey, config.sessionId).build()
        session.setSessionListener(sessionListener)
        session.setConnectionListener(connectionListener)
        session.setReconnectionListener(reconnectionListener)
        session.setSignalListener(signalListener)

        session.connect(config.vonageToken)
        this.session = session

        setConnectionStatus(ConnectionStatus.CONNECTING)
    }

    fun switchCamera() {
        publisher?.cycleCamera()
    }

    /**
     * A null connection gets empty data that is not cached. Otherwise each connectionId is parsed
     * once and reused.
     */
    fun getConnectionData(connection: Connection?): ConnectionData {
        if (connection == null) {
            return ConnectionData(eventPerson = null, channelUser = null)
        }

        val cacheKey = connection.connectionId
        return connectionDataCache.getOrPut(cacheKey) {
            connectionDataParser.parseConnectionData(connection)
        }
    }

    /**
     * The callbacks field is read when each event fires, so it can be assigned after construction.
     */
    init {
        streamAudioTracker.setCallbacks(object : StreamAudioTracker.Callbacks {
            override fun onDominantAudioChanged(streamId: String?) {
                callbacks?.onDominantAudioChanged(streamId)
            }

            override fun onAudioStateChanged(streamId: String, hasAudio: Boolean, isActive: Boolean) {
                callbacks?.onAudioStateChanged(streamId, hasAudio, isActive)
            }
        })
    }
}
