package com.dravono.apps.android.ui.notification.request.model

/**
 * Only LOADING changes the accept/decline indicator; the other three all show Valid.
 */
enum class RequestStatus {
	IDLE, // request has not yet been accepted or declined
	LOADING, // in the middle of request - wait for response
	ACCEPTED, // request finished, was accepted
	REJECTED // request finished, was rejected
}
