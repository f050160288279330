package ids;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class ViewIds {
  public static final int searchText = R.id.searchText;
}
