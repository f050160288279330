package video

import java.io.Serializable

/**
 * Everything needed to join a video stage; Serializable, and every field type (String, Boolean,
 * enum) is serializable too.
 */
data class VonageVideoConfig(
    val callRoomId: String,
    val sessionId: String,
    val vonageToken: String,
    val apiKey: String,
    val type: StageType,
    val title: String?,
    val backgroundImageUrl: String?,
    val isModeratedStage: Boolean
) : Serializable
