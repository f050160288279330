package com.dravono.apps.feature.chat.video

/**
 * State of the connection to the video call session, reported by VonageCallClient.
 */
enum class ConnectionStatus {
    IDLE,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    TERMINATED
}
