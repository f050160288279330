package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Basic callback listener for when downloading and processing of data is ready.
 * The part about data ready applies only when {@link MPQuery} is passed to the corresponding fetch
 * method, with {@link MPQuery.Builder#setIdOnly(boolean)} true, or if all data is already available
 * in SDK memory cache.
 * <p>
 * A typical pattern for how the callback will return throughout the SDK is:
 * <ol>
 * <li>When cached data on disk is ready:
 *      <code>callback(null, null)</code></li>
 * <li>When fresh data is ready:
 *      <code>callback(null, null)</code></li>
 * <li>When reading files from disk failed, and fresh data also couldn't be fetched:
 *      <code>callback(null, &lt;MIError object&gt;)</code> <br>(Or if the SDK offers to return a null
 *      object, it will be handled while the {@link MIError} describes it in the message-property)</li>
 * <li>When reading files from disk failed, but fresh data is ready & available:
 *      <code>callback(&lt;Object&gt;, null)</code></li>
 * <li>{@link UserRole}s are special, the callback for when they are fetched will always contain a result:
 *      <code>callback(&lt;Object&gt;, null)</code></li>
 * </ol>
 * Observing the above, there are one or two generic fetch errors registered in {@link ErrorUtil}
 * that might be of use also for implementing clients
 * ({@link ErrorUtil#GENERIC_API_FETCHING_ERROR}  &amp;
 * {@link ErrorUtil#GENERIC_API_FETCHING_WARNING}).
 */
public interface OnResultReadyListener {

    /**
     * Callback method for when object(s) you've requested from the QuadaRix service have returned.
     * @param loadingError If an error occurs during loading, details about it are available here.
     *                     A variety of errors may occur but most are related to network connection problems. <br/>
     *                     Note that the error object is <b>not</b> null if offline.
     */
    void onResultReady(@Nullable MIError loadingError);
}
