/*
 * Pairs a person's pending connection requests with their relationship flags.
 */
package app.data.factories

import dataconverter.core.BaseRequestData

data class UserInfo(
    val pendingRequests: List<BaseRequestData>,
    val userDetails: UserDetails
)
