/*
 * Loads the solution description through CachedDataLoader without the solution key, using a file
 * name that depends only on baseDir. execute passes that name to load, and both parse methods
 * deserialize an MPSolution and hand it the loader's baseDir.
 */
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

final class SolutionLoader extends CachedDataLoader<MPSolution>
{
    SolutionLoader(@NonNull WeakReference<Context> contextRef, String solutionId)
    {
        super( contextRef, solutionId, null );

        useSolutionKey  = false;
        this.errorCode = 1002;
        this.fileName  = UrlBuilder.getSolutionUrl( baseDir );
    }

    @Override
    protected void refreshUrl(String solutionId)
    {
        // The solutionId argument is not used; the name is rebuilt from baseDir alone.
        this.fileName = UrlBuilder.getSolutionUrl( baseDir );
    }

    @Override
    protected Object parseText(@NonNull String localString) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException
    {
        MPSolution solution = (MPSolution) MPJsonParser.parse( localString, new SolutionTextTypeToken(this).getType() );
        // Text parsing and stream parsing both set baseDir, so either path gives a solution in the
        // same state.
        solution.setBaseDir( baseDir );
        return solution;
    }

    @Override
    protected Object parseStream(@NonNull InputStream localStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException
    {
        MPSolution solution = (MPSolution) MPJsonParser.parse( localStream, new SolutionTypeToken(this).getType() );
        solution.setBaseDir( baseDir );
        return solution;
    }

    @Override
    protected void execute(@NonNull LoadCallback callback)
    {
        this.load( fileName, callback );
    }
}
