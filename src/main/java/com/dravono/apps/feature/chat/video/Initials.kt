package com.dravono.apps.feature.chat.video

/**
 * For example, "ada  lovelace king" gives "al". Letter case is kept and double spaces are skipped.
 */
fun initials(name: String): String {
    return buildInitials(name)
}

// First letters of the first two non-empty space-separated words
private fun buildInitials(name: String): String = name.split(" ")
    .mapNotNull { name -> name.firstOrNull() }
    .take(2)
    .joinToString("")
