package video

/**
 * Kinds of stage, each with a cap on active publishers; VIDEO_CALL's cap is Integer.MAX_VALUE.
 */
enum class StageType(val maxActivePublishers: Int) {
    VIDEO_CALL(Integer.MAX_VALUE),
    ROUNDTABLE(8),
    ROUNDTABLE_AUDIO(50)
}
