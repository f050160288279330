/*
 * Feeds text typed into an attached AutoCompleteTextView, after a 500 ms debounce, to a
 * SuggestionSource, and hands the results to a SuggestionAdapter on the main thread. Queries are
 * served only after attach, which first detaches so that one view and adapter are active at a
 * time. Each new query disposes the previous request, so an older request stops delivering once a
 * newer query arrives.
 */
package com.dravono.apps.core.ui.utils.autocomplete

import android.widget.AutoCompleteTextView
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import logging.Logger

class AutocompleteManager(
    private val source: SuggestionSource,
    private val scheduler: Scheduler = Schedulers.io()
) {
    /**
     * Holds the last request started, kept apart from disposables so that just this one can be
     * cancelled.
     */
    private var pendingRequest: Disposable? = null
    private val disposables = CompositeDisposable()
    private var attachedView: AutoCompleteTextView? = null
    private var adapter: SuggestionAdapter? = null

    fun attach(view: AutoCompleteTextView, adapter: SuggestionAdapter) {
        detach()
        attachedView = view
        this.adapter = adapter
        disposables.add(
            Observable.create<String> { emitter ->
                emitTextChanges(view, emitter)
            }
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeBy { query ->
                    fetchSuggestions(query)
                }
        )
    }

    fun detach() {
        attachedView = null
        adapter = null
        // Unlike dispose, clear leaves the CompositeDisposable usable, so a later attach can add
        // to it again.
        disposables.clear()
    }

    private fun emitTextChanges(
        view: AutoCompleteTextView,
        emitter: ObservableEmitter<String>
    ) {
        view.addDebouncedTextListener {
            emitter.onNext(it.toString())
        }
    }

    private fun fetchSuggestions(query: String) {
        pendingRequest?.dispose()

        // Guards against a query arriving while no view or adapter is attached, such as after
        // detach; the query is logged and dropped.
        if (attachedView == null || adapter == null) {
            Logger.e("AutocompleteManager is not attached to view or adapter, ignoring request.")
            return
        }
        val request = source
            .getSuggestions(query)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { t -> Logger.d(t, "Error fetching suggestions") }
            ) { results ->
                showSuggestions(results)
            }
        pendingRequest = request
        disposables.add(request)
    }

    private fun showSuggestions(suggestions: List<String>) {
        adapter?.updateSuggestions(suggestions)
    }

    interface SuggestionSource {
        fun getSuggestions(text: String): Observable<List<String>>
    }
}
