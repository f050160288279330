/*
 * Updates a product's bookmark and turns the result into a stream of product snapshots.
 * bookmarkStateFlow builds the request from the product. saveBookmarkState checks login and
 * connectivity, calls the repository and, on success, publishes the saved state to
 * ProductBookmarkCommunicator's subscribers. The flow first emits the product with the state
 * resolved from its current bookmark, then the product carrying the saved flag.
 */
package com.dravono.apps.core.ui.adapter.vh.product

import bookmark.BookmarkStateResolver
import app.product.BookmarkTarget
import com.dravono.apps.core.common.emitItemOnError
import com.dravono.apps.core.common.startWith
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.data.repository.ProductBookmarkDelegate
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import app.event2.BookmarkContext
import app.event2.ProductBookmarkState
import app.exception.LoginRequiredException
import app.platform.ConnectivityMonitor
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class ProductBookmarkInteractor @Inject constructor(
    private val stateManager: ConnectivityMonitor,
    private val sessionManager: SessionManager,
    private val productsRepository: ProductBookmarkDelegate,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator
) {

    /** Returns a copy of [target] carrying the given bookmark [state]. */
    private fun withBookmarkState(
        target: BookmarkTarget,
        state: BookmarkState
    ): BookmarkTarget {
        // This when has no else branch, so it must cover every BookmarkTarget subtype; a new
        // subtype needs a branch here and in buildProductBookmarkState.
        return when (target) {
            is BookmarkTarget.Community -> target.copy(bookmark = state)
            is BookmarkTarget.Event -> target.copy(bookmark = state)
        }
    }

    private fun buildProductBookmarkState(
        product: Product,
        bookmarkStateAvailable: BookmarkState.Available
    ): ProductBookmarkState {
        val id = product.id
        // Event products carry their event ID; community products use no specific context.
        val bookmarkContext = when (val context = product.context) {
            is BookmarkTarget.Community -> BookmarkContext.Unspecified
            is BookmarkTarget.Event -> BookmarkContext.Event(context.eventId)
        }

        return ProductBookmarkState(
            productId = id,
            bookmarked = bookmarkStateAvailable.isBookmarked(),
            bookmarkContext = bookmarkContext
        )
    }

    /**
     * Login is checked before connectivity, so a logged-out user who is also offline gets
     * LoginRequiredException rather than UnknownHostException.
     */
    private fun checkPreconditions() {
        // With no else branch, a user who is logged in and connected passes through with no
        // effect.
        when {
            !sessionManager.isLoggedIn() -> throw LoginRequiredException()
            !stateManager.isConnected() -> throw UnknownHostException()
        }
    }

    /**
     * checkPreconditions runs outside runCatching, so its exceptions reach the caller directly. A
     * repository failure is caught only to skip publishing and is then rethrown by getOrThrow, so
     * the communicator's subscribers see successful saves only.
     */
    suspend fun saveBookmarkState(productBookmarkState: ProductBookmarkState): ProductBookmarkState {
        checkPreconditions()

        return runCatching {
            productsRepository.updateBookmark(
                productBookmarkState.productId,
                productBookmarkState.bookmarkContext
            )
        }.onSuccess { state ->
            productBookmarkCommunicator.publishBookmarkState(state)
        }.getOrThrow()
    }

    fun bookmarkStateFlow(
        product: Product
    ): Flow<Product> {
        // Captured once when the flow is created; both emitted products are built on this context,
        // not on any later one.
        val initialContext = product.context
        // Resolved eagerly when bookmarkStateFlow is called, not when the flow is collected.
        val bookmarkStateAvailable = BookmarkStateResolver.resolveAvailable(initialContext.bookmark)

        // The flow is cold, so every collection repeats the save. The startWith item comes first,
        // failures go to emitItemOnError with the original product, and distinctUntilChanged drops
        // the saved snapshot if it equals the previous one.
        return flow {
            val productBookmarkState = buildProductBookmarkState(product, bookmarkStateAvailable)
            val savedState = saveBookmarkState(productBookmarkState)
            emit(
                product.copy(
                    context = withBookmarkState(
                        initialContext,
                        BookmarkState.Available.Set(savedState.bookmarked)
                    )
                )
            )
        }
            .startWith(
                product.copy(
                    context = withBookmarkState(
                        initialContext,
                        BookmarkStateResolver.toBookmarkState(bookmarkStateAvailable)
                    )
                )
            )
            .emitItemOnError(product)
            .distinctUntilChanged()
    }
}
