package com.dravono.apps.feature.briledor.meet.invitation

// Rows types

internal sealed class InvitationRow
