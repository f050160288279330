/*
 * Sealed root for schedule entries, sessions and booked meetings alike.
 */
package app.schedule

sealed class AgendaElement
