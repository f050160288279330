/*
 * Loads the user roles through the cached loader base class and wraps them in an
 * MPUserRoleCollection. The constructor and setQuery build the cache file path from baseDir and
 * the cache key, and deliver hands that path to deliverFrom. Both parse methods read a JSON list
 * of MPUserRole through MPJsonParser before wrapping it.
 */
package com.quadarix.core;

import android.content.Context;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;

// Loads the user roles and parses them into an MPUserRoleCollection
 class UserRolesLoader extends CachedDataLoader<MPUserRoleCollection> {

     UserRolesLoader(@NonNull WeakReference<Context> quadaRixCoreRef, String appKey, String apiKey) {
         super(quadaRixCoreRef, appKey, apiKey);
         useSolutionKey = true;
         errorCode = 1039;
         // Set only after super returns, since it reads baseDir and cacheKey from the superclass.
         fileName = DataPaths.userRoles(baseDir, cacheKey);
     }

     @Override
     protected void deliver(@NonNull LoadCallback loadCallback) {
         deliverFrom(fileName, loadCallback);
     }

     @Override
     protected Object parseStream(@NonNull InputStream inputStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
         // The parsed result is cast to a list of MPUserRole, so this token must describe that
         // list type rather than the collection.
         Type typeFor = new UserRoleListTypeToken(this).getType();
         ArrayList<MPUserRole> mpData = (ArrayList<MPUserRole>) MPJsonParser.parse(inputStream, typeFor);
         // The collection is built from the parsed list here, and parseString does the same for
         // string input.
         return new MPUserRoleCollection(mpData);
     }

     @Override
     protected void setQuery(String apiKey) {
         this.cacheKey = apiKey;
         // Keeps fileName in step with the new cacheKey so the next deliver reads that key's file.
         fileName = DataPaths.userRoles(baseDir, apiKey);
     }

     @Override
     protected Object parseString(@NonNull String content) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
         Type typeFor = new UserRoleListTypeToken(this).getType();
         ArrayList<MPUserRole> mpData = (ArrayList<MPUserRole>) MPJsonParser.parse(content, typeFor);
         return new MPUserRoleCollection(mpData);
     }
 }
