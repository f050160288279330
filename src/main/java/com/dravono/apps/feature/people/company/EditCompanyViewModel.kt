/*
 * Drives the company edit screen by turning save and leave requests into Rx calls on
 * ContactRepository and publishing each outcome as an EditCompanyViewState. saveCompany chooses
 * create or update from company.exists. Both paths first run uploadPhoto, which uploads a pending
 * logoUri and folds the returned URL into the company before the request input is built. Work runs
 * on the IO scheduler and results are observed on the main scheduler. Create and update share one
 * disposable, so starting either one cancels the other if it is still in flight.
 */
package com.dravono.apps.feature.people.company

import android.net.Uri
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput
import com.dravono.apps.android.coreapi.type.Core_CompanyInput
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import logging.Logger

class EditCompanyViewModel @Inject constructor(
  baseDependencies: BaseDependencies,
  private val userRepository: ContactRepository
) : BaseEventViewModel<EditCompanyViewState>(baseDependencies), AutocompleteManager.SuggestionSource {
  private var disposable : Disposable? = null
  /**
   * Set by each save entry point before any async work, then replaced with the copy that carries
   * the uploaded logo URL.
   */
  lateinit var company : Company
  /**
   * A pending local logo image. uploadPhoto clears it only after a successful upload, so a failed
   * save keeps it for the next attempt.
   */
  var logoUri: Uri? = null

  /**
   * Supplies tag autocomplete suggestions by searching user tags with the typed text.
   */
  override fun getSuggestions(text: String): Observable<List<String>> =
    userRepository.searchUserTags(text)

  init {
    postState(EditCompanyViewState(EditCompanyViewState.EditCompanyStateType.IDLE))
  }

  fun leaveCompany(){
    postState(
      EditCompanyViewState(EditCompanyViewState.EditCompanyStateType.UI_BLOCKED)
    )
    // Leaving only clears the repository's core cache. On success the screen navigates back; on
    // failure it returns to IDLE with an error message.
    userRepository.clearCoreCache()
      .subscribeOn(schedulerProvider.ioScheduler)
      .observeOn(schedulerProvider.mainScheduler)
      .subscribe({
        onCompanyLeft()
      },{ throwable ->
        onLeaveCompanyError(throwable)
      })
  }
  fun createCompany(company: Company){
    this.company = company
    postState(EditCompanyViewState(EditCompanyViewState.EditCompanyStateType.UI_BLOCKED))
    // Disposing the earlier request stops it from posting a stale state after this one.
    disposable?.dispose()

    disposable = uploadPhoto(company)
      .subscribeOn(schedulerProvider.ioScheduler)
      .flatMapCompletable {
        // name is forced non-null. A null name therefore throws inside the mapper, which Rx
        // delivers as an error that reportError posts as UPDATE_ERROR. Null tags become an empty
        // list of tag values.
        val createInput = Core_CompanyCreateInput(
          it.name!!,
          it.description.toOptional(),
          it.industry.toOptional(),
          it.logoUrl.toOptional(),
          it.website.toOptional(),
          it.size.toOptional(),
          (it.tags?.map { tag -> tag.value } ?: emptyList<String>()).toOptional()
        )
        return@flatMapCompletable userRepository.createCompany(createInput)
      }
      .observeOn(schedulerProvider.mainScheduler)
      .subscribe({
        onCompanyCreated()
      }, {
        reportError(it, "Error updating company")
      })
  }
  fun saveCompany(company: Company){
    this.company = company
    if (company.exists) {
      updateCompany(company)
    } else {
      createCompany(company)
    }
  }

  fun updateCompany(company: Company){
    this.company = company
    // Without a companyId nothing happens: no state is posted and no request starts.
    if (company.companyId != null) {
      postState(EditCompanyViewState(EditCompanyViewState.EditCompanyStateType.UPDATING))
      disposable?.dispose()

      disposable = uploadPhoto(company)
        .subscribeOn(schedulerProvider.ioScheduler)
        .flatMapCompletable {
          // Here name goes through toOptional instead of being forced, so a null name does not
          // throw on the update path.
          val updateInput = Core_CompanyInput(
            it.name.toOptional(),
            it.description.toOptional(),
            it.industry.toOptional(),
            it.logoUrl.toOptional(),
            it.website.toOptional(),
            it.size.toOptional(),
            (it.tags?.map { tag -> tag.value } ?: emptyList<String>()).toOptional()
          )

          return@flatMapCompletable userRepository.updateCompany(updateInput)
        }
        .observeOn(schedulerProvider.mainScheduler)
        .subscribe({
          onCompanyUpdated()
        }, {
          reportError(it, "Error updating company")
        })
    }
  }
  private fun onCompanyCreated(){
    postState(EditCompanyViewState(EditCompanyViewState.EditCompanyStateType.NAVIGATE_BACK))
  }
  private fun onCompanyLeft(){
    postState(EditCompanyViewState(EditCompanyViewState.EditCompanyStateType.NAVIGATE_BACK))
  }
  private fun reportError(throwable: Throwable, description: String ) {
    Logger.error(throwable, description)
    postState(EditCompanyViewState(
      EditCompanyViewState.EditCompanyStateType.UPDATE_ERROR,
      tracker.messageFor(throwable)
    ))
  }
  private fun onCompanyUpdated(){
    postState(EditCompanyViewState(EditCompanyViewState.EditCompanyStateType.UPDATED))
  }
  private fun onLeaveCompanyError(throwable: Throwable){
    Logger.error(throwable, "Error leaving company")
    // Only errorMessage is given, so the state falls back to IDLE, which unblocks the UI without
    // navigating away.
    postState(EditCompanyViewState(
      errorMessage = tracker.messageFor(throwable)
    ))
  }

  private fun uploadPhoto(company: Company): Single<Company> {
    // For example, with logoUri set, an upload that returns URL u yields company.copy(logoUrl =
    // u), and the create or update input then uses that copy. Without logoUri, the company passes
    // through unchanged.
    return if (logoUri != null) {
      userRepository.uploadImage(logoUri!!)
        .map { company.copy(logoUrl = it) }
        .doOnSuccess {
          this.company = it.copy(logoUrl = it.logoUrl)
          // Clearing the URI after success means a second save does not upload the same image
          // again.
          logoUri = null
        }
    } else {
      Single.just(company)
    }
  }
}
