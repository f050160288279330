package com.quadarix.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The cache folder of one data set. Its path is relative to the FileStore roots; the files in it
 * are named after the URLs they were downloaded from, so one URL always maps to one file.
 */
public class CacheDirectory {

    private final String path;

    CacheDirectory(@NonNull String dataSetId) {
        this.path = "datasets" + File.separator + dataSetId;
    }

    /** The folder, relative to the FileStore roots. */
    @NonNull
    public String getPath() {
        return path;
    }

    /** The absolute path of the folder in the files root; the folder is created if missing. */
    @NonNull
    public String getDirectoryPath() {
        return FileStore.getFilesDirectory(path).getAbsolutePath();
    }

    /** A file name derived from the URL: the hex SHA-1 of the URL. */
    @NonNull
    static String toFileName(@NonNull String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
