package com.dravono.apps.maps.logic

import android.util.Base64
import java.nio.charset.Charset
import javax.inject.Inject

class Base64Decoder @Inject constructor() {
    /**
     * Tries to decode the given Base64 string.
     *
     * @param stringToDecode the Base64-encoded string.
     * @return the decoded string or `null` if decoding fails.
     */
    fun decodeBase64(stringToDecode: String): String? {
        // Any decode failure, such as invalid Base64 input, becomes null instead of an exception.
        return try {
            // Kotlin's toByteArray encodes the input as UTF-8.
            val bytes = stringToDecode.toByteArray()
            // Android's default Base64 class uses standard encoding
            Base64.decode(bytes, Base64.NO_WRAP)
                .let { String(it, Charset.forName("UTF-8")) }
        } catch (e: Exception) {
            null
        }
    }
}
