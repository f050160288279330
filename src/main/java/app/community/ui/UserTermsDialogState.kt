/*
 * Dialog state: a terms list plus a submit button state, REGULAR by default.
 */
package app.community.ui

data class UserTermsDialogState(val immutableUserTerms: UserTermsList, val submitButtonState: SubmitButtonState = SubmitButtonState.REGULAR) {}
