/*
 * Defines a GraphQL query with no variables that fetches the signed-in user's auth context (id,
 * password flag, emails) and reads the Core_user root field twice under two aliases: once for the
 * id only, and once for preferences plus the BasicUserInfo fragment. The Apollo runtime builds the
 * request from document(), name() and id(). It parses the response with adapter() into the nested
 * Data classes and uses rootField() for the selection tree. Every instance is interchangeable, so
 * equality depends on the class alone.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SelfQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.selections.SelfQuerySelections

class SelfQuery : Query<SelfQuery.Data> {
    /**
     * authContext is non-null, while both Core_user aliases are nullable, so a null user field in
     * the response leaves these properties null.
     */
    data class Data(
        val authContext: AuthContext,
        val requiredUserInfo: RequiredUserInfo?,
        val additionalUserInfo: AdditionalUserInfo?,
    ) : Query.Data

    data class AuthContext(
        val id: String,
        val hasPassword: Boolean,
        val emails: List<Email>,
    )

    /**
     * onCore_SelfUser holds the fields of the `... on Core_SelfUser` branch and is null when
     * __typename names a different concrete type.
     */
    data class RequiredUserInfo(
        val __typename: String,
        val onCore_SelfUser: OnCore_SelfUser?,
    )

    data class AdditionalUserInfo(
        val __typename: String,
        val onCore_SelfUser: OnCore_SelfUser1?,
    )

    data class Email(
        val address: String,
        val isPrimary: Boolean,
    )

    /**
     * Filled from the server's _id field through the `id: _id` alias.
     */
    data class OnCore_SelfUser(
        val id: String,
    )

    /**
     * A separate class from OnCore_SelfUser because this alias selects a different field set under
     * the same type condition; basicUserInfo carries the fields spread from the BasicUserInfo
     * fragment.
     */
    data class OnCore_SelfUser1(
        val __typename: String,
        val preferences: Preferences,
        val basicUserInfo: BasicUserInfo,
    )

    data class Preferences(
        val hidePresenceStatus: Boolean,
    )

    /**
     * With no variables, any two instances send the same request, so only the class decides
     * equality; hashCode below matches this rule.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == SelfQuery::class

    override fun hashCode(): Int = SelfQuery::class.hashCode()

    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    /**
     * obj() turns the field-by-field Data adapter into one that reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = SelfQuery_ResponseAdapter.Data.obj()

    // The query has no variables, so nothing is written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * "data" is the top-level key of a GraphQL response, and the selections come from
     * SelfQuerySelections rooted at the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type).selections(SelfQuerySelections.__root).build()

    companion object {
        // Returned by id() as the identifier of this operation, alongside the document text.
        const val OPERATION_ID: String = "fd986fe79f3f8d0bcd7a27ec68281c282420427c2c7800ff2154411b19c2dc22"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * query SelfQuery {
         *   authContext: Auth_user {
         *     id
         *     hasPassword
         *     emails {
         *       address
         *       isPrimary
         *     }
         *   }
         *   requiredUserInfo: Core_user {
         *     __typename
         *     ... on Core_SelfUser {
         *       id: _id
         *     }
         *   }
         *   additionalUserInfo: Core_user {
         *     __typename
         *     ... on Core_SelfUser {
         *       __typename
         *       ...BasicUserInfo
         *       preferences {
         *         hidePresenceStatus
         *       }
         *     }
         *   }
         * }
         *
         * fragment UserInfo on Core_UserInfo {
         *   hasReceivedRequest
         *   hasSentRequest
         *   isConnected
         *   isSelf
         *   isUser
         *   presenceStatus
         * }
         *
         * fragment BasicPersonInfo on Core_PublicPersonInterface {
         *   firstName
         *   lastName
         *   jobTitle
         *   organization
         *   photoUrl(size: ORIGINAL)
         *   photoThumbnail: photoUrl(size: SMALL)
         *   userInfo {
         *     __typename
         *     ...UserInfo
         *   }
         * }
         *
         * fragment BasicUserInfo on Core_PublicUserInterface {
         *   __typename
         *   id: _id
         *   ...BasicPersonInfo
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "query SelfQuery { authContext: Auth_user { id hasPassword emails { address isPrimary } } requiredUserInfo: Core_user { __typename ... on Core_SelfUser { id: _id } } additionalUserInfo: Core_user { __typename ... on Core_SelfUser { __typename ...BasicUserInfo preferences { hidePresenceStatus } } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }"
        // Matches the operation name in the `query SelfQuery` header of OPERATION_DOCUMENT.
        const val OPERATION_NAME: String = "SelfQuery"
    }
}
