/*
 * Turns any throwable into a user-facing message from string resources, and hands SQL exceptions
 * to the crash reporter before mapping. Network, HTTP, GraphQL, composite and file-size errors
 * each get their own branch, and anything else falls back to the unknown-error text. Composite
 * exceptions go back through messageFor, so the rules apply again to their first inner exception.
 */
package app.resources2

import android.content.Context
import android.database.SQLException
import androidx.annotation.StringRes
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.graphql.GraphQLResponseException
import io.reactivex.rxjava3.exceptions.CompositeException
import app.exception.FileTooBigException
import com.apollographql.apollo3.exception.ApolloNetworkException as NetworkException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class ErrorMessageMapper @Inject constructor(private val context: Context)  {
    fun getErrorCode(throwable: Throwable): String? {
        return (throwable as? GraphQLResponseException)?.errorCode
    }

    fun messageFor(throwable: Throwable?): String {
        // Reporting runs on every call, including the nested call made for a composite exception's
        // first inner exception.
        reportSqlException(throwable)
        return when {
            // The three connectivity failures share one message, so an offline device and a
            // timed-out request read the same.
            throwable is UnknownHostException || throwable is NetworkException || throwable is SocketTimeoutException -> resolveString(R.string.network_error)
            throwable is HttpException -> messageFromHttpError(throwable)
            throwable is GraphQLResponseException -> messageFromGraphqlError(throwable)
            throwable is CompositeException -> messageFromCompositeException(throwable)
            throwable is FileTooBigException -> messageForUploadTooBig(throwable)
            else -> resolveString(R.string.unknown_error)
        }
    }

    fun messageForNoNetwork() = messageFor(UnknownHostException())

    private fun messageForUploadTooBig(throwable: FileTooBigException): String {
        // Worked example: 5_242_880 bytes gives 5.24288, which formats to "5.2MB". String.format
        // uses the default locale, so the decimal mark may be a comma.
        val sizeToDisplay =
            "${String.format("%.1f", throwable.maxAllowedSizeInBytes.toFloat() / 1_000_000)}MB"
        return context.getString(R.string.chat_upload_too_big, sizeToDisplay)
    }

    private fun messageFromHttpError(exception: HttpException): String = messageForStatusCode(exception.code())

    private fun messageFromCompositeException(exception: CompositeException): String {
        // Only the first inner exception is mapped. An empty list falls back to the unknown-error
        // text.
        return exception.exceptions.firstOrNull()?.let { messageFor(it) }
            ?: resolveString(R.string.unknown_error)
    }

    /**
     * Integer division groups codes: 503 / 100 == 5 gives the network message. 404 and 401 get
     * their own texts, and every other 4xx is unknown.
     */
    private fun messageForStatusCode(code: Int): String = when {
        code == 404 -> resolveString(R.string.not_found)
        code / 100 == 5 -> resolveString(R.string.network_error)
        code == 401 -> resolveString(R.string.unauthorized)
        else -> resolveString(R.string.unknown_error)
    }

    /**
     * The server's own text of the first error is shown. No errors or a null message gives the
     * unknown-error text.
     */
    private fun messageFromGraphqlError(exception: GraphQLResponseException): String =
        exception.errors.firstOrNull()?.message ?: resolveString(R.string.unknown_error)

    private fun reportSqlException(throwable: Throwable?) {
        // Both the Android and the JDK SQLException types are matched, since they are unrelated
        // classes.
        if (throwable is SQLException || throwable is java.sql.SQLException) {
            CrashReporter.logException(throwable)
        }
    }

    private fun resolveString(@StringRes id: Int): String = context.getString(id)

    private companion object
}
