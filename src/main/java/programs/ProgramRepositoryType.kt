package programs

import app.di.sessions.ProgramDetailsMapper
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.feature.sessions.details.ProgramDomainData
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Loads everything the session details screen shows: the program query and the session's public
 * discussion channels, mapped together into one [ProgramDomainData]. A guest has no chat user, so a
 * guest's session comes without channels.
 */
class ProgramRepositoryType @Inject constructor(
    private val coreClient: CoreApiRepository,
    private val chatsRepository: ChatsRepository,
    private val programDetailsMapper: ProgramDetailsMapper,
    private val sessionManager: SessionManager,
) {
    fun fetchProgramPlaylist(programId: String, eventId: String): Observable<ProgramDomainData> =
        Observable.combineLatest(
            coreClient.getProgram(programId, eventId),
            if (sessionManager.isInGuestMode()) Observable.just(PublicChannelsQuery.Data(emptyList()))
            else chatsRepository.getPlanningChannels(programId, eventId),
        ) { program, channels -> programDetailsMapper.toProgramDetails(program, channels, eventId) }
}
