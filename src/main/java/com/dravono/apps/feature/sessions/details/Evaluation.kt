/*
 * Pairs a floating-point grade with an optional comment, which may be null.
 */
package com.dravono.apps.feature.sessions.details

data class Evaluation(val grade: Float, val comment: String?)
