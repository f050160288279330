/*
 * Exposes the snackbar_text view id resource as a constant.
 */
package ids;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class BookmarkStateHelper {
  public static final int snackbar_text = R.id.snackbar_text;
}
