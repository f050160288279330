/*
 * Marks a session section that carries no data, shared as one instance.
 */
package com.dravono.apps.feature.sessions.details

object EmptySection : SessionSection()
