package com.dravono.apps.feature.chat

/**
 * Facilitates mapping emoji names, such as "+1", to its corresponding icon, 👍.
 */
object EmojiMapper {
    private val emojiMap = mapOf(
        "+1" to "👍",
        "-1" to "👎",
        "green_heart" to "💚",
        "clap" to "👏"
    )

    fun getEmoji(name: String) = emojiMap[name]

    /**
     * Linear reverse lookup. Returns null for an emoji not in the map.
     */
    fun getEmojiName(emoji: String) = emojiMap.entries.find { it.value == emoji }?.key
}
