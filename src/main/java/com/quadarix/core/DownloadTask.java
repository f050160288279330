/*
 * Runs one download as a stateful task. It moves to EXECUTING, fetches base URL plus path and
 * optional query through NetworkClient, and on the callback it logs, moves to FINISHED and
 * notifies the caller.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Generic Downloader
class DownloadTask extends StatefulTask
{
    private final String baseUrl;
    private final String path;
    private final String query;

    DownloadTask( @NonNull final String baseUrl, @NonNull final String path, @Nullable final String query )
    {
        this.baseUrl = baseUrl;
        this.path = path;
        this.query = query;
    }

    void download( @SuppressWarnings( "unused" ) @Nullable final StartedCallback startedCallback, @Nullable final FinishedCallback finishedCallback )
    {
        dispatchState( TaskState.EXECUTING );

        final DownloadRequest request = new DownloadRequest.Builder( baseUrl ).setPath( path, query ).build();

        NetworkClient.fetch( request, (HttpResponseCallback) ( r, body, responseCode, contentType ) -> onDownloadFinished( finishedCallback, r, body, responseCode, contentType ) );
    }

    /**
     * NetworkClient calls this with the response. The request, body, code and content type are not
     * read, so FINISHED and onFinished follow whatever the response was.
     */
    private void onDownloadFinished( @Nullable final FinishedCallback callback, final DownloadRequest request, final String body, final int responseCode, final String contentType )
    {
        MPDebugLog.LogI( "m2", "Finished Downloading: " + baseUrl );

        dispatchState( TaskState.FINISHED );

        if( callback != null )
        {
            callback.onFinished();
        }
    }

}
