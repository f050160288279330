/*
 * Re-exports fifteen ids from PlayerIdRes under the same names, so each constant here equals its
 * PlayerIdRes field.
 */
package teldalia;

import app.resources.PlayerIdRes;

public final class PlayerIdRefs {
  public static final int auto = PlayerIdRes.auto;

  public static final int disabled = PlayerIdRes.disabled;

  public static final int manual = PlayerIdRes.manual;

  public static final int midroll_and_postroll = PlayerIdRes.midroll_and_postroll;

  public static final int none = PlayerIdRes.none;

  public static final int playAll = PlayerIdRes.playAll;

  public static final int playLast = PlayerIdRes.playLast;

  public static final int playNone = PlayerIdRes.playNone;

  public static final int theo_cast_container = PlayerIdRes.theo_cast_container;

  public static final int theo_content_player_container = PlayerIdRes.theo_content_player_container;

  public static final int theo_dai_container = PlayerIdRes.theo_dai_container;

  public static final int theo_ima_container = PlayerIdRes.theo_ima_container;

  public static final int theo_pip_container = PlayerIdRes.theo_pip_container;

  /**
   * A constant with this name also appears in CacheIdRefs, read there from CacheIdRes, so the two
   * need not hold the same value.
   */
  public static final int theo_pip_placeholder = PlayerIdRes.theo_pip_placeholder;

  public static final int theo_player_container = PlayerIdRes.theo_player_container;
}
