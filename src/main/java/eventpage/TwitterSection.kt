package eventpage

import com.dravono.apps.core.data.model.twitter.Tweet

/**
 * The event's Twitter feed for [tag]: loading until the tweets arrive, then the tweets, or [hasError] when the
 * search failed (EventTwitterViewHolder shows a retry button then).
 */
data class TwitterSection(
    val tag: String,
    val isLoading: Boolean,
    val hasError: Boolean,
    val tweets: List<Tweet>,
) : ContentSection()
