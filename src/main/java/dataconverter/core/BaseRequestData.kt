/*
 * Holds the fields shared by every request kind, including an optional event or community context
 * and the sending user.
 */
package dataconverter.core

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import java.time.ZonedDateTime

data class BaseRequestData(
    val id: String,
    val message: String?,
    val sentAtDateTime: ZonedDateTime,
    val seen: Boolean,
    private val status: Core_RequestStatus,
    val requestContext: RequestContext?,
    val eventPerson: BasicEventPersonInfo?,
    val user: BasicUserInfo
)
