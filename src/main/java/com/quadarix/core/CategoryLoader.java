/*
 * Loads the category list for one solution and language through CachedDataLoader, using the
 * language as the cache key. The constructor and refreshUrl build fileName from baseDir and
 * cacheKey, and execute passes that name to load. The two parse methods turn JSON text or a JSON
 * stream into an MPCategoryCollection.
 */
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

class CategoryLoader extends CachedDataLoader<MPCategoryCollection>
{
    CategoryLoader(@NonNull WeakReference<Context> contextRef, final String solutionId, final String language)
    {
        super(contextRef, solutionId, language);

        useSolutionKey = true;
        this.errorCode = 1012;
        this.fileName  = UrlBuilder.getCategoriesUrl(baseDir, cacheKey);
    }

    @Override
    protected void refreshUrl(String language)
    {
        // The cache key and the file name both depend on the language, so both are reset together
        // whenever the language changes.
        cacheKey = language;
        fileName = UrlBuilder.getCategoriesUrl( baseDir, cacheKey );
    }

    @Override
    protected Object parseText(@NonNull String localString) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException
    {
        ArrayList<MPCategory> categoryArray = (ArrayList<MPCategory>) MPJsonParser.parse(localString, new CategoryTextTypeToken(this).getType());
        // A null parse result gives null, not an empty collection.
        return (categoryArray != null) ? new MPCategoryCollection(categoryArray) : null;
    }

    @Override
    protected Object parseStream(@NonNull InputStream localStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException
    {
        ArrayList<MPCategory> categoryArray = (ArrayList<MPCategory>) MPJsonParser.parse(localStream, new CategoryTypeToken(this).getType());
        return (categoryArray != null) ? new MPCategoryCollection(categoryArray) : null;
    }

    @Override
    protected void execute(@NonNull LoadCallback callback)
    {
        this.load( fileName, callback );
    }
}
