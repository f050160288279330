/*
 * Maps an event person query profile into ProfileDomainData and attaches connection info from
 * either a community or an event context. The two public entry points differ only in which
 * connection type they convert. Each one unwraps the shared basic connection fragment and builds a
 * matching ConnectionContext when the connection location is present. It then hands both to
 * ConnectionInfoConverter before the shared profile mapping runs.
 */
package app.data.factories

import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import javax.inject.Inject

class UserProfileMapper
    @Inject
    constructor(
        private val connectionInfoConverter: ConnectionInfoConverter,
    ) {
        // Positional arguments must match ProfileDomainData's constructor order. Phones are
        // reduced to their formatted numbers, and the nested type, company, address and social
        // network objects are flattened to their inner values.
        private fun mapProfile(
            profile: EventPersonQuery.Profile,
            connectionInfo: ConnectionInfo?,
        ): ProfileDomainData =
            with(profile) {
                ProfileDomainData(
                    id,
                    userId,
                    firstName,
                    lastName,
                    photoUrl,
                    jobTitle,
                    organization,
                    email,
                    biography,
                    websiteUrl,
                    mobilePhone?.formattedNumber,
                    landlinePhone?.formattedNumber,
                    type?.value,
                    connectionInfo,
                    company?.company,
                    address?.address,
                    socialNetworks.map { it.socialNetwork },
                )
            }

    private fun convertCommunityConnection(
        connectionInfo: EventPersonDetailsAtCommunity.ConnectionInfo?,
    ): ConnectionInfo? {
        // A null connection yields no connection info and skips the converter entirely.
        connectionInfo ?: return null
        val basicConnectionInfo: EventPersonBasicConnectionInfo = connectionInfo.eventPersonBasicConnectionInfo
        // The context stays null when no community is given, and the converter still receives the
        // basic info.
        val connectionContext =
            connectionInfo.connectedAtCommunity?.let {
                ConnectionContext.Community(it.id)
            }
        return connectionInfoConverter.toConnectionInfo(
            basicConnectionInfo = basicConnectionInfo,
            connectionContext = connectionContext,
        )
    }

    private fun convertEventConnection(
        connectionInfo: EventPersonDetailsAtEvent.ConnectionInfo?,
    ): ConnectionInfo? {
        connectionInfo ?: return null
        val basicConnectionInfo: EventPersonBasicConnectionInfo = connectionInfo.eventPersonBasicConnectionInfo
        // Unlike the community case, the event context carries the title as well as the id.
        val connectionContext =
            connectionInfo.connectedAtEvent?.let {
                ConnectionContext.Event(it.id, it.title)
            }
        return connectionInfoConverter.toConnectionInfo(
            basicConnectionInfo = basicConnectionInfo,
            connectionContext = connectionContext,
        )
    }

    fun mapForCommunity(
        profile: EventPersonQuery.Profile,
        connectionInfo: EventPersonDetailsAtCommunity.ConnectionInfo?,
    ): ProfileDomainData = mapProfile(profile, convertCommunityConnection(connectionInfo))

    fun mapForEvent(
        profile: EventPersonQuery.Profile,
        connectionInfo: EventPersonDetailsAtEvent.ConnectionInfo?,
    ): ProfileDomainData = mapProfile(profile, convertEventConnection(connectionInfo))
}
