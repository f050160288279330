/*
 * Re-exports drawable resource ids from the generated R class under field names that often differ
 * from the resource names by case or trailing underscores. Callers use these fields instead of
 * naming R themselves.
 */
package app.resources2;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class Drawables {
  /**
   * Field names do not follow the resource names mechanically: BOOKMARK_ACTIVE_KEEP_CACHED reads
   * bookmark_active_keep_cached_, so check the right side rather than deriving it from the field
   * name.
   */
  public static final int BOOKMARK_ACTIVE_KEEP_CACHED = com.dravono.apps.android.kfg2020.R.drawable.bookmark_active_keep_cached_;
  public static final int BOOKMARK_INACTIVE = com.dravono.apps.android.kfg2020.R.drawable.bookmark_inactive_;
  public static final int C = com.dravono.apps.android.kfg2020.R.drawable.c_;
  /**
   * Some right sides end in one underscore and some in two (f__ here, g_ on the next line); each
   * is a separate resource name and must match the XML file exactly.
   */
  public static final int F = com.dravono.apps.android.kfg2020.R.drawable.f__;
  public static final int G = com.dravono.apps.android.kfg2020.R.drawable.g_;
  public static final int H = com.dravono.apps.android.kfg2020.R.drawable.h_;
  public static final int I = com.dravono.apps.android.kfg2020.R.drawable.i_;
  public static final int J = com.dravono.apps.android.kfg2020.R.drawable.j_;
  public static final int K = com.dravono.apps.android.kfg2020.R.drawable.k_;
  public static final int L = com.dravono.apps.android.kfg2020.R.drawable.l__;
  public static final int M = com.dravono.apps.android.kfg2020.R.drawable.m_;
  public static final int N = com.dravono.apps.android.kfg2020.R.drawable.n__;
  public static final int O = com.dravono.apps.android.kfg2020.R.drawable.o__;
  public static final int P = com.dravono.apps.android.kfg2020.R.drawable.p_;
  public static final int Q = com.dravono.apps.android.kfg2020.R.drawable.q_;
  /**
   * Declaring this field is why every line spells out the full package of R: inside the class body
   * the simple name R means this int, so R.drawable would not compile.
   */
  public static final int R = com.dravono.apps.android.kfg2020.R.drawable.r_;
  public static final int S = com.dravono.apps.android.kfg2020.R.drawable.s_;
  public static final int T = com.dravono.apps.android.kfg2020.R.drawable.t_;
  public static final int U = com.dravono.apps.android.kfg2020.R.drawable.u__;
  public static final int V = com.dravono.apps.android.kfg2020.R.drawable.v__;
  /**
   * avatarPlaceholder and avatar_placeholder read two different drawables, avatar_placeholder__
   * and avatar_placeholder, so similar names do not mean the same image.
   */
  public static final int avatarPlaceholder = com.dravono.apps.android.kfg2020.R.drawable.avatar_placeholder__;
  public static final int avatar_placeholder = com.dravono.apps.android.kfg2020.R.drawable.avatar_placeholder;
  public static final int bannerPlaceholder = com.dravono.apps.android.kfg2020.R.drawable.banner_placeholder_;
  public static final int banner_background = com.dravono.apps.android.kfg2020.R.drawable.banner_background;
  /**
   * bookmarkActive reads bookmark_active_, which is distinct from BOOKMARK_ACTIVE_KEEP_CACHED
   * above.
   */
  public static final int bookmarkActive = com.dravono.apps.android.kfg2020.R.drawable.bookmark_active_;
  public static final int confirmedIcon = com.dravono.apps.android.kfg2020.R.drawable.confirmed_icon_;
  public static final int declinedIcon = com.dravono.apps.android.kfg2020.R.drawable.declined_icon_;
  public static final int default_avatar = com.dravono.apps.android.kfg2020.R.drawable.default_avatar;
  public static final int document = com.dravono.apps.android.kfg2020.R.drawable.document;
  public static final int e = com.dravono.apps.android.kfg2020.R.drawable.e;
  public static final int errorImage = com.dravono.apps.android.kfg2020.R.drawable.error_image_;
  /**
   * Lower-case single-letter fields read resources with no trailing underscore, and several share
   * a letter with an upper-case field above (f and F, l and L, n and N, o and O, u and U, v and
   * V); a case slip compiles but selects the other drawable.
   */
  public static final int f = com.dravono.apps.android.kfg2020.R.drawable.f;
  public static final int feedbackGreat = com.dravono.apps.android.kfg2020.R.drawable.feedback_great_;
  public static final int feedbackNotGreat = com.dravono.apps.android.kfg2020.R.drawable.feedback_not_great_;
  public static final int ic_organizer = com.dravono.apps.android.kfg2020.R.drawable.ic_organizer;
  public static final int ic_place = com.dravono.apps.android.kfg2020.R.drawable.ic_place;
  public static final int ic_speakers = com.dravono.apps.android.kfg2020.R.drawable.ic_speakers;
  public static final int ic_type = com.dravono.apps.android.kfg2020.R.drawable.ic_type;
  public static final int image = com.dravono.apps.android.kfg2020.R.drawable.image;
  public static final int imagePlaceholder = com.dravono.apps.android.kfg2020.R.drawable.image_placeholder_;
  public static final int l = com.dravono.apps.android.kfg2020.R.drawable.l;
  public static final int link = com.dravono.apps.android.kfg2020.R.drawable.link;
  public static final int liveDiscussion = com.dravono.apps.android.kfg2020.R.drawable.live_discussion_;
  public static final int n = com.dravono.apps.android.kfg2020.R.drawable.n;
  public static final int noShowIcon = com.dravono.apps.android.kfg2020.R.drawable.no_show_icon_;
  public static final int o = com.dravono.apps.android.kfg2020.R.drawable.o;
  public static final int pendingIcon = com.dravono.apps.android.kfg2020.R.drawable.pending_icon_;
  public static final int personPlaceholder = com.dravono.apps.android.kfg2020.R.drawable.person_placeholder_;
  /**
   * placeholder, imagePlaceholder, personPlaceholder and bannerPlaceholder are four separate
   * drawables, so choose by field, not by the word placeholder.
   */
  public static final int placeholder = com.dravono.apps.android.kfg2020.R.drawable.placeholder_;
  public static final int tagBackground = com.dravono.apps.android.kfg2020.R.drawable.tag_background_;
  public static final int tagCheckedBackground = com.dravono.apps.android.kfg2020.R.drawable.tag_checked_background_;
  public static final int titleIcon = com.dravono.apps.android.kfg2020.R.drawable.title_icon_;
  public static final int u = com.dravono.apps.android.kfg2020.R.drawable.u;
  public static final int v = com.dravono.apps.android.kfg2020.R.drawable.v;
  /**
   * video, image, document and link read resources whose names match the field exactly, unlike
   * most fields here.
   */
  public static final int video = com.dravono.apps.android.kfg2020.R.drawable.video;
}
