/*
 * Describes one GraphQL query for Apollo Kotlin that fetches a user by id and maps the answer into
 * nested data classes. The id property is the only variable, and serializeVariables hands the
 * whole query to UserQuery_VariablesAdapter to write it out. The adapter returned by adapter()
 * parses the response into Data, whose user carries a __typename plus one nullable field for each
 * concrete type named in the document. The companion constants hold the operation's identifier,
 * text and name, and the matching overrides just return them.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UserQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UserQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionUser
import com.dravono.apps.android.coreapi.fragment.PublicUser
import com.dravono.apps.android.coreapi.fragment.SelfUser
import com.dravono.apps.android.coreapi.selections.UserQuerySelections

/**
 * id is sent as the ID! variable $id, which the document passes to Core_user as its _id argument.
 */
data class UserQuery(
  public val id: String,
) : Query<UserQuery.Data> {
  /**
   * Returns a fixed identifier string, so if OPERATION_DOCUMENT changes, this constant has to
   * change with it for the two to keep naming the same operation.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The root is a field named data typed as the schema's Query type; its fully qualified name
   * avoids a clash with the Apollo Query interface this class implements. Its child selections
   * come from UserQuerySelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(UserQuerySelections.__root).build()

  /**
   * obj() wraps the Data response adapter so that it reads the enclosing JSON object.
   */
  public override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Passes this whole instance, so every property the variables adapter reads comes from the
    // query object itself.
    UserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * user is nullable, so callers must handle a response in which Core_user came back null.
   */
  public data class Data(
    public val user: User?,
  ) : Query.Data

  /**
   * The document aliases Core_user to user. Each OnCore_* field matches one "... on" type
   * condition in the document, and __typename tells which concrete type came back, so the branches
   * whose condition that type does not meet are expected to be null.
   */
  public data class User(
    public val __typename: String,
    public val onCore_PublicUser: OnCore_PublicUser?,
    public val onCore_ConnectionUser: OnCore_ConnectionUser?,
    public val onCore_SelfUser: OnCore_SelfUser?,
  )

  /**
   * Holds the PublicUser fragment data selected under the Core_PublicUser condition; the two
   * classes below follow the same shape for ConnectionUser and SelfUser.
   */
  public data class OnCore_PublicUser(
    public val __typename: String,
    public val publicUser: PublicUser,
  )

  public data class OnCore_ConnectionUser(
    public val __typename: String,
    public val connectionUser: ConnectionUser,
  )

  public data class OnCore_SelfUser(
    public val __typename: String,
    public val selfUser: SelfUser,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5eb29acff3d9ca33944b2c7c70c168ffbf1377a907045f2e22b79ea416fe3ad0"

    /**
     * Contains the query followed by every fragment it uses, whether directly or through other
     * fragments, such as PublicUser spread inside ConnectionUser and SelfUser. GraphQL needs each
     * spread fragment defined in the same document, so dropping one makes the document invalid.
     */
    public val OPERATION_DOCUMENT: String =
        "query UserQuery(\$id: ID!) { user: Core_user(_id: \$id) { __typename ... on Core_PublicUser { __typename ...PublicUser } ... on Core_ConnectionUser { __typename ...ConnectionUser } ... on Core_SelfUser { __typename ...SelfUser } } }  fragment SocialNetwork on Core_SocialNetwork { profile type }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment BasicPersonInfo on Core_PublicPersonInterface { firstName lastName jobTitle organization photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } }  fragment BasicUserInfo on Core_PublicUserInterface { __typename id: _id ...BasicPersonInfo }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment BaseRequest on Core_RequestInterface { id community { id } event { id: _id } user { __typename ...BasicUserInfo } eventPerson { __typename ...BasicEventPersonInfo } message date: sentAt(format: ISO8601) seen status }  fragment Request on Core_Request { __typename ... on Core_ConnectionRequestReceived { __typename ...BaseRequest } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment Company on Core_Company { id name description industry websiteUrl logoUrl size tags userStatus }  fragment PublicPerson on Core_PublicPersonInterface { firstName lastName jobTitle organization biography photoUrl(size: ORIGINAL) photoThumbnail: photoUrl(size: SMALL) userInfo { __typename ...UserInfo } company { __typename ...Company } }  fragment PublicUser on Core_PublicUserInterface { __typename id: _id biography socialNetworks { __typename ...SocialNetwork } exhibitorList { __typename ...BasicExhibitorInfo } pendingRequests { __typename ...Request } commonConnections(first: 5) { nodes { __typename ...BasicUserInfo } pageInfo { __typename ...PageInfo } } ...PublicPerson }  fragment Address on Core_Address { street city type zipCode state country place }  fragment Connection on Core_ConnectionInterface { note tags { value } createdAt(format: ISO8601) event { id: _id title } vcardUrl isScanned rating }  fragment ConnectionUser on Core_ConnectionUser { __typename phoneNumbers { formattedNumber } email websiteUrl addresses { __typename ...Address } ...Connection ...PublicUser }  fragment SelfUser on Core_SelfUser { __typename phoneNumbers { type formattedNumber } email websiteUrl addresses { __typename ...Address } ...PublicUser }"

    /**
     * Matches the name after the query keyword in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "UserQuery"
  }
}
