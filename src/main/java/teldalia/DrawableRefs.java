/*
 * Re-exports five drawable resource ids from DrawableResources under the same names.
 */
package teldalia;

import app.resources.DrawableResources;

/**
 * Each constant copies the value of its same-named DrawableResources field.
 */
public final class DrawableRefs {
  public static final int ic_stat_cloud_done = DrawableResources.ic_stat_cloud_done;

  public static final int ic_stat_cloud_download = DrawableResources.ic_stat_cloud_download;

  public static final int ic_stat_error = DrawableResources.ic_stat_error;

  public static final int quantum_ic_pause_white_24 = DrawableResources.quantum_ic_pause_white_24;

  public static final int quantum_ic_play_arrow_white_24 = DrawableResources.quantum_ic_play_arrow_white_24;
}
