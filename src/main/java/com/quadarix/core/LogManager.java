/*
 * A process-wide singleton that gathers analytics entries into LogPackages and posts them as
 * sanitized JSON to a URL built from the API key. init starts a session and the first package, and
 * uploads stored files if any belong to the current key; addEntry fills the package and rotates
 * it; finishCurrentPackage ends the session, saves pending packages and retries stored ones.
 * Packages waiting in memory sit in pendingPackages and files sit in the key's log folder. Every
 * upload path checks the LoggingConfig first and purges files when logging is off.
 */
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.json.JsonSanitizer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The LogManager collects log entries in LogPackages and uploads them to the backend.
 * It starts a new package when the current one holds 2000 entries or is a minute old.
 * The LogPackages are written to disk and re-transmitted if an upload fails.
 * If the LoggingConfig is missing or has EventLoggingEnabled = false,
 * all previously stored LogPackages on disk are discarded.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "RedundantSuppression"})
class LogManager
{
    // Empty when no API key is set; every upload then returns early, so packages only build up in
    // memory and on disk.
    private String logUrl;

    // Created lazily by getInstance, without locking.
    private static LogManager instance;

    // Starts as a default LoggingConfig whose flag is false, so uploads purge logs until setConfig
    // passes an enabled config. A null config is treated as disabled.
    private LoggingConfig config = new LoggingConfig();

    private SessionData sessionData;

    private LogPackage currentPackage;

    // Holds closed packages not yet confirmed by the server or saved to disk. A package leaves on
    // a final response code or after a successful write.
    private final List<LogPackage> pendingPackages = new ArrayList<>();

    private LogManager( )
    {
    }

    boolean hasCurrentPackage( )
    {
        return currentPackage != null;
    }

    // Ends the session, queues the current package and writes each pending package to a file named
    // by its session id. The list is cleared only when every write succeeded: with 3 pending and 2
    // written, all 3 stay. Stored files are then uploaded, and addEntry drops entries until init
    // runs again.
    void finishCurrentPackage( )
    {
        if( currentPackage != null )
        {
            currentPackage.getSessionData().endSession();
            pendingPackages.add( currentPackage );
        }

        // Add pending packages to logs on disk
        if( config != null && config.getEventLoggingEnabled() )
        {
            int totalPackageCount = pendingPackages.size();
            int storedPackageCount = 0;

            for( LogPackage pendingPackage : pendingPackages )
            {
                if( pendingPackage == null )
                {
                    continue;
                }

                File file = FileStore.writeObject( pendingPackage.getSessionId(), getLogDirectory(), pendingPackage );
                if( file != null && file.exists() )
                {
                    ++storedPackageCount;
                }
            }

            if( storedPackageCount == totalPackageCount )
            {
                pendingPackages.clear();
            }
        }

        uploadStoredPackages( );

        currentPackage = null;
    }

    static LogManager getInstance( )
    {
        if( instance == null )
        {
            instance = new LogManager();
        }
        return instance;
    }

    // Entries that arrive before init, or after finishCurrentPackage, are dropped. After adding, a
    // full or old package is closed, queued and uploaded, and a fresh one shares the same
    // SessionData.
    void addEntry( @NonNull final AnalyticsEventBuilder entry )
    {
        if( currentPackage == null )
        {
            return;
        }
        currentPackage.addEntry( entry );

        if( currentPackage.needsRotation() )
        {
            currentPackage.closePackage();
            pendingPackages.add( currentPackage );
            uploadPackage( currentPackage );
            currentPackage = new LogPackage( sessionData, QuadaRix.getApiKeyOrEmpty() );
        }
    }

    // A null context leaves the manager without a package, so addEntry ignores everything.
    void init( @Nullable final Context context )
    {
        if( context == null )
        {
            return;
        }

        sessionData = new SessionData( context );
        sessionData.startSession();

        currentPackage = new LogPackage( sessionData, QuadaRix.getApiKeyOrEmpty() );

        final String apiKey = QuadaRix.getApiKeyOrEmpty();
        logUrl = !apiKey.isEmpty() ?
                "https://api.venue-platform.example/" + apiKey + "/api/logPackage" :
                apiKey;

        // if logs are stored for the current apikey - try to upload them
        boolean foundCurrentApiKeyLogs = false;
        // Scans the stored files: files that fail to parse are deleted, and the scan stops at the
        // first package whose API key matches the current one.
        final File[] files = FileStore.getFilesDirectory( getLogDirectory() ).listFiles();
        if( files != null )
        {
            for( File file : files )
            {
                LogPackage logPackage = null;
                try
                {
                    logPackage = FileStore.readObject( file.getName(), getLogDirectory(), LogPackage.class );
                }
                catch( com.google.gson.JsonSyntaxException jsonParseException )
                {
                    FileStore.deleteFile( file.getName(), getLogDirectory() );
                    continue;
                }

                if( logPackage == null )
                {
                    FileStore.deleteFile( file.getName(), getLogDirectory() );
                    continue;
                }

                if( logPackage.getApiKey().equals( QuadaRix.getAPIKey() ) )
                {
                    foundCurrentApiKeyLogs = true;
                    break;
                }
            }
        }

        if( foundCurrentApiKeyLogs )
        {
            uploadStoredPackages();
        }
    }

    // A null or disabled config deletes the stored log files at once, while packages pending in
    // memory stay.
    void setConfig( @Nullable final LoggingConfig config )
    {
        this.config = config;
        if( config == null )
        {
            MPDebugLog.LogW( "l1", "New LoggingConfig is null - assuming logging not allowed" );
            purgeLogs();
        }
        else if( !config.getEventLoggingEnabled() )
        {
            MPDebugLog.LogI( "l1", "New LoggingConfig does not allow logging, purging logs" );
            purgeLogs();
        }
    }

    // Codes 200, 403, 412 and 451 are final: the package is dropped, and all but 200 delete all
    // stored files. Any other code writes the package to disk for a later retry, and it leaves the
    // pending list only if that write succeeded.
    private void onPackageUploaded( final LogPackage logPackage, final DownloadRequest request, final String body, final int responseCode, final String contentType )
    {
        switch( responseCode )
        {
            case 200:
                pendingPackages.remove( logPackage );
                break;
            case 403:
            case 412:
            case 451:
                pendingPackages.remove( logPackage );
                purgeLogs(); // remove all stored files
                break;
            default:
                if( config != null && config.getEventLoggingEnabled() )
                {
                    File file = FileStore.writeObject( logPackage.getSessionId(), getLogDirectory(), logPackage );
                    if( file != null && file.exists() )
                    {
                        pendingPackages.remove( logPackage );
                    }
                }
                break;
        }
    }

    // Posts one in-memory package. Locking the package matches the lock in LogPackage.addEntry, so
    // entries cannot change during serialization, and JsonSanitizer makes the JSON well-formed
    // before it is sent.
    private void uploadPackage( final LogPackage logPackage )
    {
        if( config == null || !config.getEventLoggingEnabled() )
        {
            purgeLogs();
            return;
        }

        if( logUrl == null || logUrl.isEmpty() )
        {
            return;
        }

        final DownloadRequest.Builder builder = new DownloadRequest.Builder( logUrl );
        builder.setMethod( 2 );
        builder.setPriority( 1 );
        String body;
        synchronized ( logPackage ) {
            body = JsonSanitizer.sanitize( MPJsonParser.toJson( logPackage ) );
        }
        builder.setBody( body );
        NetworkClient.fetch( builder.build(), (HttpResponseCallback) ( request, body1, responseCode, contentType ) -> onPackageUploaded( logPackage, request, body1, responseCode, contentType ) );
    }

    // Handles the retry of one stored file: 200 deletes only that file, 403 deletes all stored
    // files, and any other code keeps the file for the next uploadStoredPackages call.
    private void onFileUploaded( final File targetFile, final DownloadRequest request, final String body, final int responseCode, final String contentType )
    {
        switch( responseCode )
        {
            case 200:
                FileStore.deleteFile( targetFile.getName(), getLogDirectory() );
                break;
            case 403:
                purgeLogs();
                break;
            default:
                break;
        }
    }

    // Deletes every file in the current key's log folder; folders of other keys are left alone.
    private void purgeLogs( )
    {
        final File[] files = FileStore.getFilesDirectory( getLogDirectory() ).listFiles();
        if( files == null )
        {
            return;
        }

        for( File file : files )
        {
            FileStore.deleteFile( file.getName(), getLogDirectory() );
        }
    }

    // Sends one request per readable stored package, skipping files that read as null. Each
    // response goes to onFileUploaded together with its file, so whether the file is deleted
    // depends on the server's answer.
    private void uploadStoredPackages( )
    {
        if( config == null || !config.getEventLoggingEnabled() )
        {
            MPDebugLog.LogI( "l1", "Logging is not enabled, purging logs" );
            purgeLogs();
            return;
        }
        if( logUrl == null || logUrl.isEmpty() )
        {
            return;
        }

        final File[] files = FileStore.getFilesDirectory( getLogDirectory() ).listFiles();
        if( files == null )
        {
            return;
        }

        for( final File file : files )
        {
            final LogPackage logPackage = FileStore.readObject( file.getName(), getLogDirectory(), LogPackage.class );
            if( logPackage == null )
            {
                continue;
            }

            final DownloadRequest.Builder builder = new DownloadRequest.Builder( logUrl );
            builder.setMethod( 2 );
            builder.setPriority( 1 );
            String body;
            synchronized ( logPackage ) {
                body = JsonSanitizer.sanitize( MPJsonParser.toJson( logPackage ) );
            }
            builder.setBody( body );
            NetworkClient.fetch( builder.build(), (HttpResponseCallback) ( request, body1, responseCode, contentType ) -> onFileUploaded( file, request, body1, responseCode, contentType ) );
        }
    }

    // The path is relative to the files root; for example, key "k" gives "k/logs", so each API key
    // keeps its own stored logs.
    private static String getLogDirectory( )
    {
        return QuadaRix.getApiKeyOrEmpty() + File.separator + "logs";
    }
}
