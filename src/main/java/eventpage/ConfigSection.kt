/*
 * Section holding an optional image, event links and an optional embedded video banner.
 */
package eventpage

import app.embed.EmbeddedVideoType

data class ConfigSection(
    val imageUrl: String?,
    val eventLinks: List<EventView>,
    val videoBanner: EmbeddedVideoType?
) : ContentSection()
