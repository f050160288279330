package com.valsafen.android.internal.util.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.error.ContentProtectionException;
import com.valsafen.android.api.error.ErrorCategory;
import com.valsafen.android.api.error.ErrorCode;
import com.valsafen.android.api.error.ValsaFenException;
import jsonwrap.JsonObjectWrapper;

/**
 * Internal json serialization class.
 */
public class ValsaFenExceptionDeserializer implements JsonDeserializer<ValsaFenException> {

    /**
     * Reads a ValsaFenException back from JSON, first rebuilding its cause chain and then choosing
     * the exception class from the category of its numeric code. One category yields a
     * ContentProtectionException carrying the HTTP-style details of the failed exchange. Every
     * other mapped category yields a plain ValsaFenException with code, message and cause.
     */
    @Override
    public ValsaFenException deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject obj = json.getAsJsonObject();

        Exception cause = null;
        // A cause with both code and category is rebuilt recursively as a ValsaFenException, so
        // nested causes are restored to any depth. A cause with only a message becomes a plain
        // Exception. Otherwise the cause stays null.
        JsonObject causeObj = obj.getAsJsonObject("cause");
        if (causeObj != null) {
            if (causeObj.has("code") && causeObj.has("category")) {
                // The recursive call goes through this same method, so a nested cause whose
                // category is content protection also comes back as a ContentProtectionException.
                cause = deserialize(causeObj, ValsaFenException.class, context);
            } else if (causeObj.has("message")) {
                cause = new Exception(causeObj.get("message").getAsString());
            }
        }

        JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper(obj.toString());

        final ErrorCode code = ErrorCode.fromId(jsonObjectWrapper.getInt("code"));
        final String message = jsonObjectWrapper.getString("message");

        // Cases follow ErrorCategory's declaration order, so ordinal 6 alone carries the extra
        // fields and reordering the enum would change which errors get them.
        switch (ErrorCategory.fromCode(code).ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                return new ValsaFenException(code, message, cause);
            case 6:
                // url, statusText and response become null when absent, while status and
                // systemCode are read without a presence check.
                final String url = jsonObjectWrapper.has("url") ? jsonObjectWrapper.getString("url") : null;
                final int status = jsonObjectWrapper.getInt("status");
                final String statusText = jsonObjectWrapper.has("statusText") ? jsonObjectWrapper.getString("statusText") : null;
                final String response = jsonObjectWrapper.has("response") ? jsonObjectWrapper.getString("response") : null;
                final int systemCode = jsonObjectWrapper.getInt("systemCode");

                return new ContentProtectionException(code, message, cause, url, status, statusText, response, systemCode);
            default:
                // Reached only for an ordinal of 8 or more, meaning a category this method does
                // not map.
                throw new JsonParseException("Can't parse the error.");
        }
    }
}
