/*
 * Drawable ids for bookmark icons: bookmarked, plus unbookmarked_active_ and
 * unbookmarked_inactive_ under camel-case names.
 */
package resources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class BookmarkIcons {
  public static final int bookmarked = R.drawable.bookmarked;
  public static final int unbookmarkedActive = R.drawable.unbookmarked_active_;
  public static final int unbookmarkedInactive = R.drawable.unbookmarked_inactive_;
}
