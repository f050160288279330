/*
 * Error value passed to callbacks, holding a numeric code, a message, an optional HTTP status and
 * a free tag. Most public constructors take the code from an MIErrorEnum or look an int up through
 * MIErrorEnum.getEnum, and use the enum's message unless one is given. The list constructors join
 * the entries' descriptions into one message. asString and toString build readable descriptions,
 * toString only in developer mode. The class ends with the numeric code constants grouped by area.
 */
package com.quadarix.core.errors;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.MPDebugLog;
import com.quadarix.core.LogMessageBuilder;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Error object used in callbacks. A code other than {@link #NO_ERROR}
 * means the request failed.
 */
@Keep
public class MIError
{
    /**
     * HTTP status attached to the error; 0 means none, and the descriptions append the status only
     * when it is non-zero.
     */
    public int status = 0;

    /**
     * Stays NO_ERROR only when built by the private constructor; every public constructor
     * overwrites it.
     */
    public int code = NO_ERROR;

    @NonNull
    public String message = "";

    /**
     * Free slot for the caller; no constructor sets it, and the copy constructor leaves it null.
     */
    @Nullable
    public Object tag;

    private MIError() {
    }

    public MIError(MIErrorEnum err) {
        this();
        this.code = err.getCode();
        this.message = err.getMessage();
    }

    public MIError(int code) {
        this();
        // The stored code and message both come from the enum found for the given int, so the
        // stored code is the enum's code.
        final MIErrorEnum en = MIErrorEnum.getEnum(code);
        this.code = en.getCode();
        this.message = en.getMessage();
    }

    // Constructor with HTTP status code.
    public MIError(MIErrorEnum err, int status)
    {
        this();

        this.code = err.getCode();
        this.message = err.getMessage();
        this.status = status;
    }

    // Constructor with HTTP status code.
    public MIError(int code, int status)
    {
        this();

        // Same lookup as the single-int constructor, with the HTTP status kept as well.
        final MIErrorEnum en = MIErrorEnum.getEnum(code);
        this.code = en.getCode();
        this.message = en.getMessage();
        this.status = status;
    }

    public MIError(MIErrorEnum errorObj, @NonNull String message) {
        this();
        this.code = errorObj.getCode();
        this.message = message;
    }

    public MIError(int code, @NonNull String message)
    {
        // The code comes from the enum lookup, but the given message replaces the enum's message.
        final MIErrorEnum errorEnum = MIErrorEnum.getEnum(code);
        this.code = errorEnum.getCode();
        this.message = message;
    }

    // If there's an error message and a HTTP status code.
    public MIError(MIErrorEnum errorObj, String message, int status)
    {
        this();

        this.code = errorObj.getCode();
        this.message = message;
        this.status = status;
    }

    // Assign both code and the HTTP status
    public MIError(int code, @NonNull String message, int status) {
        this();

        // Unlike the other int constructors, the code is stored as given without an enum lookup,
        // so any int is kept unchanged.
        this.code = code;
        this.message = message;
        this.status = status;
    }

    public MIError(MIErrorEnum errorObj, List<MIError> errors) {
        // Uses the enum's code with the list constructor below, which stores that code directly.
        this(errorObj.getCode(), errors);
    }

    /**
     * Builds a summary error from a list of errors, keeping the given code as is.
     */
    public MIError(int code, @NonNull List<MIError> errors) {
        this();
        this.code = code;

        // To summarize the error message:
        // Create a composition of messages.
        if (!errors.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // Each non-null entry adds a newline and then its asString text. For two entries the
            // message is "\n<first>\n<second>", so it always starts with a newline. An entry with
            // code NO_ERROR adds only the newline.
            for (int i = 0, s = errors.size(); i < s; ++i) {
                MIError e = errors.get(i);
                if (e != null) {
                    sb.append('\n');
                    sb.append(e.asString());
                }
            }
            this.message = sb.toString();
        } else {
            // An empty list yields this fixed message instead of an empty string.
            this.message = "Empty error list?";
        }
    }

    // Copy constructor.
    public MIError(@NonNull MIError other)
    {
        this.status = other.status;
        this.code = other.code;
        this.message = other.message;
    }

    @NonNull
    private String asString() {
        String result = "";

        if (code != NO_ERROR) {
            String errorDescription;
            MIErrorEnum err = MIErrorEnum.getEnum(this.code);

            if (!TextUtils.isEmpty(this.message) && this.message.equalsIgnoreCase(err.getMessage())) {
                errorDescription = this.message;
            } else {
                if (!TextUtils.isEmpty(this.message)) {
                    errorDescription =  LogMessageBuilder.of("code=")
                            .append(err.getMessage())
                            .append(", ")
                            .append(this.message)
                            .toString();
                } else {
                    errorDescription = LogMessageBuilder.of("code=").append(err.getMessage()).toString();
                }
            }

            if (this.status != 0) {
                // For example, status 404 adds ", (HTTP)status= 404" to the end.
                errorDescription += ", (HTTP)status= " + this.status;
            }

            result = errorDescription;
        }

        return result;
    }

    @Override
    public String toString() {
        // Try to make a nice description out of the error, otherwise use the normal object to string.
        if (MPDebugLog.isDeveloperMode() && this.code != NO_ERROR) {
            String errorDescription;
            MIErrorEnum err = MIErrorEnum.getEnum(this.code);

            if (!TextUtils.isEmpty(this.message) && this.message.equalsIgnoreCase(err.getMessage())) {
                errorDescription = this.message;
            } else {
                // Unlike asString, an empty message is not special-cased here, so the result ends
                // in ", " when the message is empty.
                errorDescription =  LogMessageBuilder.of("code= ")
                                            .append(err.getMessage())
                                            .append(", ")
                                            .append(this.message)
                                            .toString();
            }

            if (this.status != 0) {
                errorDescription += ", (HTTP)status= " + this.status;
            }
            return errorDescription;
        }
        return super.toString();
    }

    /**
     * Marker annotation with no members; with SOURCE retention it is dropped at compile time.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface MISDKErrorCode {}

    // ----------------------------------------
    // --           ERROR CODES              --
    // ----------------------------------------
    public static final int NO_ERROR = 0;

    public static final int NO_AUTH_TOKEN = 110; // No auth token set
    public static final int NETWORK_ERROR = 10; // Network error
    public static final int UNKNOWN_ERROR = 20; // Unknown error

    public static final int PARSE_ERROR = 21; // Parsing error occurred.
    public static final int SDK_NOT_INITIALIZED = 22; // SDK not initialized.
    /**
     * ImageLoader uses this for an HTTP 403 response.
     */
    public static final int INVALID_API_KEY = 100; // Api key is invalid.

    /**
     * DataSetLoader uses this as its error code.
     */
    public static final int DATALOADER_OFFLINE_DATA_NOT_FOUND = 11; // Data is not available offline.

    /**
     * ImageLoader uses 8000 for statuses it does not handle, 8001 when server-error retries are
     * used up and nothing is cached, and 8002 for client errors other than 403.
     */
    public static final int HTTP_UNHANDLED_CODE = 8000;
    public static final int HTTP_SERVER_ERROR_CODE = 8001;
    public static final int HTTP_CLIENT_ERROR_CODE = 8002;

    // ----------------------------------------
    // --        DATALOADERS ERROR CODES     --
    // ----------------------------------------
    public static final int DATALOADER_SYNC_MULTI = 1000;
    public static final int DATALOADER_SOLUTION_NETWORK_ERROR = 1001;
    public static final int DATALOADER_SOLUTION_OFFLINE_DATA_NOT_FOUND = 1002;
    public static final int DATALOADER_APPCONFIG_NETWORK_ERROR = 1003;
    public static final int DATALOADER_APPCONFIG_OFFLINE_DATA_NOT_FOUND = 1004;
    public static final int DATALOADER_APPCONFIG_UNKNOWN_ERROR = 1006;
    public static final int DATALOADER_VENUES_NETWORK_ERROR = 1007;
    public static final int DATALOADER_VENUES_OFFLINE_DATA_NOT_FOUND = 1008;
    public static final int DATALOADER_BUILDINGS_NETWORK_ERROR = 1009;
    public static final int DATALOADER_BUILDINGS_OFFLINE_DATA_NOT_FOUND = 1010;
    public static final int DATALOADER_CATEGORIES_NETWORK_ERROR = 1011;
    public static final int DATALOADER_CATEGORIES_OFFLINE_DATA_NOT_FOUND = 1012;
    public static final int DATALOADER_LOCATIONS_NETWORK_ERROR = 1013;
    public static final int DATALOADER_LOCATIONS_OFFLINE_DATA_NOT_FOUND = 1015;
    public static final int DATALOADER_LOCATIONS_OFFLINE_LOCATION_ID_NOT_FOUND = 1016;
    public static final int DATALOADER_LOCATIONS_ONLINE_QUERY_UNKNOWN_ERROR = 1017;
    public static final int DATALOADER_LOCATIONS_ILOAD_DATA_NOT_FOUND = 1018;
    public static final int DATALOADER_LOCATIONS_ILOAD_UNKNOWN_ERROR = 1019;
    public static final int DATALOADER_LOCATIONS_ILOAD_PARSE_ERROR = 1020;
    public static final int DATALOADER_LOCATIONS_ILOAD_LOCATION_LIST_ERROR = 1021;

    public static final int DATALOADER_GRAPHS_NETWORK_ERROR = 1022;
    public static final int DATALOADER_GRAPHS_OFFLINE_DATA_NOT_FOUND = 1023;
    public static final int DATALOADER_GATEWAY_NETWORK_ERROR = 1024;

    public static final int DATALOADER_LOCDISPRULE_ICONLOAD_ERROR = 1025;
    public static final int DATALOADER_LOCDISPRULE_ICONLOAD_NOURL_ERROR = 1026;
    public static final int DATALOADER_LOCDISPRULE_ICONLOAD_NULLBMP_ERROR = 1027;
    public static final int DATALOADER_LOCDISPRULE_ICONLOAD_NO_ICON_URL_ERROR = 1028;
    public static final int DATALOADER_LOCDISPRULE_ICONLOAD_SAME_ICON_URL_WARN = 1029;
    public static final int DATALOADER_LOCDISPRULE_GETICON_NO_ICON_URL_ERROR = 1030;


    public static final int DATALOADER_PUSH_MESSAGES_UNKOWN_ERROR = 1031;
    public static final int DATALOADER_PUSH_MESSAGES_NOT_MODIFIED = 1032;
    public static final int DATALOADER_PUSH_MESSAGES_NO_NETWORK_ERROR = 1033;
    public static final int DATALOADER_LOCDISPRULE_ICONLOAD_IMAGE_EXT_NOT_SUPPORTED_ERROR = 1034;
    public static final int DATALOADER_SOLUTION_UNKNOWN_ERROR = 1035;
    public static final int DATALOADER_PUSH_MESSAGES_NETWORK_ERROR = 1036;
    public static final int DATALOADER_PUSH_MESSAGES_OFFLINE_DATA_NOT_FOUND = 1037;
    public static final int DATALOADER_USER_ROLES_NETWORK_ERROR = 1038;
    public static final int DATALOADER_USER_ROLES_OFFLINE_DATA_NOT_FOUND = 1039;
    public static final int DATALOADER_LOCATIONS_SERVICE_NOT_AVAILABLE_ERROR = 1040;
    public static final int DATALOADER_ROUTELAYER_NETWORK_ERROR = 1041;
    public static final int DATALOADER_ROUTELAYER_OFFLINE_DATA_NOT_FOUND = 1042;
    public static final int DATALOADER_GEOMETRY_NETWORK_ERROR = 1043;
    public static final int DATALOADER_GEOMETRY_OFFLINE_DATA_NOT_FOUND = 1044;

    // ----------------------------------------
    // --  LOCATION DATA SOURCES ERROR CODES --
    // ----------------------------------------
    public static final int DATALOADER_LOCATION_DATA_SOURCES_ERROR = 5000;
    public static final int DATALOADER_LOCATION_DATA_SOURCES_INVALID_SOURCE_ID = 5001;
    public static final int DATALOADER_DEFAULT_LOCATION_DATA_SOURCES_BFV_DATA_NOT_AVAILABLE = 5002;

    // ----------------------------------------
    // --  IMAGEPROVDIER ERROR CODES         --
    // ----------------------------------------
    public static final int IMAGEPROVIDER_UNKNOWN_ERROR = 4000;
    public static final int IMAGEPROVIDER_LOADER_NO_RESULT_ERROR = 4001;
    public static final int IMAGEPROVIDER_MISSING_BITMAP_ERROR = 4002;

    // ----------------------------------------
    // --         FLOOR TILE ERROR CODES     --
    // ----------------------------------------
    public static final int FLOORTILES_ERROR_1 = 2001;
    public static final int FLOORTILES_ERROR_2 = 2002;
    public static final int FLOORTILES_HTTP_NOT_MODIFIED = 2003;
    public static final int FLOORTILES_HTTP_ERROR = 2004;
    public static final int FLOORTILES_ERROR_4 = 2005;
    public static final int FLOORTILES_EXTRACT_CANCELED = 2006;
    public static final int FLOORTILES_EXTRACT_ABORTED = 2007;
    public static final int FLOORTILES_CHECK_FOR_UPDATES_HTTP_STATUS_NOT_MODIFIED = 2008;
    public static final int FLOORTILES_CHECK_FOR_UPDATES_HTTP_STATUS_ERROR = 2009;
    public static final int FLOORTILES_CHECK_FOR_UPDATES_PARSE_ERROR = 2010;

    // ----------------------------------------
    // --        ROUTING ERROR CODES         --
    // ----------------------------------------
    public static final int ROUTING_NETWORK_ERROR = 3001;
    public static final int ROUTING_UNKNOWN_ERROR = 3002;
    public static final int ROUTING_OFF_NETWORK_AND_NO_OFFLINE_DATA = 3003;
    public static final int ROUTING_OFF_NETWORK_CANNOT_CALCULATE_INTERNAL_ROUTE = 3004;
    public static final int ROUTING_OFF_NETWORK_CANNOT_CREATE_INTERNAL_ROUTE = 3005;
    public static final int ROUTING_ROUTE_NOT_FOUND = 3006;
    public static final int ROUTING_EITHER_ORIGIN_OR_DESTINATION_IS_NULL = 3007;
    public static final int ROUTING_DISTANCE_MATRIX_RESPONSE_ERROR = 3008;
    public static final int ROUTING_ROUTE_RESULT_PARSE_ERROR = 3009;
    public static final int ROUTING_DISTANCE_MATRIX_RESPONSE_PARSE_ERROR = 3010;
    public static final int ROUTING_ENTRY_POINTS_ERROR = 3011;

    // ----------------------------------------
    // -- LIVEDATA SUBSCRIPTION ERROR CODES --
    // ----------------------------------------
    public static final int LIVEDATA_CONNECTION_LOST = 6000;
    public static final int LIVEDATA_CONNECTION_FAILED = 6001;
    public static final int LIVEDATA_SUBSCRIPTION_FAILED = 6002;
    public static final int LIVEDATA_UNSUBSCRIPTION_FAILED = 6003;
    public static final int LIVEDATA_NOT_MODIFIED = 6004;
    public static final int LIVEDATA_STATE_NETWORK_FAILURE = 6005;

    // ----------------------------------------
    // --         BOOKING SERVICE ERROR CODES   --
    // ----------------------------------------
    public static final int BOOKING_SERVICE_NETWORK_ERROR = 7000;
    public static final int BOOKING_SERVICE_DATA_ERROR = 7001;
    public static final int BOOKING_SERVICE_BAD_REQUEST_ERROR = 7002;
}
