/*
 * Provides the signed-in user's data and account actions through the core, authorization and
 * contact sources. The suspend methods switch to the IO dispatcher before calling the GraphQL
 * clients. The Rx methods return the contact repository's Completable or Single directly.
 */
package com.dravono.apps.core.data.repository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import android.net.Uri
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.core.AuthRepository
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.data.factories.MeQueryData
import app.data.factories.MeQueryMapper
import app.data.factories.SimpleUserDataToUpdate

@AppSingleton
class MeRepository @Inject constructor(
		private val coreApolloClient: CoreApiRepository,
		private val authorizationApolloClient: AuthRepository,
		private val userRepository: ContactRepository,
		private val meDataConverter: MeQueryMapper,
		@IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * getMe runs on ioDispatcher, and its raw result is mapped into MeQueryData before it is
     * returned.
     */
    suspend fun fetchMe(): MeQueryData {
        return withContext(ioDispatcher) {
            val data = coreApolloClient.getMe()
            meDataConverter.toMeQueryData(data)
        }
    }

    /**
     * The password is passed to setPassword on the authorization client, and any result of that
     * call is discarded.
     */
    suspend fun authenticate(password: String) {
        withContext(ioDispatcher) {
            authorizationApolloClient.setPassword(password)
        }
    }

    /**
     * No dispatcher is applied here, so threading depends on the Completable and whoever
     * subscribes to it.
     */
    fun convertUserData(data: SimpleUserDataToUpdate): Completable {
        return userRepository.updateUserProfile(data)
    }

    /**
     * The Uri is handed to uploadImage, and the Single's String comes straight from there without
     * any mapping.
     */
    fun resolveUri(uri: Uri): Single<String> {
        return userRepository.uploadImage(uri)
    }
}
