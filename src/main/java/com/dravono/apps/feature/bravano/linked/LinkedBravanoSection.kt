package com.dravono.apps.feature.bravano.linked

import exhibitor2.ListItem

/**
 * bravano is typed ListItem, so it can also hold headers.
 */
data class LinkedBravanoSection(
    val bravano: List<ListItem>,
    val shouldDisplaySeeMore: Boolean,
)
