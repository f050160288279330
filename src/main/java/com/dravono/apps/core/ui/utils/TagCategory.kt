/*
 * Enum of tag categories whose only value is USER_TAGS.
 */
package com.dravono.apps.core.ui.utils

enum class TagCategory {
    USER_TAGS
}
