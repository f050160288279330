/*
 * Connection request model holding only the shared base request fields.
 */
package dataconverter.core

data class ConnectionRequestData(
    val baseRequestData: BaseRequestData
)
