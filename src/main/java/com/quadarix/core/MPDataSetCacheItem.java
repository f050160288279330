package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the persisted record for one data set. It holds the directory, the last sync time, the
 * status, the scope, the resource collection and the estimated sync size.
 */
public class MPDataSetCacheItem
{
    @SerializedName("id")
    private final String itemId;

    @SerializedName("fileCache")
    private final CacheDirectory fileCache;

    @SerializedName("cachedTimestamp")
    private long timestamp;

    @SerializedName("status")
    private int status;

    @SerializedName("scope")
    private MPDataSetCacheScope scope;

    @SerializedName("urlResourceCollection")
    private UrlResourceCollection urlResourceCollection;

    @SerializedName("syncSize")
    private long syncSize;
    
    MPDataSetCacheItem(@NonNull String solutionId, @NonNull CacheDirectory fileCache, MPDataSetCacheScope scope) {
        // The status stays 0 until the manager writes another value during a sync.
        status = 0;
        this.itemId = solutionId;
        this.fileCache = fileCache;
        this.scope = scope;
    }

    /**
     * This must only be called after setUrlResourceCollection, because it iterates the collection
     * directly. Only groups that the scope includes produce requests.
     */
    List<DownloadRequest> getFileRequests() {
        List<DownloadRequest> requests;
        requests = new ArrayList<>();
        for (UrlResourceGroup group : urlResourceCollection.getResources()) {
            if (scope.typeIsIncluded(group.getType())) {
                String path = group.getType().getFolder();

                // Groups without a folder are downloaded into the cache root.
                if (path != null) {
                    path = PathUtils.join(new StringBuilder() 
                            .append(fileCache.getPath()), 
                            File.separator, 
                            path);
                }
                else {
                    path = fileCache.getPath();
                }

                // File names are derived from the URL, so the same URL always targets the same
                // file.
                for (String url : group.getUrls()) {
                    String fileName = CacheDirectory.toFileName(url);

                    requests.add(
                        new DownloadRequest.Builder(url)
                                .setTarget(fileName, path)
                                .build());
                }
            }
        }

        return requests;
    }
    
    /**
     * Method for updating the scope of a set data set. 
     * If the set scope is more cachable than the new one, delete the cache of the more cachable parts
     * @param newScope MPDataSetCacheScope newScope that will replace the old one
     */
    void updateScope(MPDataSetCacheScope newScope)
    {
        // Files are cleared only when the new ordinal is lower. This relies on MPDataSetCacheScope
        // declaring its scopes from narrowest to widest.
        if (newScope.ordinal() < this.scope.ordinal())
        {
            clearScopedFiles(newScope);
        }
        
        // The scope is replaced even when it widens, but nothing is downloaded here. A later sync
        // fetches the added parts.
        this.scope = newScope;
    }

    /**
     * Get cache size.
     *
     * @param context The application context.
     * @return A long value representing the number of bytes allocated by the cache system for the respective data set.
     * @deprecated use {@link #getCacheSize()} instead
     */
    @Deprecated(since = "4.1.0")
    public long getCacheSize(@NonNull Context context) {
        return getCacheSize();
    }

    /**
     * Get data set item ID.
     *
     * @return A String that is the ID of the respective data set.
     */
    @NonNull
    public String getId() {
        return itemId;
    }

    /**
     * Gets the size of data required to do a full cache sync of the current cache item.
     *
     * @return The size of the sync in bytes.
     */
    public long getSyncSize() {
        // With a collection loaded, the size covers only the groups in scope. For example, groups
        // of 100 and 50 bytes with only the first in scope give 100. Without a collection, the
        // stored total is returned.
        if (urlResourceCollection != null) {
            long size = 0;

            for (UrlResourceGroup group : urlResourceCollection.getResources()) {
                if (scope.typeIsIncluded(group.getType())) {
                    size += group.getEstimatedSize();
                }
            }

            return size;
        } else {
            return syncSize;
        }
    }

    /**
     * Get the timestamp of this item.
     *
     * @return A long value representing the time of cache, in milliseconds since the epoch.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the size of the cache for this MPDataSetCacheItem.
     *
     * @return The total number of bytes allocated by the cache system for the item.
     */
    public long getCacheSize() {
        // This returns 0 when the directory does not exist. Subfolders are measured recursively.
        long size = 0;

        if (fileCache != null) {
            File folder = FileStore.getFilesDirectory(fileCache.getPath());

            if (folder.isDirectory()) {
                for (File f : folder.listFiles()) {
                    if (f.isFile()) {
                        size += f.length();
                    }
                    else {
                        size += measureSize(f);
                    }
                }
            }
            else if (folder.isFile()) {
                size += folder.length();
            }
        }

        return size;
    }
    
    /**
     * Only regular files add bytes. Folders count solely through their contents.
     */
    private long measureSize(File folder)
    {
        long size = 0;

        if (folder.isDirectory()) {
            for (File f : folder.listFiles()) {
                if (f.isFile()) {
                    size += f.length();
                }
                else {
                    size += measureSize(f);
                }
            }
        }
        else if (folder.isFile()) {
            size += folder.length();
        }
        
        return size;
    }

    void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * Set the URL resource collection.
     *
     * @param resourceCollection The resource collection.
     */
    void setUrlResourceCollection(@NonNull UrlResourceCollection resourceCollection) {
        this.urlResourceCollection = resourceCollection;
        // This total covers every group regardless of scope. It can therefore exceed what
        // getSyncSize reports once a collection is present.
        this.syncSize = resourceCollection.getTotalEstimatedSize();
    }

    /**
     * Clear the scoped files of the cache item.
     *
     * @param newScope The new scope.
     */
    void clearScopedFiles(MPDataSetCacheScope newScope) {
        // Deletions are addressed with the data set id as the root folder.
        String root = getId();

        switch (newScope) {
            // A full scope keeps every file.
            case FULL:
                break;
            case DETAILED:
                FileStore.deleteDirectory(LogMessageBuilder
                        .start(root)
                        .append(File.separator)
                        .append(MPUrlResourceGroupType.TYPE_TILES.getFolder())
                        .toString());
                break;
            case BASIC:
                // The images folder may hold other images, so only files named from external image
                // URLs are deleted. This case needs the collection to be loaded.
                UrlResourceGroup imageGroup = urlResourceCollection
                        .findResourceByType(MPUrlResourceGroupType.TYPE_EXT_IMAGES);

                String imagesFolder = MPUrlResourceGroupType.TYPE_IMAGES.getFolder();

                if (imageGroup != null) {
                    for (String url : imageGroup.getUrls()) {
                        String fileName = CacheDirectory.toFileName(url);
                        FileStore.deleteRootFile(LogMessageBuilder
                                .start(root)
                                .append(File.separator)
                                .append(imagesFolder)
                                .append(File.separator)
                                .append(fileName)
                                .toString());
                    }
                }

                FileStore.deleteDirectory(LogMessageBuilder
                        .start(root)
                        .append(File.separator)
                        .append(MPUrlResourceGroupType.TYPE_TILES.getFolder())
                        .toString());
                break;
            default:
                break;
        }
    }
}
