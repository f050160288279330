/*
 * Unpacks downloaded tile zip archives into a tiles folder under the data set's file cache on a
 * background thread, reporting progress through task states and optional start and finish
 * callbacks. Each archive is extracted entry by entry, then deleted, and its outcome is recorded.
 * Once every archive is accounted for, tile PNGs are renamed with a zoom-level prefix taken from
 * the tile URL. The task ends in FINISHED if no archive produced an error, otherwise in FAILED.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class TileUnpackTask extends StatefulTask {
    private final MPDataSetCache dataSetCache;

    TileUnpackTask(@NonNull MPDataSetCache dataSetCache) {
        this.dataSetCache = dataSetCache;
    }

    /**
     * Runs on the thread started by startUnpacking; EXECUTING is dispatched before the start
     * callback, so listeners see the new state first.
     */
    private void unpackTiles(StartedCallback startCB, FinishedCallback finishedCB) {
        dispatchState(TaskState.EXECUTING);
        if (startCB != null) {
            startCB.onStarted();
        }

        CacheDirectory fileCache = dataSetCache.getFileCache();
        String unpackPath = fileCache.getDirectoryPath() + File.separator + "tiles";
        ArrayList<String> tilePathList = (ArrayList<String>) dataSetCache.getTilePaths();
        // With no tile paths the task fails straight away, and neither the renaming nor the finish
        // callback runs.
        if (tilePathList.isEmpty()) {
            dispatchState(TaskState.FAILED);
            return;
        }

        // One count per archive; onZipUnpacked counts down once for each archive on both the
        // success path and the exception path.
        CountDownLatch countDownLatch = new CountDownLatch(tilePathList.size());

        ArrayList<MIError> errors = new ArrayList<>();

        for (String zipFilePath : tilePathList) {
            OnResultReadyListener callback = error -> onZipUnpacked(zipFilePath, errors, countDownLatch, error);
            InputStream tilesZipFileStream = FileStore.openStream(zipFilePath, null);

            if (tilesZipFileStream == null) {
                MPDebugLog.LogW("k0", "FileUtils.unpackZip() Zip input is null: " + zipFilePath);
            }

            try (ZipInputStream zipInputStream = new ZipInputStream(tilesZipFileStream)) {
                ZipEntry ze;

                while ((ze = zipInputStream.getNextEntry()) != null) {

                    // Entries without a positive declared size, such as directories or entries
                    // whose size is unknown, are skipped.
                    if (ze.getSize() > 0) {
                        int len = (int) ze.getSize();
                        byte[] zipData = new byte[len];

                        int totalRead = 0;
                        // A single read may return fewer bytes than asked for, so reading repeats
                        // until the declared length is filled.
                        while (totalRead < len) {
                            totalRead += zipInputStream.read(zipData, totalRead, len - totalRead);
                        }

                        String fileName = ze.getName();

                        String canonicalPath = new File(fileName).getCanonicalPath();
                        String destinationDirectory = new File(unpackPath).getCanonicalPath();
                        String destinationPath = new File(unpackPath, fileName).getCanonicalPath();

                        // The entry's resolved destination must lie inside the unpack directory; a
                        // name like "../x.png" resolves outside it and aborts the whole archive
                        // through the catch below.
                        if (!destinationPath.startsWith(destinationDirectory + File.separator)) {
                            throw new IllegalStateException("Error when validating zipped file: File outside directory");
                        }

                        File outputFile = FileStore.writeBytes(canonicalPath, unpackPath, zipData);
                        if(outputFile !=null){
                            // Keeps the timestamp stored in the archive on the written file.
                            outputFile.setLastModified(ze.getTime());
                        }
                    }
                }
                MPDebugLog.LogI("k0", "Finished unpacking zip file: " + zipFilePath);
                callback.onResultReady(null);
            } catch (Exception e) {
                MPDebugLog.LogE("k0", "Exception while unpacking zip: " + e.getMessage());
                MIError mie = new MIError(2001);
                callback.onResultReady(mie);
            }
        }

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Renaming runs after all archives are handled, whether or not any of them failed.
        renameTileFiles(dataSetCache);

        if (errors.isEmpty()) {
            dispatchState(TaskState.FINISHED);
        } else {
            dispatchState(TaskState.FAILED);
        }

        // The finish callback runs only after the final state has been dispatched.
        if (finishedCB != null) {
            finishedCB.onFinished();
        }
    }

    void startUnpacking(@Nullable StartedCallback startCB, @Nullable FinishedCallback finishedCB) {
        // Returns at once; all the work and both callbacks happen on the background thread.
        ThreadManager.executeInBackground(() -> unpackTiles(startCB, finishedCB));
    }

    /**
     * Runs once per zip, on success or failure: it deletes the zip, records any error, then counts
     * down.
     */
    private void onZipUnpacked(String zipFilePath, List<MIError> errors, CountDownLatch latch, MIError error) {
        FileStore.deleteRootFile(zipFilePath);
        if (error != null) {
            errors.add(error);
        }
        latch.countDown();
    }

    private void renameTileFiles(MPDataSetCache cache) {
        String tileUrl = null;

        // Find the first URL of the last tiles resource group
        for (UrlResourceGroup urg : cache.getUrlResourceCollection().getGroups()) {
            // Each later tile group overwrites tileUrl, so the first URL of the last matching
            // group that has URLs wins.
            if (urg.getType().equals(MPUrlResourceGroupType.TYPE_TILES)) {
                List<String> urls = urg.getUrls();
                if(urls.size() > 0) {
                    tileUrl = urls.get(0);
                }
            }
        }

        if (tileUrl != null) {
            // The first run of digits between two slashes is taken as the zoom level: in
            // ".../17/3/..." the match "/17/" gives 17.
            Pattern pattern = Pattern.compile("/([0-9])+/");
            Matcher matcher = pattern.matcher(tileUrl);
            int zoomLevel = -1;
            if (matcher.find()) {
                zoomLevel = Integer.parseInt(matcher.group().replace("/", ""));
            }

            // A level of 0, or no match at all, leaves the files unrenamed.
            if (zoomLevel > 0) {
                final String folderName = cache.getSolutionId() + File.separator + "tiles";
                File tilesFolder = FileStore.getFilesDirectory(folderName);
                if (tilesFolder.isDirectory()) {
                    File[] tileFiles = tilesFolder.listFiles(TileUnpackTask::isPng);
                    if (tileFiles == null) {
                        return;
                    }
                    for (File file : tileFiles) {
                        // At zoom 17, for example, "a.png" becomes "v17_a.png"; only names ending
                        // in ".png" are listed.
                        String newFileName = "v" + zoomLevel + "_" + file.getName();
                        file.renameTo(new File(file.getParent(), newFileName));
                    }
                }
            }
        }
    }

    private static boolean isPng(File f) {
        return f.getName().endsWith(".png");
    }
}
