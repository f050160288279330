package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quadarix.core.models.MPTile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MPTileProvider that returns a {@link MPTile} instance - (bitmap) given a \{x,y,z\} subject coordinate
 * Each MPTileProvider has and manages it's own cache directory in where the tiles are saved.
 * <p>
 * Note: For retrieving tiles from a server {@link #getTile(int, int, int)} needs to be executed
 * in an background task since it does IO.
 */
public class MPTileProvider {

    /**
     * NO_TILE is a marker compared by identity in getTile, meaning "no cache hit yet". getTile
     * never returns it; callers get a tile or null.
     */
    public static final MPTile NO_TILE = new MPTile();

    private int floorIndex, tileSize, tileSetVersion;
    private String dataSetId, mapStyle, tilesUrlTemplate;
    private MPUriTemplate uriTemplate;
    private boolean omitStyleInPath;

    @VisibleForTesting
    public MPTileProvider() {
    }

    /**
     * Get the floor index for this tile provider.
     *
     * @return the floor index.
     */
    public int getFloorIndex() {
        return this.floorIndex;
    }

    /**
     * Get the local cache's path/url for the tiles.
     *
     * @return the cache url for the tiles.
     */
    public String getLocalTilesPath() {
        return FileStore.getFilesDirectory(dataSetId + File.separator + "tiles").getPath();
    }

    /**
     * Get the map style that this provider uses for tile fetching.
     *
     * @return the map style.
     */
    public String getMapStyle() { return this.mapStyle; }

    /**
     * Returns the pre-fetched or remote loaded Tile.
     * In the scenario of remote tiles the Tile and it's data is first read from the cache.
     * If no cache is available (could be deleted or never created) the tiles are fetched from the server.
     * After the tile is fetched from the server it's also cached.
     *
     * @param x the x position.
     * @param y the y position.
     * @param z the z position.
     * @return the {@link MPTile} or null if it could not be retrieved.
     */
    public MPTile getTile(int x, int y, int z) {
        // The name holds the tile set version and floor, so tiles from different versions or
        // floors never share a cache file.
        final String tileName = getTileFileName(x, y, z, tileSetVersion);
        final String folderName = getTilesFolderPath();
        byte[] tileData = null;
        // Is tile already in cache?
        MPTile tile = NO_TILE;
        if (FileStore.exists(tileName, folderName)) {
            // read the cached tile file fully
            try (InputStream stream = FileStore.openStream(tileName, folderName)) {
                if (stream != null) {
                    // The buffer is sized from available() and filled by one read. If that read
                    // returns 0 or -1, tileData stays null and the remote path is tried.
                    byte[] buffer = new byte[stream.available()];
                    if (stream.read(buffer) > 0) {
                        tileData = buffer;
                    }
                }
            } catch (IOException e) {
                MPDebugLog.LogE("k0", "getFileAsByteArray() file not loaded: " + e.getMessage());
                tileData = null;
            }
            // An empty cached file counts as a cache miss.
            if (tileData != null && tileData.length > 0) {
                tile = new MPTile(
                        TileDimensions.toPixels(tileSize),
                        TileDimensions.toPixels(tileSize),
                        tileData);
            }
        }
        // tile was loaded from cache?
        if (tile != NO_TILE) {
            MPDebugLog.LogI("MPTileProvider", "Returning local tile: x:" + x + "y: " + y + " z:" + z);
            return tile; //Returning local tile
        }
        // tile was not found in cache!
        // first check whether remote tiles can be retrieved
        if (QuadaRix.isOnline()){
            return fetchRemoteTile(x, y, z, tileSetVersion);
        }
        // Returns null, not NO_TILE, when the tile is not cached and remote fetching is not
        // allowed.
        return null;
    }

    /**
     * Get this tiles set version.
     * @return the version as an integer.
     */
    public int getTileSetVersion() {
        return tileSetVersion;
    }

    /**
     * Get this provider's tiles url template.
     *
     * @return the url as a string.
     */
    public String getTilesUrlTemplate() {
        return tilesUrlTemplate;
    }

    /**
     * Check if offline tiles exist.
     *
     * @return true if offline tiles exist, false it they don't.
     */
    public boolean hasOfflineTiles() {
        MPDataSetCache dataSetCache = MPDataSetCacheManager.getInstance().getDataSetByID(dataSetId);
        // The dataset must report tiles before the directory is looked at.
        if (dataSetCache == null || !MPDataSetCacheManager.getInstance().getDataSetByID(dataSetId).hasTiles()) return false;

        File tileCacheDir = FileStore.getFilesDirectory(getTilesFolderPath());
        if (!tileCacheDir.isDirectory() || tileCacheDir.list() == null || tileCacheDir.list().length <= 0) return false;

        // Only the first directory entry is checked, and its version stands for the whole cache.
        // File.list gives no ordering. A name without a "v" digit prefix yields -1, which never
        // matches a parsed version.
        int cachedTileVersion = parseTileVersion(tileCacheDir.list()[0]);
        return cachedTileVersion == tileSetVersion;
    }

    /**
     * Instantiate an MPTileProvider object.
     *
     * @param dataSetId the venue's (dataset's) id
     * @param tilesUrlTemplate the url template for getting the tiles from the server
     * @param mapStyle the map style for this provider
     * @param floorIndex the floor index for this provider
     * @param tileSize the tile size.
     * @param omitStyle whether the map style subfolder is left out of the tiles cache path.
     */
    MPTileProvider(@NonNull final String dataSetId,
                   @NonNull final String tilesUrlTemplate,
                   @NonNull final String mapStyle,
                   int floorIndex,
                   int tileSize,
                   boolean omitStyle) {

        this.tilesUrlTemplate = tilesUrlTemplate;
        this.dataSetId = dataSetId;
        this.mapStyle = mapStyle;
        this.floorIndex = floorIndex;
        this.tileSize = tileSize;
        this.omitStyleInPath = omitStyle;
        uriTemplate = new MPUriTemplate(this.tilesUrlTemplate);
        // The version comes from the first all-digit path segment of the template, e.g.
        // ".../tiles/12/{style}/..." gives 12. It is -1 when there is none.
        this.tileSetVersion = parseTileSetVersion(tilesUrlTemplate);
        // Stale tile cleanup does file IO, so it runs in the background instead of on the
        // constructing thread.
        ThreadManager.executeInBackground(this::deleteStaleTiles);
    }

    private static void writeTileFile(String fileName, String folder, byte[] data) {
        FileStore.writeBytes(fileName, folder, data);
    }

    private void deleteStaleTiles() {
        deleteOldTiles(this.tileSetVersion);
    }

    private MPTile fetchRemoteTile(int x, int y, int z, int tileSetVersion) {
        // fetch tile url
        HashMap<String, String> values = new HashMap<>(5);
        // When the scale factor is 1 the style is used unchanged. Any other factor appends "_X2"
        // to the style, e.g. "default" becomes "default_X2".
        values.put("style", TileScale.scaleFactor(tileSize) == 1 ? mapStyle : mapStyle + "_" + "X2");
        values.put("x", Integer.toString(x));
        values.put("y", Integer.toString(y));
        values.put("z", Integer.toString(z));
        values.put("floor", Integer.toString(floorIndex));
        String subjectUrl = uriTemplate.generate(values);
        // fetch tile bytes
        String fileName = getTileFileName(x, y, z, tileSetVersion);
        String cacheFolder = getTilesFolderPath();
        // The http response data
        byte[] tileData = NetworkClient.downloadBytes(new DownloadRequest.Builder(subjectUrl).build(), 4096);
        // is the data valid?
        final int MIN_VALID_BYTES_IN_TILE = 334;
        if (tileData != null && tileData.length > MIN_VALID_BYTES_IN_TILE) {
            MPTile tile = new MPTile(
                    TileDimensions.toPixels(tileSize),
                    TileDimensions.toPixels(tileSize),
                    tileData);
            // The tile is returned at once and the cache write is queued on the IO executor. A
            // request for the same tile made before the write finishes will not find the file.
            ThreadManager.postIo(() -> writeTileFile(fileName, cacheFolder, tileData));
            return tile;
        }
        MPDebugLog.LogI("MPTileProvider", "Returning remote empty tile: x:" + x + "y: " + y + " z:" + z + "Tile data: " + (tileData != null ? tileData.length : 0));
        return null;
    }

    // ------------------- Helpers ------------------- //

    // tile file names are composed like this:
    // e.g. "v3_l4_z16_x8036_y9508.png"
    // notice the initial version code, e.g. "v3",
    // that specifies which tile set version the tile belongs to.

    @VisibleForTesting
    String getTileFileName(int x, int y, int z, int tileSetVersion) {
        // The version prefix comes first because parseTileVersion takes the first "v" followed by
        // digits. For example, version 3 on floor 4 gives "v3_l4_z16_x8036_y9508.png".
        return "v" + tileSetVersion + "_" + "l" + floorIndex + "_" + "z" + z + "_" + "x" + x + "_" + "y" + y + ".png";
    }

    @VisibleForTesting
    String getTilesFolderPath() {
        String folderName = dataSetId + File.separator + "tiles";
        if (!omitStyleInPath) {
            // '/' in the style is replaced so the style never adds nested folders: "dark/v2"
            // becomes "dark_v2".
            folderName += File.separator + mapStyle.replace('/','_');
        }
        return folderName;
    }

    private void deleteOldTiles(int currentTileSetVersion) {
        // Only direct children of this provider's tiles folder (its style subfolder unless the
        // style is left out of the path) are listed.
        File tileCacheDir = FileStore.getFilesDirectory(getTilesFolderPath());
        if (!tileCacheDir.isDirectory()) {
            MPDebugLog.LogE("MPTileProvider", "Tiles folder not found!");
            return;
        }

        // Only .png names containing "l" plus this floor index are examined, so each provider
        // prunes files for its own floor.
        File[] cachedTileFiles = tileCacheDir.listFiles(this::isTileFile);
        if (cachedTileFiles == null) return;

        for (File file : cachedTileFiles) {
            int cachedTileVersion = parseTileVersion(file.getName());
            // Files with no parsable version are kept. Only versioned files that differ from the
            // current version are removed.
            if (cachedTileVersion != -1 && cachedTileVersion != currentTileSetVersion) { // -1 means no version was found
                String fileName = file.getName();
                if (file.delete()) {
                    MPDebugLog.LogI("MPTileProvider", "Cached tile was deleted: " + fileName);
                }
            }
        }
    }

    private boolean isTileFile(File fileName) {
        return fileName.getName().contains("l" + floorIndex) && fileName.getName().endsWith(".png");
    }

    private int parseTileVersion(String input) {
        // group() is the whole match, e.g. "v12", so stripping "v" gives 12 even though the
        // capture group holds only the last digit.
        Pattern pattern = Pattern.compile("v([0-9])+");
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group().replace("v", ""));
        }
        return -1;
    }

    private int parseTileSetVersion(@NonNull String url) {
        // The slashes are part of the match and are stripped afterwards: "/12/" gives 12.
        final Pattern pattern = Pattern.compile("/([0-9])+/");
        final Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group().replace("/", ""));
        }
        MPDebugLog.LogE("MPTileProvider", "No tile set version found! Tiles may not load correctly.");
        return -1;
    }

}
