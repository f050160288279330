// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project. One entry per error code that MIError declares; the messages
// are the codes' names.
package com.quadarix.core.errors;

import androidx.annotation.NonNull;

public enum MIErrorEnum {
    NO_ERROR(0, "No error"),
    NO_AUTH_TOKEN(110, "No auth token"),
    NETWORK_ERROR(10, "Network error"),
    UNKNOWN_ERROR(20, "Unknown error"),
    PARSE_ERROR(21, "Parse error"),
    SDK_NOT_INITIALIZED(22, "Sdk not initialized"),
    INVALID_API_KEY(100, "Invalid api key"),
    DATALOADER_OFFLINE_DATA_NOT_FOUND(11, "Dataloader offline data not found"),
    HTTP_UNHANDLED_CODE(8000, "Http unhandled code"),
    HTTP_SERVER_ERROR_CODE(8001, "Http server error code"),
    HTTP_CLIENT_ERROR_CODE(8002, "Http client error code"),
    DATALOADER_SYNC_MULTI(1000, "Dataloader sync multi"),
    DATALOADER_SOLUTION_NETWORK_ERROR(1001, "Dataloader solution network error"),
    DATALOADER_SOLUTION_OFFLINE_DATA_NOT_FOUND(1002, "Dataloader solution offline data not found"),
    DATALOADER_APPCONFIG_NETWORK_ERROR(1003, "Dataloader appconfig network error"),
    DATALOADER_APPCONFIG_OFFLINE_DATA_NOT_FOUND(1004, "Dataloader appconfig offline data not found"),
    DATALOADER_APPCONFIG_UNKNOWN_ERROR(1006, "Dataloader appconfig unknown error"),
    DATALOADER_VENUES_NETWORK_ERROR(1007, "Dataloader venues network error"),
    DATALOADER_VENUES_OFFLINE_DATA_NOT_FOUND(1008, "Dataloader venues offline data not found"),
    DATALOADER_BUILDINGS_NETWORK_ERROR(1009, "Dataloader buildings network error"),
    DATALOADER_BUILDINGS_OFFLINE_DATA_NOT_FOUND(1010, "Dataloader buildings offline data not found"),
    DATALOADER_CATEGORIES_NETWORK_ERROR(1011, "Dataloader categories network error"),
    DATALOADER_CATEGORIES_OFFLINE_DATA_NOT_FOUND(1012, "Dataloader categories offline data not found"),
    DATALOADER_LOCATIONS_NETWORK_ERROR(1013, "Dataloader locations network error"),
    DATALOADER_LOCATIONS_OFFLINE_DATA_NOT_FOUND(1015, "Dataloader locations offline data not found"),
    DATALOADER_LOCATIONS_OFFLINE_LOCATION_ID_NOT_FOUND(1016, "Dataloader locations offline location id not found"),
    DATALOADER_LOCATIONS_ONLINE_QUERY_UNKNOWN_ERROR(1017, "Dataloader locations online query unknown error"),
    DATALOADER_LOCATIONS_ILOAD_DATA_NOT_FOUND(1018, "Dataloader locations iload data not found"),
    DATALOADER_LOCATIONS_ILOAD_UNKNOWN_ERROR(1019, "Dataloader locations iload unknown error"),
    DATALOADER_LOCATIONS_ILOAD_PARSE_ERROR(1020, "Dataloader locations iload parse error"),
    DATALOADER_LOCATIONS_ILOAD_LOCATION_LIST_ERROR(1021, "Dataloader locations iload location list error"),
    DATALOADER_GRAPHS_NETWORK_ERROR(1022, "Dataloader graphs network error"),
    DATALOADER_GRAPHS_OFFLINE_DATA_NOT_FOUND(1023, "Dataloader graphs offline data not found"),
    DATALOADER_GATEWAY_NETWORK_ERROR(1024, "Dataloader gateway network error"),
    DATALOADER_LOCDISPRULE_ICONLOAD_ERROR(1025, "Dataloader locdisprule iconload error"),
    DATALOADER_LOCDISPRULE_ICONLOAD_NOURL_ERROR(1026, "Dataloader locdisprule iconload nourl error"),
    DATALOADER_LOCDISPRULE_ICONLOAD_NULLBMP_ERROR(1027, "Dataloader locdisprule iconload nullbmp error"),
    DATALOADER_LOCDISPRULE_ICONLOAD_NO_ICON_URL_ERROR(1028, "Dataloader locdisprule iconload no icon url error"),
    DATALOADER_LOCDISPRULE_ICONLOAD_SAME_ICON_URL_WARN(1029, "Dataloader locdisprule iconload same icon url warn"),
    DATALOADER_LOCDISPRULE_GETICON_NO_ICON_URL_ERROR(1030, "Dataloader locdisprule geticon no icon url error"),
    DATALOADER_PUSH_MESSAGES_UNKOWN_ERROR(1031, "Dataloader push messages unkown error"),
    DATALOADER_PUSH_MESSAGES_NOT_MODIFIED(1032, "Dataloader push messages not modified"),
    DATALOADER_PUSH_MESSAGES_NO_NETWORK_ERROR(1033, "Dataloader push messages no network error"),
    DATALOADER_LOCDISPRULE_ICONLOAD_IMAGE_EXT_NOT_SUPPORTED_ERROR(1034, "Dataloader locdisprule iconload image ext not supported error"),
    DATALOADER_SOLUTION_UNKNOWN_ERROR(1035, "Dataloader solution unknown error"),
    DATALOADER_PUSH_MESSAGES_NETWORK_ERROR(1036, "Dataloader push messages network error"),
    DATALOADER_PUSH_MESSAGES_OFFLINE_DATA_NOT_FOUND(1037, "Dataloader push messages offline data not found"),
    DATALOADER_USER_ROLES_NETWORK_ERROR(1038, "Dataloader user roles network error"),
    DATALOADER_USER_ROLES_OFFLINE_DATA_NOT_FOUND(1039, "Dataloader user roles offline data not found"),
    DATALOADER_LOCATIONS_SERVICE_NOT_AVAILABLE_ERROR(1040, "Dataloader locations service not available error"),
    DATALOADER_ROUTELAYER_NETWORK_ERROR(1041, "Dataloader routelayer network error"),
    DATALOADER_ROUTELAYER_OFFLINE_DATA_NOT_FOUND(1042, "Dataloader routelayer offline data not found"),
    DATALOADER_GEOMETRY_NETWORK_ERROR(1043, "Dataloader geometry network error"),
    DATALOADER_GEOMETRY_OFFLINE_DATA_NOT_FOUND(1044, "Dataloader geometry offline data not found"),
    DATALOADER_LOCATION_DATA_SOURCES_ERROR(5000, "Dataloader location data sources error"),
    DATALOADER_LOCATION_DATA_SOURCES_INVALID_SOURCE_ID(5001, "Dataloader location data sources invalid source id"),
    DATALOADER_DEFAULT_LOCATION_DATA_SOURCES_BFV_DATA_NOT_AVAILABLE(5002, "Dataloader default location data sources bfv data not available"),
    IMAGEPROVIDER_UNKNOWN_ERROR(4000, "Imageprovider unknown error"),
    IMAGEPROVIDER_LOADER_NO_RESULT_ERROR(4001, "Imageprovider loader no result error"),
    IMAGEPROVIDER_MISSING_BITMAP_ERROR(4002, "Imageprovider missing bitmap error"),
    FLOORTILES_ERROR_1(2001, "Floortiles error 1"),
    FLOORTILES_ERROR_2(2002, "Floortiles error 2"),
    FLOORTILES_HTTP_NOT_MODIFIED(2003, "Floortiles http not modified"),
    FLOORTILES_HTTP_ERROR(2004, "Floortiles http error"),
    FLOORTILES_ERROR_4(2005, "Floortiles error 4"),
    FLOORTILES_EXTRACT_CANCELED(2006, "Floortiles extract canceled"),
    FLOORTILES_EXTRACT_ABORTED(2007, "Floortiles extract aborted"),
    FLOORTILES_CHECK_FOR_UPDATES_HTTP_STATUS_NOT_MODIFIED(2008, "Floortiles check for updates http status not modified"),
    FLOORTILES_CHECK_FOR_UPDATES_HTTP_STATUS_ERROR(2009, "Floortiles check for updates http status error"),
    FLOORTILES_CHECK_FOR_UPDATES_PARSE_ERROR(2010, "Floortiles check for updates parse error"),
    ROUTING_NETWORK_ERROR(3001, "Routing network error"),
    ROUTING_UNKNOWN_ERROR(3002, "Routing unknown error"),
    ROUTING_OFF_NETWORK_AND_NO_OFFLINE_DATA(3003, "Routing off network and no offline data"),
    ROUTING_OFF_NETWORK_CANNOT_CALCULATE_INTERNAL_ROUTE(3004, "Routing off network cannot calculate internal route"),
    ROUTING_OFF_NETWORK_CANNOT_CREATE_INTERNAL_ROUTE(3005, "Routing off network cannot create internal route"),
    ROUTING_ROUTE_NOT_FOUND(3006, "Routing route not found"),
    ROUTING_EITHER_ORIGIN_OR_DESTINATION_IS_NULL(3007, "Routing either origin or destination is null"),
    ROUTING_DISTANCE_MATRIX_RESPONSE_ERROR(3008, "Routing distance matrix response error"),
    ROUTING_ROUTE_RESULT_PARSE_ERROR(3009, "Routing route result parse error"),
    ROUTING_DISTANCE_MATRIX_RESPONSE_PARSE_ERROR(3010, "Routing distance matrix response parse error"),
    ROUTING_ENTRY_POINTS_ERROR(3011, "Routing entry points error"),
    LIVEDATA_CONNECTION_LOST(6000, "Livedata connection lost"),
    LIVEDATA_CONNECTION_FAILED(6001, "Livedata connection failed"),
    LIVEDATA_SUBSCRIPTION_FAILED(6002, "Livedata subscription failed"),
    LIVEDATA_UNSUBSCRIPTION_FAILED(6003, "Livedata unsubscription failed"),
    LIVEDATA_NOT_MODIFIED(6004, "Livedata not modified"),
    LIVEDATA_STATE_NETWORK_FAILURE(6005, "Livedata state network failure"),
    BOOKING_SERVICE_NETWORK_ERROR(7000, "Booking service network error"),
    BOOKING_SERVICE_DATA_ERROR(7001, "Booking service data error"),
    BOOKING_SERVICE_BAD_REQUEST_ERROR(7002, "Booking service bad request error");

    private final int code;
    @NonNull private final String message;

    MIErrorEnum(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    /** The entry with this code; UNKNOWN_ERROR when no entry has it. */
    @NonNull
    public static MIErrorEnum getEnum(int code) {
        for (MIErrorEnum e : values()) {
            if (e.code == code) return e;
        }
        return UNKNOWN_ERROR;
    }
}
