package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Placeholder row shown while a section's page is loading.
 */
internal object LoadingItem : InvitationRow()
