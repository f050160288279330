package app.feature.sections

import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection

/**
 * The id is class-based, so each BravanoSection has the same id whatever it wraps.
 */
data class BravanoSection(val wrapped: LinkedBravanoSection) : Section()
