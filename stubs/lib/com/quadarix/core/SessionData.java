// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/** What a log package says about the app session: device, SDK version and start/end times. */
class SessionData {
    @SerializedName("sdkVersion") private final String sdkVersion = MPSDKVersion.getSDKVersion();
    @SerializedName("platform") private final String platform = "Android " + Build.VERSION.RELEASE;
    @SerializedName("device") private final String device = Build.MANUFACTURER + " " + Build.MODEL;
    @Nullable @SerializedName("appId") private final String appId;
    @SerializedName("sessionStart") private long sessionStart;
    @SerializedName("sessionEnd") private long sessionEnd;

    SessionData(@NonNull Context context) {
        appId = context.getPackageName();
    }

    void startSession() {
        sessionStart = System.currentTimeMillis();
        sessionEnd = 0;
    }

    void endSession() {
        sessionEnd = System.currentTimeMillis();
    }
}
