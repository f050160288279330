/*
 * Closed set of singleton states for the invitation screen: idle, loading, empty or error.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal sealed class InviteStatus {
    object IdleState : InviteStatus()

    object LoadingState : InviteStatus()

    object EmptyState : InviteStatus()

    object ErrorState : InviteStatus()
}
