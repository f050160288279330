/*
 * Turns a server scan response into a ScanResult plus an optional message for the user. The public
 * convert checks the response's alternative fields in a fixed order and hands the first non-null
 * one to a matching private converter. Event persons, users and connection contacts get the
 * default scan message. Failures, the current user and unrecognised responses get no message. The
 * scanned content is passed along so that error results can carry the raw code.
 */
package com.dravono.apps.feature.scan.qrcode

import app.contacts.ConnectionIndicator
import app.contacts.PersonEntity
import app.contacts.SimplePersonData
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.ScanCodeResult
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.feature.scan.base.ConnectionContactScan
import com.dravono.apps.feature.scan.base.ScanNotAvailable as RedirectScan
import com.dravono.apps.feature.scan.base.SimpleUserScan
import com.dravono.apps.feature.scan.base.UnknownCodeError
import com.dravono.apps.feature.scan.base.UserId
import person.mapping.EventPersonMapper
import javax.inject.Inject
import strings.ScanStrings

class ScanCodeResultConverter @Inject constructor(
    private val eventPersonConverter: EventPersonMapper,
    private val stringResourceProvider: ResourceWrapper
) {

    /**
     * A contact scan becomes a record-level contact entity: missing names become empty strings,
     * and the two trailing person fields stay null.
     */
    private fun convertConnectionContact(connectionContact: ScanCodeResult.ConnectionContact): ScanResultAndMessage {
        with(connectionContact) {
            return ScanResultAndMessage(
                ConnectionContactScan(
                    PersonEntity.ContactEntity(
                        contactId,
                        SimplePersonData(
                            firstName.orEmpty(),
                            lastName.orEmpty(),
                            jobTitle,
                            null,
                            null
                        ),
                        ConnectionIndicator.RECORD
                    )
                ),
                getDefaultMessage()
            )
        }
    }

    private fun convertEventPerson(
        scanCodeEventPerson: BasicEventPersonInfo,
        eventId: String?,
        content: String
    ): ScanResultAndMessage {
        // A known user id wins over event data. Without one, an event id is needed to map the
        // person into that event; if neither is present, the code is treated as unknown.
        val userId = scanCodeEventPerson.userId
        val scan = if (userId != null) {
            UserId(userId)
        } else if (eventId != null) {
            SimpleUserScan(eventPersonConverter.mapForEvent(scanCodeEventPerson, eventId))
        } else {
            UnknownCodeError(null, content)
        }
        return ScanResultAndMessage(scan, getDefaultMessage())
    }

    private fun convertFailure(scanCodeFailure: ScanCodeResult.OnCore_ScanCodeFailure, content: String): ScanResultAndMessage {
        // Only CODE_NOT_FOUND becomes an unknown-code error. Every other error code becomes a
        // redirect that carries the server's redirect URL.
        val scan = if (scanCodeFailure.errorCode == Core_ScanCodeError.CODE_NOT_FOUND) {
            UnknownCodeError(null, content)
        } else {
            RedirectScan(scanCodeFailure.errorRedirectUrl, content)
        }
        return ScanResultAndMessage(scan)
    }

    private fun getDefaultMessage() = stringResourceProvider.getString(ScanStrings.defaultScanMessage)

    fun convert(result: ScanCodeResult, content: String, eventId: String?): ScanResultAndMessage {
        val scanCodeEventPerson = result.onCore_ScanCodeEventPerson
        val scanCodeFailure = result.onCore_ScanCodeFailure
        val scanCodeMe = result.onCore_ScanCodeMe
        val scanCodeUser = result.onCore_ScanCodeUser
        val scanCodeConnectionContact = result.onCore_ScanCodeConnectionContact
        // Order matters: if several fields were set at once, the first matching branch in this
        // order decides the result.
        return when {
            scanCodeEventPerson != null -> convertEventPerson(
                scanCodeEventPerson.person.basicEventPersonInfo,
                eventId,
                content
            )
            scanCodeFailure != null -> convertFailure(scanCodeFailure, content)
            // Scanning your own code yields your user id with no message.
            scanCodeMe != null -> ScanResultAndMessage(UserId(scanCodeMe.me.selfUser.publicUser.id))
            scanCodeUser != null -> ScanResultAndMessage(UserId(scanCodeUser.user.publicUser.id), getDefaultMessage())
            scanCodeConnectionContact != null -> convertConnectionContact(scanCodeConnectionContact.connectionContact)
            else -> ScanResultAndMessage(UnknownCodeError(null, content))
        }
    }
}
