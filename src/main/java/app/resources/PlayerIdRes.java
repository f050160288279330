/*
 * Re-exports view ids from the generated R class under their R.id names.
 */
package app.resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class PlayerIdRes {
  /**
   * Each field copies the int of the R.id entry it names, so renaming that entry in XML breaks
   * this line at compile time.
   */
  public static final int auto = R.id.auto;
  public static final int disabled = R.id.disabled;
  public static final int manual = R.id.manual;
  public static final int midroll_and_postroll = R.id.midroll_and_postroll;
  public static final int none = R.id.none;
  public static final int playAll = R.id.playAll;
  public static final int playLast = R.id.playLast;
  public static final int playNone = R.id.playNone;
  public static final int theo_cast_container = R.id.theo_cast_container;
  public static final int theo_content_player_container = R.id.theo_content_player_container;
  public static final int theo_dai_container = R.id.theo_dai_container;
  public static final int theo_ima_container = R.id.theo_ima_container;
  public static final int theo_pip_container = R.id.theo_pip_container;
  /**
   * Holds the same id as CacheIdRes.theo_pip_placeholder, since both read
   * R.id.theo_pip_placeholder, so either can be used.
   */
  public static final int theo_pip_placeholder = R.id.theo_pip_placeholder;
  public static final int theo_player_container = R.id.theo_player_container;
}
