/*
 * Builds branded confirmation dialogs for event access. One asks the user to confirm registering,
 * with its message and button text chosen by whether the action is an admin registration. The
 * other asks an unauthenticated user to log in. Each dialog carries an AuthEvent that tells the
 * receiver which event and which flow its action button starts.
 */
package app.registration

import android.content.Context

import app.branded.dialog.AuthEvent
import app.branded.dialog.RoleLabelResolver

import app.resources2.StringIds

import com.dravono.apps.core.ui.base.EventAccessAction
import com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment

/**
 * Creates alert dialogs for registration flows based on registration mode.
 */
object RegistrationDialogs {

    /**
     * Creates the registration confirmation dialog.
     */
    fun createRegistrationDialog(
        context: Context,
        registrationMode: EventAccessAction,
    ): BrandedConfirmationDialogFragment {
        // Only RegisterAsAdmin selects the admin texts; Register and AccessDenied both get the
        // non-admin ones.
        val isAdmin = registrationMode is EventAccessAction.RegisterAsAdmin
        return BrandedConfirmationDialogFragment.newInstance(
            title = context.getString(StringIds.registration_alert_title),
            message = context.getString(RoleLabelResolver.getRoleSubtitleRes(isAdmin)),
            actionButtonText = context.getString(RoleLabelResolver.getRoleTitleRes(isAdmin)),
            mode = registrationMode.toDialogMode()
        )
    }

    /**
     * Creates the login required dialog for unauthenticated users.
     */
    fun createLoginAlertDialog(context: Context, eventId: String?): BrandedConfirmationDialogFragment {
        // The eventId goes into the Login mode unchanged, null included.
        return BrandedConfirmationDialogFragment.newInstance(
            title = context.getString(StringIds.login_alert_title),
            message = context.getString(StringIds.login_alert_description),
            actionButtonText = context.getString(StringIds.common_login),
            mode = AuthEvent.Login(eventId)
        )
    }

    /**
     * Maps all three access actions, AccessDenied included, to a Register event with the same
     * eventId. The when has no else branch, so a new EventAccessAction subtype must be added here
     * before the code compiles.
     */
    private fun EventAccessAction.toDialogMode(): AuthEvent = when (this) {
        is EventAccessAction.AccessDenied,
        is EventAccessAction.RegisterAsAdmin,
        is EventAccessAction.Register -> AuthEvent.Register(this.eventId)
    }
}
