/*
 * Screen state: whether the accept button is enabled and whether progress is shown.
 */
package app.terms.view

public data class TermsAndConditionsViewState(
    val isAcceptButtonEnabled: Boolean,
    val isProgressVisible: Boolean,
)
