package com.dravono.apps.feature.sessions.list

/**
 * The group a program of the list falls in: the aggregation's id and the header title shown
 * above its programs.
 */
data class SessionGroupKey(val sectionId: String, val title: String)
