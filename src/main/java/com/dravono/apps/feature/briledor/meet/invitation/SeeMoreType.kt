/*
 * Lists the two kinds of entry a see-more row can carry.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal enum class SeeMoreType { Contacts, Rest }
