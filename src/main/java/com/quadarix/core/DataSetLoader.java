/*
 * Loads a data set stored as JSON, found by file name under rootDir, through the CachedDataLoader
 * machinery with the solution key. MPJsonParser turns the JSON into an MPDataSet, from either a
 * stream or a string.
 */
package com.quadarix.core;

import android.content.Context;
import androidx.annotation.NonNull;

import com.quadarix.core.errors.MIError;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

class DataSetLoader extends CachedDataLoader<MPDataSet>
{
    /**
     * cacheKey keeps the bare file name and fileName keeps the path built from rootDir. If the
     * data is not found offline, the error code used is DATALOADER_OFFLINE_DATA_NOT_FOUND.
     */
    DataSetLoader(@NonNull WeakReference<Context> quadaRix, String solutionId, String fileName) {
        super(quadaRix, solutionId, null);
        this.useSolutionKey = true;
        this.errorCode = MIError.DATALOADER_OFFLINE_DATA_NOT_FOUND;
        this.cacheKey = fileName;
        this.fileName = UrlBuilder.buildPath(rootDir, cacheKey);
    }

    @Override
    protected void load(@NonNull LoadCallback callback) {
        // Delegates to the inherited load with the path built in the constructor or by setJson.
        this.load(this.fileName, callback);
    }

    @Override
    protected Object parseStream(@NonNull final InputStream stream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        MPDataSet ds = (MPDataSet) MPJsonParser.parse(stream, new DataSetTypeToken(this).getType());
        return ds;
    }

    @Override
    protected void setJson(String filename) {
        // Both fields are set together so the cache key and the path never name different files.
        this.cacheKey = filename;
        this.fileName = UrlBuilder.buildPath(rootDir, filename);
    }

    @Override
    protected Object parseString(@NonNull String src) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        MPDataSet ds = (MPDataSet) MPJsonParser.parse(src, new DataSetTypeTokenString(this).getType());
        return ds;
    }
}
