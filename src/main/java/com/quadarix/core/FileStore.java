/*
 * Keeps app data under two roots, each a '.quadarix' folder: one in the app files dir and one in
 * the cache dir. initPaths sets them once and must run before the other methods, since each builds
 * its paths from those roots. Files are addressed by a name plus an optional subpath under the
 * files root, and getFile creates that subfolder as a side effect so writers can write straight
 * away. Objects go to and from JSON through MPJsonParser, streams are copied byte for byte, and
 * deletion walks folders depth-first.
 */
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * All reads/writes are on the calling Thread, Not on a background Thread.
 */
final class FileStore
{
    /**
     * Both roots are null until initPaths runs, and nothing in this class sets them back to null.
     */
    private static String filesRoot;
    private static String cacheRoot;


    public static final int DEFAULT_FLAGS = 0;

    /**
     * Only the first call sets the roots; later calls keep the first paths even with another
     * Context. Both roots end in ".quadarix", one under the app files dir and one under the
     * cache dir.
     */
    static void initPaths( final @NonNull Context context )
    {
        if( filesRoot == null ){
            filesRoot = context.getFilesDir().getAbsolutePath() + File.separator + ".quadarix";
            cacheRoot = context.getCacheDir().getAbsolutePath() + File.separator + ".quadarix";
        }
    }

    /**
     * Removes a folder under the files root and everything in it; for example,
     * deleteDirectory("abc/logs") removes filesRoot/abc/logs.
     */
    static void deleteDirectory( final @NonNull String relativePath )
    {
        final File file = new File( FileStore.filesRoot, relativePath );
        deleteRecursive( file );
    }

    /**
     * Builds filesRoot/relativePath/filename, or filesRoot/filename when relativePath is null.
     * Only the missing subfolder is created, never the file itself.
     */
    @NonNull
    static File getFile( final @NonNull String filename, final @Nullable String relativePath )
    {
        final String cPath;
        if( relativePath != null ){
            cPath = filesRoot + File.separator + relativePath;
        }
        else{
            cPath = filesRoot;
        }

        if( relativePath != null ) {
            // create subdir if necessary
            getFilesDirectory( relativePath );
        }

        return new File( cPath, filename );
    }

    /**
     * Returns null both when the file does not exist and when opening it fails. The caller owns
     * the returned stream and must close it.
     */
    @Nullable
    static InputStream openStream( final @NonNull String filename, final @Nullable String relativePath )
    {
        if( !exists( filename, relativePath ) )
            return null;

        try {
            final File inputFile = getFile( filename, relativePath );
            return new FileInputStream( inputFile );
        }
        catch(FileNotFoundException ex ){
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes everything stored under both roots (files and cache); a root not set yet is skipped.
     */
    static void clearAllFiles()
    {
        if( filesRoot != null ){
            deleteRecursive( new File( filesRoot ) );
        }
        if( cacheRoot != null ){
            deleteRecursive( new File( cacheRoot ) );
        }
    }

    /**
     * Deletes depth-first. listFiles gives null for a plain file, so a file is deleted at once and
     * a folder only after its children, since File.delete fails on a non-empty folder. Delete
     * results are ignored.
     */
    private static void deleteRecursive( final @NonNull File fileOrDirectory )
    {
        final File[] files = fileOrDirectory.listFiles();
        if( files != null ){
            for( final File child : files ){
                deleteRecursive( child );
                child.delete();
            }
        }
        fileOrDirectory.delete();
    }


    /**
     * Creates the folder under the cache root on first use. A mkdirs failure is not reported, so
     * the returned folder may not exist.
     */
    @NonNull
    static File getCacheDirectory( final @NonNull String subdirectory )
    {
        final File subdirectoryFile = new File( cacheRoot, subdirectory);

        if( !subdirectoryFile.exists() ){
            subdirectoryFile.mkdirs();
        }

        return subdirectoryFile;
    }


    /**
     * Works like getCacheDirectory but under the files root. The exists check with a null subpath
     * tests filesRoot/subdirectory, the same folder that mkdirs creates.
     */
    @NonNull
    static File getFilesDirectory( final @NonNull String subdirectory )
    {
        final File subdirectoryFile = new File( filesRoot, subdirectory );

        if( !exists( subdirectory, null ) ){
            subdirectoryFile.mkdirs();
        }

        return subdirectoryFile;
    }

    static void deleteFile( final @NonNull String filename, final @Nullable String relativePath )
    {
        if( exists( filename, relativePath ) ){
            final File file = getFile( filename, relativePath );
            file.delete();
        }
    }

    /**
     * Deletes filesRoot/filename directly, without exists or getFile, so no subfolder is created.
     */
    static void deleteRootFile( final @NonNull String filename )
    {
        final String cPath = filesRoot + File.separator + filename;
        final File file = new File( cPath );
        if( file.exists() ){
            file.delete();
        }
    }

    /**
     * Only checks; unlike getFile, it never creates the subfolder.
     */
    static boolean exists( @NonNull String filename, @Nullable String relativePath )
    {
        String cPath = filesRoot;

        if( relativePath != null ){
            cPath += File.separator + relativePath;
        }

        File _file = new File( cPath, filename );

        return _file.exists();
    }

    /**
     * Reads JSON from filesRoot/filepath/filename into type. It returns null when the file is
     * missing, unreadable or malformed, and try-with-resources closes the stream from openStream.
     */
    @Nullable
    static <T> T readObject( final @NonNull String filename, final @Nullable String filepath, @NonNull final Class<T> type )
    {
        T result = null;

        try( final InputStream inputStream = openStream( filename, filepath ) ) {
            if( inputStream == null ){
                MPDebugLog.LogW( "k0", "fileToObject() InputStream is null for file: " + filename );
                return null;
            }
            result = MPJsonParser.parse( inputStream, type );
        }
        catch( IOException | com.google.gson.JsonSyntaxException | com.google.gson.JsonIOException ex )
        {
            // delete file if unable to read it.
            if( !( ex instanceof IOException) )
            {
                // A JSON error means the stored content is broken, so the file is removed and a
                // later read will not fail on it again. A plain IOException keeps the file.
                deleteFile( filename, filepath );
            }
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Serializes object using its runtime class as the type and overwrites the file. It returns
     * null on IOException, which lets callers count successful writes.
     */
    @Nullable
    static File writeObject( @NonNull final String filename, @Nullable final String relativePath, @NonNull final Object object )
    {
        File file = getFile( filename, relativePath );
        try ( final FileWriter output = new FileWriter( file ) ) {
            output.write( MPJsonParser.toJson( object, (Type) object.getClass() ) );
        } catch ( final IOException ex ) {
            MPDebugLog.LogE( "k0", "IO Exception: " + ex.getMessage() );
            file = null;
        }

        return file;
    }

    /**
     * Overwrites the file with data and returns null when the write throws.
     */
    @Nullable
    static File writeBytes( @NonNull final String filename, @Nullable final String relativePath, @NonNull final byte[] data )
    {
        final File file = getFile( filename, relativePath );

        try ( final OutputStream fos = new FileOutputStream( file ) )
        {
            if( file.exists() || file.length() == 0 )
                fos.write( data );
            else
                return null;
        } catch ( final IOException ignore ) {
            return null;
        }

        return file;
    }

    /**
     * Copies in to targetFile in 8192-byte chunks and closes both streams, including in. It
     * returns null on IOException, leaving whatever was already written in the file.
     */
    static File copyStream( @NonNull final File targetFile, @NonNull final InputStream in )
    {
        try( final FileOutputStream out = new FileOutputStream( targetFile ); final BufferedInputStream bis = new BufferedInputStream( in, 8192 ) )
        {
            byte[] buffer = new byte[ 8192 ];

            int count;
            while( ( count = bis.read( buffer ) ) != -1) {
                out.write( buffer, 0, count );
            }
            out.flush();
        }
        catch( final IOException ex ) {
            ex.printStackTrace();
            return null;
        }
        return targetFile;
    }

    /**
     * Formats the modification time with DateUtils.formatRfc. It gives an empty string when the
     * file is missing, the time is 0 or less, or formatting throws ArrayIndexOutOfBoundsException.
     */
    @NonNull
    static String getLastModifiedString( @NonNull final File targetFile )
    {
        if( !targetFile.exists() )
            return "";

        final long dat = targetFile.lastModified();
        if( dat > 0 )
        {
            try {
                return DateUtils.formatRfc( dat );
            }
            catch ( final ArrayIndexOutOfBoundsException ex ) {
                MPDebugLog.LogW( "k0", "getLastModified( " + targetFile.getName() + " ) WARNING: " + dat );
            }
        }
        return "";
    }
}
