package app.home.sections

import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection

/**
 * Lets linked bravano sit among the other Section cards.
 */
data class LinkedBravanoWrapper(val wrapped: LinkedBravanoSection) : Section()
