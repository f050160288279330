package ids;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ViewIds {
  /** The text field of AppCompat's SearchView. */
  public static final int searchText = R.id.search_src_text;
}
