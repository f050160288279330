package com.dravono.apps.feature.people.person

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingRatingState
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.feature.people.person.converters.MeetingToPastMeetingConverter
import exhibitor2.Exhibitor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.meetings.MeetingData
import app.offline.ContactInfo
import app.model.list.Program
import timber.log.Timber

internal class PersonViewModel(
    private val repository: PeopleListRepository,
    private val meetingToPastMeetingConverter: MeetingToPastMeetingConverter,
) : RxViewModel() {

    /**
     * Stays null until the first person emission; a later stream error keeps the last profile
     * shown.
     */
    private val profile = MutableStateFlow<PersonProfileResult?>(null)
    val viewState = profile.asLiveData()

    private val programs = MutableStateFlow<List<Program>>(emptyList())
    val programsState = programs.asLiveData()

    private val bravano = MutableStateFlow<List<Exhibitor>>(emptyList())
    val bravanoState = bravano.asLiveData()

    private val bookedMeeting = MutableStateFlow<ParticipantBookedMeeting?>(null)
    val bookedMeetingState = bookedMeeting.asLiveData()

    private val pastMeeting = MutableStateFlow<PastMeeting?>(null)
    val pastMeetingState = pastMeeting.asLiveData()

    private val contactDeleted = MutableStateFlow(false)
    val contactDeletedState = contactDeleted.asLiveData()

    private val currentUserId = MutableStateFlow<String?>(null)
    val currentUserIdState = currentUserId.asLiveData()

    fun loadProfile(personId: String) {
        // The same contact-info Single is subscribed again for every person emission.
        // flatMapSingle runs those concurrently, so a slower earlier result can arrive after a
        // later one.
        val contactInfoSingle: Single<Optional<ContactInfo>> = repository.getContactInfo(personId)
        repository.observePerson(personId)
            .flatMapSingle { person ->
                contactInfoSingle.map { contactInfo -> PersonProfile(person, contactInfo.orElse(null)) }
            }
            .map { PersonProfileResult.Success(it) }
            .subscribeBy(
                onError = ::onProfileError,
                onComplete = ::onPersonProfileComplete,
                onNext = ::onPersonProfileResult,
            )
            .also(::addDisposable)
    }

    private fun onPersonProfileResult(profileResult: PersonProfileResult) {
        profile.value = profileResult
    }

    private fun onProfileError(error: Throwable) {
        Timber.e(error)
    }

    private fun onPersonProfileComplete() {
        Timber.d("Person profile stream completed")
    }

    /**
     * currentUserIdState stays null until this succeeds; on error it is only logged.
     */
    fun loadCurrentUser() {
        repository.getCurrentUserId()
            .subscribeBy(onError = ::onUserError, onSuccess = { currentUserId.value = it })
            .also(::addDisposable)
    }

    private fun onUserError(error: Throwable) {
        Timber.e(error)
    }

    fun observePrograms(personId: String) {
        repository.observePrograms(personId)
            .subscribeBy(onError = ::onProfileError, onNext = ::updateProgram)
            .also(::addDisposable)
    }

    private fun updateProgram(program: Program) {
        // Upsert by id: a known program is replaced in place, keeping its position, and a new one
        // is appended. For example, [A, B] plus B' gives [A, B'], and plus C gives [A, B, C].
        programs.update { current ->
            if (current.any { it.id == program.id }) {
                current.map { p -> if (p.id == program.id) program else p }
            } else {
                current + program
            }
        }
    }

    internal fun bookmarkProgram(program: Program, shouldBookmark: Boolean) {
        repository.bookmarkProgram(program.id, shouldBookmark)
            .subscribeBy(onError = ::onProfileError, onSuccess = ::onProgramBookmarked)
            .also(::addDisposable)
    }

    /**
     * The pair is (program id, bookmarked flag). Only a program already in the list is changed, so
     * an unknown id leaves the list as it was.
     */
    private fun onProgramBookmarked(bookmarkResult: Pair<String, Boolean>) {
        programs.update { current ->
            current.map { program ->
                if (program.id == bookmarkResult.first) program.copy(isBookmarked = bookmarkResult.second)
                else program
            }
        }
    }

    internal fun removeAsContact(profileId: String) {
        repository.deleteContact(profileId)
            .subscribeBy(onError = ::onDeleteConnectionError, onComplete = ::onConnectionDeleted)
            .also(::addDisposable)
    }

    private fun onConnectionDeleted() {
        // Nothing here sets this back to false, so observers see it stay true for this view model.
        contactDeleted.value = true
    }

    private fun onDeleteConnectionError(error: Throwable) {
        Timber.e(error)
    }

    internal fun toggleExhibitor(exhibitorId: String) {
        // catch only logs, and the collection ends on the first error.
        viewModelScope.launch {
            repository.toggleStandFollowState(exhibitorId)
                .catch { e -> onExhibitorError(e) }
                .collect(::updateExhibitor)
        }
    }

    private fun onExhibitorError(error: Throwable) {
        Timber.e(error)
    }

    private fun updateExhibitor(exhibitor: Exhibitor) {
        // Unlike updateProgram, an exhibitor not already in the list is dropped, not added.
        bravano.update { current -> current.map { if (it.id == exhibitor.id) exhibitor else it } }
    }

    fun observeBookedMeeting(personId: String) {
        repository.observeBookedMeeting(personId)
            .onEach(::updateMeeting)
            .launchIn(viewModelScope)
    }

    /**
     * Each call starts another collection, and earlier ones keep running. This and
     * observeBookedMeeting write the same state, so the latest emission wins.
     */
    internal fun onSlotBooked(personId: String) {
        repository.refreshBookedMeeting(personId)
            .onEach(::updateMeeting)
            .launchIn(viewModelScope)
    }

    private fun updateMeeting(meeting: ParticipantBookedMeeting) {
        bookedMeeting.value = meeting
    }

    fun refreshPastMeeting(meetingData: MeetingData) {
        updatePastMeeting { meetingToPastMeetingConverter(meetingData) }
    }

    fun resetMeetingRating() {
        updatePastMeeting { it.copy(ratingState = MeetingRatingState.Editable(false)) }
    }

    // Applies the transform to the currently shown past meeting, if there is one.
    private fun updatePastMeeting(transform: suspend (PastMeeting) -> PastMeeting) {
        viewModelScope.launch {
            // Runs only while a past meeting is shown. refreshPastMeeting ignores the current
            // value but still does nothing while it is null.
            pastMeeting.value?.let { pastMeeting.value = transform(it) }
        }
    }
}
